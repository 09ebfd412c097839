package com.belletro.android.desktop.im.entity;

import java.io.Serializable;

/**
 * A person row of the organisation pickers; click marks an already-chosen, locked row.
 */
public class PersonInfo implements Serializable {
    public String id;
    public String nickName;
    public String phone;
    public String photoLink;
    public String depStr;
    public boolean check;
    public boolean click;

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

    public String getDepStr() {
        return depStr;
    }

    public void setDepStr(String depStr) {
        this.depStr = depStr;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean getClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
