/*
 * Second step of phone login and of password recovery: shows the masked phone number, sends an SMS
 * code on open and on tapping the resend view, and acts once the code input is complete. The
 * intent extra type selects the path: 0 logs in and opens HomeActivity, any other value checks the
 * code and passes the returned tick to UpdatePwdActivity. serialCode from the send response must
 * have arrived before the login or check call, since both send it back. The activity stays
 * registered with EventBus from initView to onDestroy and closes itself on a CLOSE_SMS_PAGE
 * message.
 */
package com.belletro.android.desktop.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.activity.HomeActivity;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.base.BaseActivity;
import com.belletro.android.desktop.common.EventContent;
import com.belletro.android.desktop.common.EventMessage;
import com.belletro.android.desktop.constant.CoreConstant;
import com.belletro.android.desktop.login.model.LoginResult;
import com.belletro.android.desktop.mine.model.VerificationCodeSendResponse;
import com.belletro.android.desktop.sdk.response.AccountVerificationCodeCheckResponse;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.utils.BigUtilsSP;
import com.belletro.android.desktop.utils.CountDownTimerUtils;
import com.belletro.android.desktop.view.ClickProxy;
import com.belletro.android.desktop.widget.SmsCodeNumberLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmsCodePageActivity extends BaseActivity implements View.OnClickListener {

    public TextView smsCodeInfo;
    public TextView tvCode;
    /**
     * Runs 60 seconds with 1-second ticks on the resend view; it is started only after the server
     * accepts a send.
     */
    public CountDownTimerUtils myCountDownTimer = null;
    public String phoneNum;
    /**
     * Stays null until a send succeeds with data; each resend overwrites it, so login and check
     * always use the serial of the latest send.
     */
    public String serialCode;
    //0 手机号+验证码登录，其他值 找回密码校验验证码
    public int type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_code);
        Window window = getWindow();
        View decorView = window.getDecorView();
        // The later call replaces this whole flag set, so the final state is fullscreen layout
        // with dark status-bar icons over the transparent bar.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.setStatusBarColor(Color.TRANSPARENT);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        initView();
        initData();
    }

    public final void initView() {
        // Registration here is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        phoneNum = getIntent().getStringExtra("phoneNum");
        type = getIntent().getIntExtra("type", 0);
        tvCode = findViewById(R.id.tv_code);
        tvCode.setOnClickListener(new ClickProxy(this));
        myCountDownTimer = new CountDownTimerUtils(tvCode, 60000, 1000);
        smsCodeInfo = findViewById(R.id.tv_sms_code_info);
        // phoneNum must be non-null and at least three characters long; e.g. "12345678901" is
        // shown as "123******01".
        String phoneNumStart = phoneNum.substring(0, 3);
        String phoneNumEnd = phoneNum.substring(phoneNum.length() - 2);
        smsCodeInfo.setText("请输入发送至" + phoneNumStart + "******" + phoneNumEnd + "的验证");
        SmsCodeNumberLayout smsCodeNumberLayout = findViewById(R.id.sms_code);
        findViewById(R.id.img_code_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        smsCodeNumberLayout.setOnInputListener(new SmsCodeNumberLayout.OnInputListener() {
            @Override
            public void onSuccess(String code) {
                // Chooses the path for the completed code: login for type 0, code check for
                // password recovery otherwise.
                if (type == 0) {
                    login(code);
                } else {
                    checkSmsCode(code);
                }
            }
        });

    }

    public final void initData() {
        sendSmsCode();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_code) {
            sendSmsCode();
        }
    }

    /**
     * 发送验证码
     */
    public final void sendSmsCode() {

        showLoadingDialog("获取验证码");
        JSONObject accountRegisterOnLogin = new JSONObject();
        // The scene is REGISTER_ON_LOGIN for type 0 and PWD_FORGET for every other type.
        accountRegisterOnLogin.put("accountPhone", phoneNum);
        if (type == 0) {
            accountRegisterOnLogin.put("smsSceneEnum", "REGISTER_ON_LOGIN");
        } else {
            accountRegisterOnLogin.put("smsSceneEnum", "PWD_FORGET");
        }

        RemoteManager.getInstance().getApiYzmService().sendMobileCode(accountRegisterOnLogin).enqueue(new ResponseCallback<Result<VerificationCodeSendResponse>>() {

            @Override
            public void onSuccess(Result<VerificationCodeSendResponse> result) {
                dismissLoadingDialog();
                myCountDownTimer.start();
                if (result.getData() != null) {
                    serialCode = result.getData().getSerialCode();
                }
            }

            @Override
            public void onFail(String message, int httpCode) {
                dismissLoadingDialog();
                showToast(message);
                // HTTP code 530 also closes this page; other failures leave it open so the user
                // can tap resend.
                if (httpCode == 530) {
                    finish();
                }
            }
        });
    }

    public final void login(String smsCode) {
        showLoadingDialog("登录中...");
        JSONObject accountRegisterOnLogin = new JSONObject();
        accountRegisterOnLogin.put("phone", phoneNum);
        accountRegisterOnLogin.put("productClientCode", "YZM_MOBILE");
        accountRegisterOnLogin.put("verificationCode", smsCode);
        //发送验证码接口返回的序列号
        accountRegisterOnLogin.put("serialCode", serialCode);
        RemoteManager.getInstance().getApiYzmService().mobileAccountRegisterOnLogin(accountRegisterOnLogin).enqueue(new ResponseCallback<Result<LoginResult>>() {

            @Override
            public void onSuccess(Result<LoginResult> result) {
                dismissLoadingDialog();
                LoginResult data = result.getData();
                //保存IM key
                BigUtilsSP.putString("im_app_key", result.getData().getRcAppKey());
                loginSuccess(data.getToken(), data);
            }

            @Override
            public void onFail(String message, int httpCode) {
                dismissLoadingDialog();
                showToast(message);
                // HTTP code 410 clears the stored login and restarts from LoginNewActivity; other
                // failures just show the message.
                if (httpCode == 410) {
                    LoginShared.logout(SmsCodePageActivity.this);
                    Intent intent = new Intent(SmsCodePageActivity.this, LoginNewActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    public final void loginSuccess(String token, LoginResult loginResult) {
        LoginShared.loginSucceed(this, loginResult);
        LoginShared.setToken(this, token);
        // The token is saved both in storage and in the static CoreConstant.TOKEN for code that
        // reads it from there.
        CoreConstant.TOKEN = token;

        showToast("登录成功");
        // Posts CLOSE_LOGIN so subscribed login screens can close before HomeActivity opens.
        EventBus.getDefault().post(new EventMessage(EventContent.CLOSE_LOGIN, "登录成功关闭页面"));
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventMessage eventMessage) {
        // Runs on the main thread and closes this page only for CLOSE_SMS_PAGE; other event types
        // are ignored.
        if (eventMessage.getType() == EventContent.CLOSE_SMS_PAGE) {
            finish();
        }
    }

    public final void checkSmsCode(String smsCode) {
        showLoadingDialog("校验验证码");
        JSONObject codeCheckParam = new JSONObject();
        codeCheckParam.put("phone", phoneNum);
        codeCheckParam.put("serialCode", serialCode);
        codeCheckParam.put("verificationCode", smsCode);
        // Always checks against the PWD_FORGET scene, matching the scene used when sending for
        // non-zero types.
        codeCheckParam.put("smsTypeEnum", "PWD_FORGET");
        RemoteManager.getInstance().getApiYzmService().mobileAccountVerificationCodeCheck(codeCheckParam).enqueue(new ResponseCallback<Result<AccountVerificationCodeCheckResponse>>() {

            @Override
            public void onSuccess(Result<AccountVerificationCodeCheckResponse> result) {
                dismissLoadingDialog();
                Intent intent = new Intent(SmsCodePageActivity.this, UpdatePwdActivity.class);
                intent.putExtra("phoneNum", phoneNum);
                // The tick from the check response, with phone and type, is what UpdatePwdActivity
                // receives to continue the password change.
                intent.putExtra("tick", result.getData().getTick());
                intent.putExtra("type", type);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFail(String message, int httpCode) {
                dismissLoadingDialog();
                showToast(message);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling stops countdown ticks from updating tvCode after the page is gone.
        myCountDownTimer.cancel();
    }
}
