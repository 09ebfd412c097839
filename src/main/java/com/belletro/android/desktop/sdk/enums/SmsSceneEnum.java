/*
 * SMS scenes, each pairing a code with a Chinese label. The codes are not contiguous: LOGIN and
 * REGISTER use 0 and 1, and the payment scenes run from 10 to 130 in steps of ten.
 */
package com.belletro.android.desktop.sdk.enums;

public enum SmsSceneEnum {
    /**
     * 短信场景
     */
    LOGIN(0, "登录"),
    REGISTER(1, "注册"),
    BANK_RECHARGE(10, "平台加款"),
    ACCOUNT_RECHARGE(20, "账号加款"),
    USER_TO_PLATFORM(30, "用户转平台"),
    WITHDRAW_AUDIT(40, "提现审核"),
    TRANSACTION(50, "交易"),
    RECHARGE_RETURN(60, "充值退款"),
    PAY_PASSWORD(70, "支付密码"),
    WRITE_OFF(80, "线下核销"),
    BACK(90, "退汇"),
    WITHDRAW_PLATFORM(100, "平台提现"),
    AUTO_WITHDRAW_SETTING(110, "自动提现设置"),
    CREDIT_AUDIT(120, "授信审核"),
    SERVICE_TO_TRANSPORT(130, "平台服务费转运费"),
    /**
     * The five-digit codes are not declared in ascending order: 61040 comes before 61003 and
     * 61004, so ordinal order does not sort these by code.
     */
    CREATE_ORG(61040, "创建组织"),
    PWD_FORGET(61003, "忘记密码"),
    REGISTER_ON_LOGIN(61004, "登录即注册");

    public Integer code;
    public String message;

     SmsSceneEnum(Integer code, String message) {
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
