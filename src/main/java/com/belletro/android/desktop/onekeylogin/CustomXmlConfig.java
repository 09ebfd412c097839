/*
 * Configures the one-tap login authorization page from an XML layout. configAuthPage first removes
 * any XML and view configs already on the helper, then registers activity_login_quick, where
 * tapping the other-login area quits the login page. It then sets the page UI: two privacy links,
 * logo, phone number, checkbox images, login button, slogan and orientation. The privacy checkbox
 * starts unchecked, and the footer text embeds the app name from resources.
 */
package com.belletro.android.desktop.onekeylogin;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;
import com.belletro.android.desktop.R;

/**
 * 参考xml进行的授权页自定义设置；
 */
public class CustomXmlConfig extends BaseUIConfig{

    public CustomXmlConfig(Activity activity, UMVerifyHelper mAuthHelper) {
        super(activity, mAuthHelper);
    }

    /**
     * 配置授权页面；
     */
    @Override
    public void configAuthPage() {
        // Removing both kinds of registration first means a repeated call starts from none rather
        // than adding to earlier ones.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        // The page follows the sensor in portrait except on API 26 exactly, which uses BEHIND;
        // updateScreenSize in the base class resolves BEHIND from the activity's requested
        // orientation.
        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {//安卓8.0单独使用 SCREEN_ORIENTATION_BEHIND
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        mAuthHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.activity_login_quick, new UMAbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // The layout must contain layout_other_login, or the click listener is set
                        // on null and fails.
                        View customViews = findViewById(R.id.layout_other_login);
                        customViews.setOnClickListener(view1 -> mAuthHelper.quitLoginPage());
                    }
                })
                .build());
        String applicationName = mContext.getResources().getString(R.string.app_name);

        // The vertical offsets stack the parts from top to bottom: logo at 150, number at 230,
        // privacy text at 280, login button at 350 and slogan at 420. setAuthPageActOut is given
        // empty names for both exit animations.
        mAuthHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                .setAppPrivacyOne("《隐私协议》", "https://app.example/h5/appPrivacyPolicy/")
                .setAppPrivacyTwo("《平台服务条款》", "https://app.example/h5/appServiceAgreement/")
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#002E00"))
                .setNavColor(Color.TRANSPARENT)
                .setNavReturnHidden(true)
                .setNavText("")
                .setLogoImgPath("icon")
                .setLogoWidth(58)
                .setLogoHeight(58)
                .setLogoOffsetY(150)
                .setNumberSizeDp(24)
                .setNumberColor(Color.parseColor("#1F1F1F"))
                .setNumFieldOffsetY(230)
                .setSwitchAccHidden(true)
                .setPrivacyState(false)//check box status
                .setPrivacyTextSizeDp(13)
                .setPrivacyMargin(18)
                .setUncheckedImgDrawable(AppCompatResources.getDrawable(mContext, R.drawable.check_off))
                .setCheckedImgDrawable(AppCompatResources.getDrawable(mContext, R.drawable.check_on))
                .setPrivacyOffsetY(280)
                .setPrivacyBefore("我已阅读并同意")
                .setPrivacyEnd("，"+"未注册的手机号验证后将自动创建"+applicationName+"账号")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setProtocolGravity(Gravity.START)
                .setWebNavColor(Color.WHITE)
                .setWebNavTextSizeDp(20)
                .setStatusBarColor(0)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextSizeDp(16)
                .setLogBtnBackgroundDrawable(AppCompatResources.getDrawable(mContext, R.drawable.btn_seletor_common_8))
                .setLogBtnMarginLeftAndRight(18)
                .setLogBtnOffsetY(350)
                .setSloganOffsetY(420)
                .setSloganTextSizeDp(13)
                .setSloganTextColor(Color.parseColor("#999999"))
                //设置授权页横竖屏
                .setScreenOrientation(screenOrientation)
                /*设置授权页退场动画*/
                .setAuthPageActOut("","")
                .create()
        );
    }

}
