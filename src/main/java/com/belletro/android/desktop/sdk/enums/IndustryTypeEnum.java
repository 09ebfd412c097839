/*
 * Industry categories, each carrying a code and a Chinese label; codes run from 10 to 80 in steps
 * of ten, and OTHER at 80 is the catch-all.
 */
package com.belletro.android.desktop.sdk.enums;

/**
 * 行业枚举
 */
public enum IndustryTypeEnum {
    /**
     * 行业类型
     */
    ELECTRICITY(10,"电商"),
    MAKE(20,"制造"),
    STYLE(30,"时尚"),
    FOOD(40,"食品"),
    PROJECT(50,"工程"),
    MEDICINE(60,"医药"),
    CHEMICAL(70,"化工"),
    OTHER(80,"其它");

    public String message;
    public Integer code;
    /**
     * Takes the code first and then the label, matching the order used in each constant above.
     */
    private IndustryTypeEnum(Integer code, String message) {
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
