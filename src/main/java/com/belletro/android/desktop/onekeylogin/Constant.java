package com.belletro.android.desktop.onekeylogin;

/**
 * 一键登录授权页的样式
 */
public class Constant {
    public enum UI_TYPE {
        CUSTOM_VIEW,
        CUSTOM_XML
    }
}
