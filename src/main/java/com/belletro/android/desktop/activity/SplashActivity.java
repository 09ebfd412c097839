/*
 * Launch screen that chooses between a first-run agreement flow and a short delayed redirect.
 * getConfig reads the "is_one" flag from the "install" store. A value of 0 shows SplashDialog,
 * whose callbacks either go straight to loginPage or chain into SplashAgreeDialog; any other value
 * starts a one-second CountDownTimer whose finish calls startMainActivity. loginPage is the only
 * place that sets the flag to 1 and grants the SDK consents, so declining the second dialog closes
 * the app and the agreement shows again on the next launch.
 */
package com.belletro.android.desktop.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.base.BaseActivity;
import com.belletro.android.desktop.base.UmInitConfig;
import com.belletro.android.desktop.login.LoginNewActivity;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.utils.BigUtilsSP;

public class SplashActivity extends BaseActivity {

    /**
     * Created only on the non-first-run path, so it stays null while the agreement dialogs are
     * shown; onDestroy checks for that.
     */
    public CountDownTimer countDownTimer;
    public TextView time;
    public int num = 1;

    /**
     * The timer built from this and COUNTDOWN_INTERVAL calls onFinish about 1000 ms after it
     * starts.
     */
    public static final long SPLASH_SCREEN_DELAY = 1000L;  // 闪屏页显示时长

    public static final long COUNTDOWN_TIME = 1L; // 倒计时时间
    public static final long COUNTDOWN_INTERVAL = 1000L; // 倒计时间隔时间

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is launched into a task that already holds other activities, for
        // example by a second launch while the app is running, it closes at once rather than
        // restarting the splash flow on top of them.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        time = findViewById(R.id.tv_time);
        getConfig();
    }

    public final void startTime() {
        countDownTimer = new CountDownTimer(SPLASH_SCREEN_DELAY, COUNTDOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                startMainActivity();
            }
        }.start();
    }

    public final void startMainActivity() {
        Intent intent = new Intent();
        // TextUtils.isEmpty treats both null and "" as no token, and either sends the user to
        // LoginNewActivity; any stored token opens HomeActivity.
        if (TextUtils.isEmpty(LoginShared.getToken(mActivity))) {
            intent.setClass(mActivity, LoginNewActivity.class);
        } else {
            intent.setClass(mActivity, HomeActivity.class);
        }
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back on the next screen does not
        // return here.
        finish();
    }

    /**
     * 首次安装时先展示协议弹窗，否则开始倒计时
     */
    public final void getConfig() {
        if (BigUtilsSP.getInt("install", "is_one", 0) == 0) {
            getOneInfo();
        } else {
            startTime();
        }
    }


    public final void getOneInfo() {
        // Neither dialog builder here calls isCancelable, so both dialogs are non-cancelable and
        // the user must pick a button.
        SplashDialog.Builder builder = new SplashDialog.Builder();
        builder.setDialogButtonClickListener(new SplashDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveClick(View v, Bundle datas) {
                // Positive leads on to the second dialog, SplashAgreeDialog; negative accepts
                // directly through loginPage.
                commonDialog();
            }

            @Override
            public void onNegativeClick(View v, Bundle datas) {
                loginPage();
            }

            @Override
            public void onclick() {
                //平台服务条款
                Intent intent = new Intent(SplashActivity.this, WebViewProgressActivity.class);
                // Link taps open the terms or privacy page in WebViewProgressActivity through its
                // "title" and "webUrl" extras, and the dialog stays open underneath.
                intent.putExtra("title", "平台服务条款");
                intent.putExtra("webUrl", "https://portal.example/h5/appServiceAgreement/");
                startActivity(intent);
            }

            @Override
            public void onClick2() {
                //隐私协议
                Intent intent = new Intent(SplashActivity.this, WebViewProgressActivity.class);
                intent.putExtra("title", "隐私协议");
                intent.putExtra("webUrl", "https://portal.example/h5/appPrivacyPolicy/");
                startActivity(intent);
            }
        });
        builder.build()
                .show(getSupportFragmentManager(), null);
    }

    public final void commonDialog() {
        SplashAgreeDialog.Builder builder = new SplashAgreeDialog.Builder();
        builder.setDialogButtonClickListener(new SplashAgreeDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveClick(View v, Bundle datas) {
                loginPage();
            }

            @Override
            public void onNegativeClick(View v, Bundle datas) {
                // Declining here finishes the splash without setting "is_one", so the agreement
                // flow runs again on the next launch.
                finish();
            }

            @Override
            public void onclick() {
                //平台服务条款
                Intent intent = new Intent(SplashActivity.this, WebViewProgressActivity.class);
                intent.putExtra("title", "平台服务条款");
                intent.putExtra("webUrl", "https://portal.example/h5/appServiceAgreement/");
                startActivity(intent);
            }

            @Override
            public void onClick2() {
                //隐私协议
                Intent intent = new Intent(SplashActivity.this, WebViewProgressActivity.class);
                intent.putExtra("title", "隐私协议");
                intent.putExtra("webUrl", "https://portal.example/h5/appPrivacyPolicy/");
                startActivity(intent);
            }
        });
        builder.build()
                .show(getSupportFragmentManager(), null);
    }

    public final void loginPage() {
        // Records consent, then initializes the SDKs that depend on it, and only then marks the
        // first run as done; from the next launch on, getConfig takes the timer path.
        BigUtilsSP.putString("install", "is_umeng", "1");
        UMConfigure.submitPolicyGrantResult(getApplicationContext(), true);//友盟初始化
        UmInitConfig umInitConfig = new UmInitConfig();
        umInitConfig.UMinit(getApplicationContext());
        Tencent.setIsPermissionGranted(true);//腾讯用户信息权限
        BigUtilsSP.putInt("install", "is_one", 1);

        Intent intent = new Intent();
        // Always opens LoginNewActivity here, without the token check that startMainActivity
        // makes.
        intent.setClass(this, LoginNewActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending timer so that onFinish cannot start the next screen after the splash
        // is destroyed; the timer is null on the first-run path.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
