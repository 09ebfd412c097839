// Stand-in for Umeng one-key login (com.umeng.umverify): signs in with the device's own number (TelephonyManager line 1); the token is "umverify:" + that number.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthPage;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

public class UMVerifyHelper {
    private static final String TOKEN_PREFIX = "umverify:";

    /** Kept so the app can clear it; the plain page reports no control clicks. */
    public interface UIClickListener {
    }

    private static UMVerifyHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private UMTokenResultListener listener;
    private UMAuthUIConfig uiConfig;
    private UMAuthRegisterXmlConfig xmlConfig;
    private UMAuthPage page;

    private UMVerifyHelper() {
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) instance = new UMVerifyHelper();
        instance.listener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.listener = listener;
    }

    public void setUIClickListener(UIClickListener listener) {
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        xmlConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfig = null;
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        main.post(() -> {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null || tm.getSimState() != TelephonyManager.SIM_STATE_READY) {
                failed("600009", "无法识别SIM卡");
                return;
            }
            String number;
            try {
                number = normalize(tm.getLine1Number());
            } catch (SecurityException e) {
                number = "";
            }
            if (TextUtils.isEmpty(number)) {
                failed("600004", "获取手机号失败");
                return;
            }
            String token = TOKEN_PREFIX + number;
            quitLoginPage();
            page = new UMAuthPage(context, uiConfig, xmlConfig, mask(number),
                    () -> succeeded("600000", "获取token成功", token),
                    () -> {
                        page = null;
                        failed("700000", "用户取消登录");
                    });
            page.show();
            succeeded("600001", "唤起授权页成功", null);
        });
    }

    public void hideLoginLoading() {
        if (page != null) page.hideLoading();
    }

    public void quitLoginPage() {
        if (page != null) page.dismiss();
        page = null;
    }

    private void succeeded(String code, String msg, String token) {
        if (listener != null) listener.onTokenSuccess(UMTokenRet.toJson(code, msg, token));
    }

    private void failed(String code, String msg) {
        if (listener != null) listener.onTokenFailed(UMTokenRet.toJson(code, msg, null));
    }

    private static String normalize(String line1) {
        if (line1 == null) return "";
        String digits = line1.replaceAll("[^0-9]", "");
        return digits.length() == 13 && digits.startsWith("86") ? digits.substring(2) : digits;
    }

    private static String mask(String number) {
        return number.length() < 7 ? number : number.substring(0, 3) + "****" + number.substring(number.length() - 4);
    }
}
