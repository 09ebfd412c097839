/*
 * QR code kinds, each with a code from 10 to 40 and a Chinese label: login, user info,
 * organization invitation and friend invitation.
 */
package com.belletro.android.desktop.sdk.enums;

public enum QrCodeTypeEnum {
    /**
     * 二维码类型
     */
    LOGIN(10, "登录二维码"),
    USER_INFO(20, "用户信息"),
    ORG_INVITATION(30, "组织邀请二维码"),
    FRIENDS_INVITATION(40, "好友邀请二维码");

    /**
     * Both fields are final, so each constant's pair cannot change after construction.
     */
    public final String message;
    public final Integer code;

    private QrCodeTypeEnum(Integer code, String message) {
        this.message = message;
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
