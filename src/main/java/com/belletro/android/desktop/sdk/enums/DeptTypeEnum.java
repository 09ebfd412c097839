/*
 * Department types, each with a numeric code and a Chinese label; DEFAULT is code 0 and the rest
 * step by ten up to 40.
 */
package com.belletro.android.desktop.sdk.enums;

public enum DeptTypeEnum {
    /**
     * 部门类型
     */
    DEFAULT(0, "公司"),
    BRANCH(10, "分公司"),
    SUBSIDIARY(20, "子公司"),
    DIVISION(30, "事业部"),
    OFFICE(40, "办事处");

    public final String message;
    public final Integer code;

    DeptTypeEnum(Integer code, String message) {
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
