/*
 * Checks an SMS code before the password screen opens. initView reads the phone number from
 * LoginShared, ties a 60-second countdown to the resend label, and sends a code request for the
 * PWD_FORGET scene. A successful send starts the countdown and stores the serial code.
 * checkSmsCode later sends that serial code with the phone number and the entered digits, and a
 * passing check opens SettingPwdActivity. Tapping the label sends a new code, and onDestroy stops
 * the timer.
 */
package com.belletro.android.desktop.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.im.activity.TitleBaseActivity;
import com.belletro.android.desktop.mine.model.VerificationCodeSendResponse;
import com.belletro.android.desktop.sdk.response.AccountVerificationCodeCheckResponse;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.utils.CountDownTimerUtils;
import com.belletro.android.desktop.widget.SmsCodeNumberLayout;

/**
 * 短信验证码校验页面
 */
public class SettingPwdCodeActivity extends TitleBaseActivity implements View.OnClickListener {

    public TextView tvCode;
    public String serialCode, phoneNum;
    /**
     * Created in initView with a 60000 ms duration and 1000 ms ticks; onDestroy expects it to be
     * non-null.
     */
    public CountDownTimerUtils myCountDownTimer = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_smscode);
        getTitleBar().setTitle("安全设置");

        initView();
    }

    public final void initView() {
        tvCode = findViewById(R.id.tv_code);
        tvCode.setOnClickListener(this);

        // phoneNum must be set before the sendSmsCode call at the end of this method, because it
        // goes into the request.
        phoneNum = LoginShared.getPhone(this);
        myCountDownTimer = new CountDownTimerUtils(tvCode, 60000L, 1000L);
        SmsCodeNumberLayout layout = findViewById(R.id.sms_code);
        layout.setOnInputListener(new SmsCodeNumberLayout.OnInputListener() {
            @Override
            public void onSuccess(String code) {
                // Each complete code from the input layout starts its own server check.
                checkSmsCode(code);
            }
        });

        sendSmsCode();
    }

    /**
     * 发送短信验证码
     */
    public final void sendSmsCode() {
        showLoadingDialog("获取验证码");

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("accountPhone", phoneNum);
        // Sending uses the keys accountPhone and smsSceneEnum, while checking uses phone and
        // smsTypeEnum, both with the PWD_FORGET scene.
        jsonObject.put("smsSceneEnum", "PWD_FORGET");
        RemoteManager.getInstance().getApiYzmService()
                .sendMobileCode(jsonObject)
                .enqueue(new ResponseCallback<Result<VerificationCodeSendResponse>>() {
                    @Override
                    public void onSuccess(Result<VerificationCodeSendResponse> data) {
                        dismissLoadingDialog();
                        // The countdown starts only after the server accepts the request, so a
                        // failed send leaves the label free to tap again.
                        myCountDownTimer.start();
                        // Each successful resend replaces the serial code; until one send
                        // succeeds, checkSmsCode sends null here.
                        serialCode = data.getData().getSerialCode();
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        dismissLoadingDialog();
                        showToast(msg);
                    }
                });
    }


    /**
     * 检查短信验证码
     */
    public final void checkSmsCode(String smscode) {
        showLoadingDialog("校验验证码");

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phone", phoneNum);
        jsonObject.put("serialCode", serialCode);
        jsonObject.put("verificationCode", smscode);
        jsonObject.put("smsTypeEnum", "PWD_FORGET");
        RemoteManager.getInstance().getApiYzmService()
                .mobileAccountVerificationCodeCheck(jsonObject)
                .enqueue(new ResponseCallback<Result<AccountVerificationCodeCheckResponse>>() {
                    @Override
                    public void onSuccess(Result<AccountVerificationCodeCheckResponse> data) {
                        dismissLoadingDialog();
                        // The intent has no extras, so SettingPwdActivity reads type 0 and opens
                        // in create-password mode; this screen stays on the back stack.
                        Intent intent = new Intent(SettingPwdCodeActivity.this, SettingPwdActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        dismissLoadingDialog();
                        showToast(msg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is stopped here so it does not keep changing the label after the screen is
        // destroyed.
        myCountDownTimer.cancel();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_code://重新获取
                sendSmsCode();
                break;
        }
    }
}
