// Stand-in for Umeng one-key login's sign-in page settings (see UMVerifyHelper); settings for parts the plain page lacks (nav bar, slogan, carrier terms, switch link, animations) are taken and not used.
package com.umeng.umverify.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

public class UMAuthUIConfig {
    String privacyOneName, privacyOneUrl, privacyTwoName, privacyTwoUrl;
    int privacyBaseColor = Color.GRAY, privacyProtocolColor = Color.BLUE;
    String logoImgPath;
    int logoWidth = 60, logoHeight = 60, logoOffsetY = 80;
    int numberSizeDp = 24, numberColor = Color.BLACK, numFieldOffsetY = 160;
    boolean privacyState;
    int privacyTextSizeDp = 12, privacyMargin = 28, privacyOffsetY = 220, protocolGravity = Gravity.CENTER;
    Drawable uncheckedImg, checkedImg;
    String privacyBefore = "", privacyEnd = "";
    String logBtnText = "本机号码一键登录";
    int logBtnTextSizeDp = 16, logBtnMarginLeftAndRight = 28, logBtnOffsetY = 280;
    Drawable logBtnBackground;
    int statusBarColor = Color.WHITE;

    public static class Builder {
        private final UMAuthUIConfig c = new UMAuthUIConfig();

        public Builder setAppPrivacyOne(String name, String url) {
            c.privacyOneName = name;
            c.privacyOneUrl = url;
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            c.privacyTwoName = name;
            c.privacyTwoUrl = url;
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            c.privacyBaseColor = baseColor;
            c.privacyProtocolColor = protocolColor;
            return this;
        }

        public Builder setNavColor(int color) {
            return this;
        }

        public Builder setNavReturnHidden(boolean hidden) {
            return this;
        }

        public Builder setNavText(String text) {
            return this;
        }

        public Builder setLogoImgPath(String drawableName) {
            c.logoImgPath = drawableName;
            return this;
        }

        public Builder setLogoWidth(int dp) {
            c.logoWidth = dp;
            return this;
        }

        public Builder setLogoHeight(int dp) {
            c.logoHeight = dp;
            return this;
        }

        public Builder setLogoOffsetY(int dp) {
            c.logoOffsetY = dp;
            return this;
        }

        public Builder setNumberSizeDp(int dp) {
            c.numberSizeDp = dp;
            return this;
        }

        public Builder setNumberColor(int color) {
            c.numberColor = color;
            return this;
        }

        public Builder setNumFieldOffsetY(int dp) {
            c.numFieldOffsetY = dp;
            return this;
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            c.privacyState = checked;
            return this;
        }

        public Builder setPrivacyTextSizeDp(int dp) {
            c.privacyTextSizeDp = dp;
            return this;
        }

        public Builder setPrivacyMargin(int dp) {
            c.privacyMargin = dp;
            return this;
        }

        public Builder setUncheckedImgDrawable(Drawable drawable) {
            c.uncheckedImg = drawable;
            return this;
        }

        public Builder setCheckedImgDrawable(Drawable drawable) {
            c.checkedImg = drawable;
            return this;
        }

        public Builder setPrivacyOffsetY(int dp) {
            c.privacyOffsetY = dp;
            return this;
        }

        public Builder setPrivacyBefore(String text) {
            c.privacyBefore = text;
            return this;
        }

        public Builder setPrivacyEnd(String text) {
            c.privacyEnd = text;
            return this;
        }

        public Builder setVendorPrivacyPrefix(String prefix) {
            return this;
        }

        public Builder setVendorPrivacySuffix(String suffix) {
            return this;
        }

        public Builder setProtocolGravity(int gravity) {
            c.protocolGravity = gravity;
            return this;
        }

        public Builder setWebNavColor(int color) {
            return this;
        }

        public Builder setWebNavTextSizeDp(int dp) {
            return this;
        }

        public Builder setStatusBarColor(int color) {
            c.statusBarColor = color;
            return this;
        }

        public Builder setStatusBarUIFlag(int flag) {
            return this;
        }

        public Builder setLogBtnText(String text) {
            c.logBtnText = text;
            return this;
        }

        public Builder setLogBtnTextSizeDp(int dp) {
            c.logBtnTextSizeDp = dp;
            return this;
        }

        public Builder setLogBtnBackgroundDrawable(Drawable drawable) {
            c.logBtnBackground = drawable;
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int dp) {
            c.logBtnMarginLeftAndRight = dp;
            return this;
        }

        public Builder setLogBtnOffsetY(int dp) {
            c.logBtnOffsetY = dp;
            return this;
        }

        public Builder setSloganOffsetY(int dp) {
            return this;
        }

        public Builder setSloganTextSizeDp(int dp) {
            return this;
        }

        public Builder setSloganTextColor(int color) {
            return this;
        }

        public Builder setScreenOrientation(int orientation) {
            return this;
        }

        public Builder setAuthPageActOut(String exitAnim, String enterAnim) {
            return this;
        }

        public UMAuthUIConfig create() {
            return c;
        }
    }
}
