/*
 * Main application states for a user, each with a code and a Chinese label, rising in tens from
 * DEFAULT_STATE at 0 to CANCEL at 50.
 */
package com.belletro.android.desktop.sdk.enums;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * @description:针对用户，的全类型的申请主状态枚举
 */
public enum UserApplyStateEnum {

    /**
     * 申请状态
     */
    DEFAULT_STATE(0, "无需处理展示"),
    APPLY(10, "申请"),
    AUDIT(20, "审批中"),
    REJECT(30, "已驳回"),
    COMPLETED(40, "已完成"),
    CANCEL(50, "已撤销");


    /**
     * Marks code as excluded when fastjson serializes this field, while message has no such
     * marking.
     */
    @JSONField(serialize = false)
    public Integer code;
    public String message;

     UserApplyStateEnum(Integer code, String message) {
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
