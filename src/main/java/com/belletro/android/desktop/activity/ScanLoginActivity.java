/*
 * Confirms a QR-code login for another device. The key from the "scanKey" intent extra is sent to
 * the server once when the screen opens, and again with the stored login token when the user taps
 * the next button. Both requests go through pcLogin, which shows the loading dialog and hides it
 * whatever the outcome. Only the token-carrying confirmation closes the screen on success; a
 * failure leaves it open with a toast so the user can try again.
 */
package com.belletro.android.desktop.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.base.BaseActivity;
import com.belletro.android.desktop.sdk.request.AccountQrCodeLoginConfirmRequest;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.utils.ToastUtils;

public class ScanLoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the scanned key; initView overwrites the empty default with the intent extra, which is
     * null when the extra is absent.
     */
    public String key = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_login);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        initView();
    }

    public final void initView() {
        key = getIntent().getStringExtra("scanKey");
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);
        // This first call, type 1, sends only the key; on success it just hides the loading dialog
        // and waits for the user.
        showLoadingDialog("确认身份");
        pcLogin(1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_next:
                showLoadingDialog("登录PC...");
                pcLogin(2);
                break;
        }
    }

    /**
     * Type 1 sends {key} and type 2 sends {key, token}. The callback captures type, so the same
     * value decides whether a success finishes the activity.
     */
    public final void pcLogin(int type) {
        JSONObject json = new JSONObject();
        json.put("key", key);
        if (type == 2) {
            String token = LoginShared.getToken(this);
            json.put("token", token);
        }
        RemoteManager.getInstance()
                .getApiYzmService()
                .mobileAccountQrCodeLoginConfirm(json)
                .enqueue(new ResponseCallback<Result<AccountQrCodeLoginConfirmRequest>>() {
                    @Override
                    public void onSuccess(Result<AccountQrCodeLoginConfirmRequest> result) {
                        dismissLoadingDialog();
                        if (type == 2) {
                            finish();
                        }
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        ToastUtils.showToast(msg);
                        dismissLoadingDialog();
                    }
                });
    }
}
