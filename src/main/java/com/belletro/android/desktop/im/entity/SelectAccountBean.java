package com.belletro.android.desktop.im.entity;

import java.io.Serializable;

/**
 * An account picked in a contact picker.
 */
public class SelectAccountBean implements Serializable {
    public String id;
    public String nickName;
    public String phone;
    public String photoLink;

    public SelectAccountBean(String id, String nickName, String phone, String photoLink) {
        this.id = id;
        this.nickName = nickName;
        this.phone = phone;
        this.photoLink = photoLink;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getPhotoLink() {
        return photoLink;
    }

    public void setPhotoLink(String photoLink) {
        this.photoLink = photoLink;
    }
}
