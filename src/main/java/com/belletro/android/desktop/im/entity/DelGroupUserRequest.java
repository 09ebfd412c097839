package com.belletro.android.desktop.im.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Removal of users (or robots) from a group.
 */
public class DelGroupUserRequest implements Serializable {
    public String groupId;
    public List<String> userIds;
    public Boolean isRobot;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public List<String> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }

    public Boolean getRobot() {
        return isRobot;
    }

    public void setRobot(Boolean isRobot) {
        this.isRobot = isRobot;
    }
}
