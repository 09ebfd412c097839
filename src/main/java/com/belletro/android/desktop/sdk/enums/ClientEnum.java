/*
 * Client kinds, each pairing a numeric code with a Chinese label; codes step by ten from PC at 10
 * to WGT at 50.
 */
package com.belletro.android.desktop.sdk.enums;

public enum  ClientEnum {

    /**
     * 客户端枚举
     */
    PC(10, "电脑客户端"),
    MINI(20, "微信小程序"),
    ANDROID(30, "安卓客户端"),
    DESKTOP(40, "桌面端"),
    WGT(50, "资源包");

    public String message;
    public Integer code;

    ClientEnum(Integer code, String message) {
        this.message = message;
        this.code = code;
    }

    public String getMessage() {
        return this.message;
    }
    public Integer getCode() {
        return this.code;
    }
}
