/*
 * Serializable record of one person: id, nickname, phone, photo link and a department-name string,
 * all public fields with matching accessors. Nothing here is computed or checked, so null values
 * pass through unchanged.
 */
package com.belletro.android.desktop.common.entity;

import java.io.Serializable;

/**
 * An organisation member flattened for local search; getPhoto reads photoLink.
 */
public class OrgDepAccountEntity implements Serializable {
    public String id;
    public String nickName;
    public String phone;
    public String photoLink;
    public String depNameStr;

    /**
     * Reads the same field as getPhotoLink, so setPhotoLink changes what both getters return.
     */
    public String getPhoto() {
        return photoLink;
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

    public String getDepNameStr() {
        return depNameStr;
    }

    public void setDepNameStr(String depNameStr) {
        this.depNameStr = depNameStr;
    }
}
