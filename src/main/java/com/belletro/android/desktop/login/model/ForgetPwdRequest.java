/*
 * Serializable holder for a password reset: the phone number, the ticket string and the new
 * password, each a public field with a matching getter and setter. Nothing is checked or
 * defaulted, so unset fields stay null.
 */
package com.belletro.android.desktop.login.model;

import java.io.Serializable;

@Deprecated
public class ForgetPwdRequest implements Serializable {
    public String phone;//获取验证码的手机号
    public String tick;//验证码确认接口接口返还的ticket

    public String newPassword;//新密码

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTick() {
        return tick;
    }

    public void setTick(String tick) {
        this.tick = tick;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
