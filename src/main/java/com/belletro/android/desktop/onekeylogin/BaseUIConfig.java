/*
 * Shared base for the one-tap login page configurations. The static init factory picks the
 * concrete configuration by UI type. The constructor stores the activity, its application context
 * and the verify helper that subclasses use in configAuthPage. updateScreenSize recomputes the
 * page's width and height in dp for an orientation, initSwitchView builds a centered text link,
 * and release clears the helper's listeners and both kinds of registered custom config. onResume
 * does nothing by default.
 */
package com.belletro.android.desktop.onekeylogin;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Surface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.umverify.UMVerifyHelper;
import com.belletro.android.desktop.utils.AppUtils;

public abstract class BaseUIConfig implements AuthPageConfig{
    public Context mContext;
    public Activity mActivity;
    public int mScreenWidthDp;
    public int mScreenHeightDp;
    public UMVerifyHelper mAuthHelper;



    /**
     * Returns null for any type other than the two handled, so callers must check the result.
     */
    public static AuthPageConfig init(Constant.UI_TYPE type, Activity activity, UMVerifyHelper mAuthHelper){
        switch (type){
            case CUSTOM_VIEW:
                return new CustomViewConfig(activity, mAuthHelper);
            case CUSTOM_XML:
                return new CustomXmlConfig(activity, mAuthHelper);
            default:
                return null;
        }
    }


    public BaseUIConfig(Activity activity, UMVerifyHelper umVerifyHelper){
        mActivity = activity;
        mContext= mActivity.getApplicationContext();
        mAuthHelper = umVerifyHelper;
    }



    /**
     * Builds a detached text view 50 dp tall and as wide as its text, centered horizontally in a
     * RelativeLayout and placed offsetY dp below the top.
     */
    public View initSwitchView(int offsetY) {
        TextView mSwitchBtn = new TextView(mContext);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                AppUtils.dp2px(mContext, 50));
        lp.setMargins(0, AppUtils.dp2px(mContext, offsetY), 0, 0);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        mSwitchBtn.setText("切换到短信登录页面");
        mSwitchBtn.setTextColor(Color.BLACK);
        mSwitchBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mSwitchBtn.setLayoutParams(lp);
        return mSwitchBtn;
    }

    /**
     * 每次方向变化刷新配置
     * @param direction 0、6或者11：横向；1、7或者12：竖向；3：取Activity当前请求的方向；
     */
    public void updateScreenSize(int direction) {
        // Screen size is converted from pixels to dp before being assigned to the dp fields.
        int height = AppUtils.px2dp(mContext, AppUtils.getPhoneHeightPixels(mContext));
        int width = AppUtils.px2dp(mContext, AppUtils.getPhoneWidthPixels(mContext));
        int currentOrientation = mActivity.getWindowManager().getDefaultDisplay().getRotation();
        if(direction == ActivityInfo.SCREEN_ORIENTATION_BEHIND){//如果授权页面横竖屏使用了按传感器方向自适应，则在旋转后重新计算旋转方向
            direction = mActivity.getRequestedOrientation();
        }
        // Landscape requests are mapped to ROTATION_90 and portrait requests to ROTATION_180; any
        // other value keeps the display's current rotation.
        switch (direction) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                currentOrientation = Surface.ROTATION_90;
                break;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
                currentOrientation = Surface.ROTATION_180;
                break;
        }
        // For example, with a height of 800 dp and a width of 360 dp, a sensor-landscape request
        // maps to ROTATION_90, giving mScreenWidthDp 800 and mScreenHeightDp 360.
        switch (currentOrientation) {
            case Surface.ROTATION_0://正常方向
            case Surface.ROTATION_180:
                mScreenWidthDp = width;
                mScreenHeightDp = height;
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                mScreenWidthDp = height;
                mScreenHeightDp = width;
                break;
        }
    }

    /**
     * 释放授权页的监听和自定义配置
     */
    @Override
    public void release(){
        // Both listeners are nulled and both custom configs removed, so the helper keeps no
        // reference to this page's handlers or views.
        mAuthHelper.setAuthListener(null);
        mAuthHelper.setUIClickListener(null);
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.removeAuthRegisterXmlConfig();
    }

    @Override
    public void onResume(){ }

}
