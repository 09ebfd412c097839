/*
 * Holds one application group from a reply: its display name and its applications as
 * ApplicationInfoDomain entries. Either field stays null when not set, so check applicationList
 * before iterating it.
 */
package com.belletro.android.desktop.api.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One application group with its applications.
 */
public class ApplicationBaseResponse implements Serializable {
    public String groupName;
    public List<ApplicationInfoDomain> applicationList;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<ApplicationInfoDomain> getApplicationList() {
        return applicationList;
    }

    public void setApplicationList(List<ApplicationInfoDomain> applicationList) {
        this.applicationList = applicationList;
    }
}
