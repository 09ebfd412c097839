/*
 * Request body for joining a group: a group id, a robot flag and the list of users to add.
 */
package com.belletro.android.desktop.im.entity;

import java.io.Serializable;
import java.util.List;

public class AddGroupJoinRequest implements Serializable {
    public String groupId;
    /**
     * A Boolean wrapper, so it is null when unset, and unboxing it then throws
     * NullPointerException.
     */
    public Boolean isRobot;
    public List<AddGroupUserRequest> userInfoList;

    public Boolean getRobot() {
        return isRobot;
    }

    public void setRobot(Boolean robot) {
        isRobot = robot;
    }

    public List<AddGroupUserRequest> getUserInfoList() {
        return userInfoList;
    }

    public void setUserInfoList(List<AddGroupUserRequest> userInfoList) {
        this.userInfoList = userInfoList;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
