package com.belletro.android.desktop.im.entity;

import java.io.Serializable;

/**
 * User info for IM: id, name, portrait and type ("ROBOT" for robots).
 */
public class UserResponse implements Serializable {
    public String id;
    public String name;
    public String portraitUri;
    public String userType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
