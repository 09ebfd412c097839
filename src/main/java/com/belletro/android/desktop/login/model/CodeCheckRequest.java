/*
 * Serializable request body that groups a phone number, an SmsSceneEnum scene, a serial code and
 * the verification code the user entered. Every field is public and also has a plain getter and
 * setter. Nothing here validates or defaults a value, so any field left unset stays null.
 */
package com.belletro.android.desktop.login.model;

import com.belletro.android.desktop.sdk.enums.SmsSceneEnum;

import java.io.Serializable;

@Deprecated
public class CodeCheckRequest implements Serializable {
    public String phone;
    public SmsSceneEnum smsTypeEnum;//SmsSceneEnum 枚举
    public String serialCode;//流水号
    public String verificationCode;//验证码


    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public SmsSceneEnum getSmsTypeEnum() {
        return smsTypeEnum;
    }

    public void setSmsTypeEnum(SmsSceneEnum smsTypeEnum) {
        this.smsTypeEnum = smsTypeEnum;
    }

    public String getSerialCode() {
        return serialCode;
    }

    public void setSerialCode(String serialCode) {
        this.serialCode = serialCode;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
