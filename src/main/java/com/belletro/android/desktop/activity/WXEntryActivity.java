/*
 * Declares an empty subclass, so all of its behavior comes from AbsWXCallbackActivity.
 */
package com.belletro.android.desktop.activity;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
