/*
 * Declares an empty subclass, so all of its behavior comes from AbsWXPayCallbackActivity.
 */
package com.belletro.android.desktop.activity;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {
}
