/*
 * Empty subclass; all payment callback behavior is inherited from AbsWXPayCallbackActivity.
 */
package com.belletro.android.desktop.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {
}
