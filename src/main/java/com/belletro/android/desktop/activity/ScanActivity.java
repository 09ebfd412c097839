/*
 * Shows a full-screen camera preview, decodes QR codes with the zxing scanning library and sends
 * each decoded text to a remote parsing service. The service's reply carries a type that decides
 * what happens next: friend and organization invitations open ScanApplyActivity, login codes open
 * ScanLoginActivity or show a status toast. The canScan flag is shared by the scan callback and
 * the network callbacks, so only one parse request runs at a time.
 */
package com.belletro.android.desktop.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.camera.view.PreviewView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.zxing.Result;
import com.king.zxing.CameraScan;
import com.king.zxing.DefaultCameraScan;
import com.king.zxing.ViewfinderView;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.address.activity.ScanApplyActivity;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.entity.AccountInfoBean;
import com.belletro.android.desktop.api.entity.OrgInfo;
import com.belletro.android.desktop.api.entity.QrCodeResponse;
import com.belletro.android.desktop.base.BaseActivity;
import com.belletro.android.desktop.utils.ToastUtils;

/**
 * 扫一扫
 */

public class ScanActivity extends BaseActivity implements CameraScan.OnScanResultCallback, View.OnClickListener {
    /**
     * Cleared when a parse request starts and set again in both onSuccess and onFail, so codes
     * decoded while a request is pending are ignored.
     */
    public boolean canScan =true;
    public View ivFlash;
    public com.king.zxing.ViewfinderView viewfinderView;
    public PreviewView previewView;
    public CameraScan mCameraScan;
    /**
     * Set to true in initUI and returned unchanged from every scan callback.
     */
    public boolean isContinuousScan;
    public Toast toast;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // This call replaces the flags set two lines above, so the window ends with
        // LAYOUT_FULLSCREEN and LIGHT_STATUS_BAR only.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        initUI();
    }

    public final void initUI() {
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("扫一扫");
        findViewById(R.id.ivLeft).setOnClickListener(this);

        previewView = findViewById(R.id.previewView);
        viewfinderView = findViewById(R.id.viewfinderView);
        ivFlash = findViewById(R.id.ivFlash);
        // The flash button is hidden and gets no click listener here, so the torch cannot be
        // toggled from this screen.
        ivFlash.setVisibility(View.INVISIBLE);
        isContinuousScan = true;

        // The camera starts once, with this activity as the result callback and vibration on each
        // decoded code.
        mCameraScan = new DefaultCameraScan(this, previewView);
        mCameraScan.setOnScanResultCallback(this).setVibrate(true).startCamera();
    }


    @Override
    public void onDestroy() {
        // Releases the camera before the activity's own teardown runs.
        mCameraScan.release();
        super.onDestroy();
    }

    @Override
    public boolean onScanResultCallback(Result result) {

        if (canScan) {
            scanResult(result.getText());
        }
        return isContinuousScan;
    }

    public final void scanResult(String scanK) {
        // Blocks further scan results until the server replies, so one QR code shown for several
        // frames sends only one request.
        canScan = false;
        showLoadingDialog("解析中");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("key", scanK);
        RemoteManager.getInstance().getApiYzmService()
                .mobileQrCodeParsing(jsonObject)
                .enqueue(new ResponseCallback<com.belletro.android.desktop.api.model.Result<QrCodeResponse>>() {
                    @Override
                    public void onSuccess(com.belletro.android.desktop.api.model.Result<QrCodeResponse> s) {
                        dismissLoadingDialog();
                        // Re-enabled before routing, so scanning resumes when the user comes back
                        // to this screen.
                        canScan = true;
                        // The returned type selects the branch; any type other than the three
                        // checked below is silently ignored.
                        String scanType = s.getData().getInfo().getType();
                        if (TextUtils.equals(scanType, "FRIENDS_INVITATION") || TextUtils.equals(scanType, "ORG_INVITATION")) {
                            Object object = s.getData().getData();
                            Gson gson = new Gson();
                            Intent intent = new Intent(ScanActivity.this, ScanApplyActivity.class);
                            if (TextUtils.equals(scanType, "FRIENDS_INVITATION")) {
                                // The payload arrives as an untyped object, so it is serialized
                                // back to JSON and then parsed into the concrete bean that is
                                // passed to the next screen.
                                AccountInfoBean accountInfoBean = gson.fromJson(gson.toJson(object), AccountInfoBean.class);
                                intent.putExtra("scanResult", accountInfoBean);
                            }
                            if (TextUtils.equals(scanType, "ORG_INVITATION")) {
                                OrgInfo info = gson.fromJson(gson.toJson(object), OrgInfo.class);
                                intent.putExtra("scanResult", info);
                                // Organization invitations also forward the code's key; friend
                                // invitations pass only the account bean.
                                intent.putExtra("scanKey", s.getData().getInfo().getKey());
                            }
                            intent.putExtra("scanType", scanType);
                            startActivity(intent);
                        } else if (TextUtils.equals(scanType, "LOGIN")) {
                            // Status 0 opens the login confirmation, 1 and 2 show a toast, and any
                            // other value does nothing.
                            int status = s.getData().getState().getStatus();
                            if (status == 0) {
                                Intent intent = new Intent(ScanActivity.this, ScanLoginActivity.class);
                                intent.putExtra("scanKey", s.getData().getInfo().getKey());
                                // Finishing first means pressing back on the login screen does not
                                // return to the scanner.
                                finish();
                                startActivity(intent);
                            }
                            if (status == 1) {
                                ToastUtils.showToast("已扫码");
                            }
                            if (status == 2) {
                                ToastUtils.showToast("已过期");
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg, int nowCode) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(msg);
                        canScan = true;

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only the back button registers this listener, so other ids are never handled.
        if (v.getId() == R.id.ivLeft) {
            finish();
        }

    }

}
