/*
 * Serializable, deprecated request body carrying a phone number, a voice flag and a scene name for
 * sending a verification code.
 */
package com.belletro.android.desktop.mine.model;

import java.io.Serializable;

@Deprecated
public class VerificationCodeSendRequest implements Serializable {
    public String accountPhone;
    /**
     * Boxed, so it stays null until set; its accessors are named getVoice and setVoice rather than
     * after the field.
     */
    public Boolean isVoice;
    public String smsSceneEnum;

    public String getAccountPhone() {
        return accountPhone;
    }

    public void setAccountPhone(String accountPhone) {
        this.accountPhone = accountPhone;
    }

    public Boolean getVoice() {
        return isVoice;
    }

    public void setVoice(Boolean voice) {
        isVoice = voice;
    }

    public String getSmsSceneEnum() {
        return smsSceneEnum;
    }

    public void setSmsSceneEnum(String smsSceneEnum) {
        this.smsSceneEnum = smsSceneEnum;
    }
}
