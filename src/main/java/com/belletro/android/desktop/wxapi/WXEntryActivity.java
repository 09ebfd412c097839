/*
 * Empty subclass; all OAuth callback behavior is inherited from AbsWXCallbackActivity.
 */
package com.belletro.android.desktop.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
