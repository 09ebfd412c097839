/*
 * Holds one account's profile as public, mutable fields, each with a plain getter and a void
 * setter, so setter calls cannot be chained. It implements Serializable, so the whole record,
 * including the nested isAuth enum, can be serialized with standard Java serialization.
 * FriendApplyListDomain, FriendListDomain and OrgAccountListDomain each embed an instance to
 * describe an account.
 */
package com.belletro.android.desktop.sdk.domain;

import com.belletro.android.desktop.sdk.enums.IsAuthEnum;

import java.io.Serializable;

/**
 * 账号基础信息
 */
public class AccountInfoDomain implements Serializable {

    /**
     * 账号id
     */
    public String id;

    /**
     * 账号名称
     */
    public String userName;

    /**
     * 昵称
     */
    public String nickName;

    /**
     * 手机号
     */
    public String phone;

    /**
     * 账号头像key
     */
    public String photo;

    /**
     * 账号头像绝对路径
     */
    public String photoLink;

    /**
     * 账号唯一code
     */
    public String userCode;

    /**
     * 实名认证状态
     */
    public IsAuthEnum isAuth;

    /**
     * 隐藏手机号
     */
    public Boolean hiddenPhone;

    /**
     * 是否设置密码
     */
    public Boolean isSetPwd;

    /**
     * 好友备注名
     */
    public String friendRemark;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPhotoLink() {
        return photoLink;
    }

    public String getUserCode() {
        return userCode;
    }

    public IsAuthEnum getIsAuth() {
        return isAuth;
    }

    /**
     * hiddenPhone is a Boolean object, so null (never set) is distinct from false, and unboxing a
     * null value into a boolean throws NullPointerException.
     */
    public Boolean getHiddenPhone() {
        return hiddenPhone;
    }

    public Boolean getIsSetPwd() {
        return isSetPwd;
    }

    /**
     * friendRemark lives on the account record itself, while FriendListDomain keeps its own remark
     * field, and nothing here keeps the two in step.
     */
    public String getFriendRemark() {
        return friendRemark;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPhotoLink(String photoLink) {
        this.photoLink = photoLink;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setIsAuth(IsAuthEnum isAuth) {
        this.isAuth = isAuth;
    }

    public void setHiddenPhone(Boolean hiddenPhone) {
        this.hiddenPhone = hiddenPhone;
    }

    public void setIsSetPwd(Boolean isSetPwd) {
        this.isSetPwd = isSetPwd;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    /**
     * A second accessor pair over the same isSetPwd field as getIsSetPwd and setIsSetPwd, so a
     * value written through either pair is read back through both.
     */
    public Boolean getSetPwd() {
        return isSetPwd;
    }

    public void setSetPwd(Boolean setPwd) {
        isSetPwd = setPwd;
    }

    @Override
    public String toString() {
        // Every field is read through its getter and concatenated, so unset fields print as the
        // text "null", and the phone value appears in full in any log of this object.
        return "AccountInfoDomain(" +
                "id=" + getId() +
                ", userName=" + getUserName() +
                ", nickName=" + getNickName() +
                ", phone=" + getPhone() +
                ", photo=" + getPhoto() +
                ", photoLink=" + getPhotoLink() +
                ", userCode=" + getUserCode() +
                ", isAuth=" + getIsAuth() +
                ", hiddenPhone=" + getHiddenPhone() +
                ", isSetPwd=" + getIsSetPwd() +
                ", friendRemark=" + getFriendRemark() +
                ")";
    }
}
