/*
 * Holds what a scanned organisation invitation shows: the organisation's name and logo, and the
 * nickname of the user who sent it. All three are strings that stay null until set.
 */
package com.belletro.android.desktop.api.entity;

import java.io.Serializable;

/**
 * Payload of a scanned organisation invitation: the organisation and the inviting user.
 */
public class OrgInfo implements Serializable {
    public String orgName;
    public String orgLogo;
    public String userNickName;

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgLogo() {
        return orgLogo;
    }

    public void setOrgLogo(String orgLogo) {
        this.orgLogo = orgLogo;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }
}
