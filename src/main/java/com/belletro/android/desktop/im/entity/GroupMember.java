package com.belletro.android.desktop.im.entity;

import java.io.Serializable;

/**
 * A member row of a group or contact list, with its pinyin, selection and owner flags.
 */
public class GroupMember implements Serializable {
    public String userId;
    public String name;
    public String groupNickName;
    public String portraitUri;
    public String nameSpelling;
    public int userRole;
    public boolean check;
    public boolean showBox;
    public boolean unIsClick;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroupNickName() {
        return groupNickName;
    }

    public void setGroupNickName(String groupNickName) {
        this.groupNickName = groupNickName;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public String getNameSpelling() {
        return nameSpelling;
    }

    public void setNameSpelling(String nameSpelling) {
        this.nameSpelling = nameSpelling;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isShowBox() {
        return showBox;
    }

    public void setShowBox(boolean showBox) {
        this.showBox = showBox;
    }

    public boolean isUnIsClick() {
        return unIsClick;
    }

    public void setUnIsClick(boolean unIsClick) {
        this.unIsClick = unIsClick;
    }
}
