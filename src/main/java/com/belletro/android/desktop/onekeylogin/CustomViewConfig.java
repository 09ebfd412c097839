package com.belletro.android.desktop.onekeylogin;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;
import com.belletro.android.desktop.R;

/**
 * 全屏自定义授权页：背景图、返回键和“切换到短信登录”由 custom_full_port 提供
 */
public class CustomViewConfig extends BaseUIConfig {

    public CustomViewConfig(Activity activity, UMVerifyHelper mAuthHelper) {
        super(activity, mAuthHelper);
    }

    @Override
    public void configAuthPage() {
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_full_port, new UMAbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // 返回和切换到短信登录都关闭授权页，回到登录页
                        findViewById(R.id.btn_back).setOnClickListener(v -> mAuthHelper.quitLoginPage());
                        findViewById(R.id.tv_switch).setOnClickListener(v -> mAuthHelper.quitLoginPage());
                    }
                })
                .build());
        mAuthHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                .setAppPrivacyOne("《隐私协议》", "https://app.example/h5/appPrivacyPolicy/")
                .setAppPrivacyTwo("《平台服务条款》", "https://app.example/h5/appServiceAgreement/")
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#002E00"))
                .setNavColor(Color.TRANSPARENT)
                .setNavReturnHidden(true)
                .setNavText("")
                .setLogoImgPath("icon")
                .setNumberColor(Color.WHITE)
                .setSwitchAccHidden(true)
                .setPrivacyState(false)
                .setUncheckedImgDrawable(AppCompatResources.getDrawable(mContext, R.drawable.check_off))
                .setCheckedImgDrawable(AppCompatResources.getDrawable(mContext, R.drawable.check_on))
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnBackgroundDrawable(AppCompatResources.getDrawable(mContext, R.drawable.btn_seletor_common_8))
                .setSloganTextColor(Color.WHITE)
                .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
                .create());
    }
}
