package com.belletro.android.desktop.im.entity;

import java.io.Serializable;

/**
 * A user to add to a group.
 */
public class AddGroupUserRequest implements Serializable {
    public String userId;
    public String name;
    public String portraitUri;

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

    public String getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }
}
