/*
 * Plain holder for one logged-in session: user id, nickname, phone, photo, token, organisation id
 * and a password-set flag. The fields are public and also have getters and setters, so callers may
 * use either. Nothing here checks, defaults or copies the values.
 */
package com.belletro.android.desktop.storage;

/**
 * The stored login session as one object (LoginShared.getUserInfo).
 */
public class UserInfoShared {
    public String userId;
    public String nickName;
    public String phone;
    public String photo;
    public String token;
    public String orgId;
    /**
     * False on a new instance until set; its accessors are isSetPwd and setSetPwd.
     */
    public boolean setPwd;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public boolean isSetPwd() {
        return setPwd;
    }

    public void setSetPwd(boolean setPwd) {
        this.setPwd = setPwd;
    }
}
