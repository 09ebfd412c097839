package com.belletro.android.desktop.sdk.enums;

/**
 * State of a friend or organisation-join application; sent and received by name.
 */
public enum FriendApplyStatusEnum {

    PASS(10, "已通过"),
    REJECT(20, "已拒绝"),
    PENDING(30, "待处理");

    public Integer code;
    public String message;

    FriendApplyStatusEnum(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
