/*
 * Deprecated request bean for a page of group members, filtered by group id, user name, gag state
 * and whether robots are left out. The defaults, robots kept and isGag "0", apply unless a setter
 * changes them.
 */
package com.belletro.android.desktop.api.entity;

import java.io.Serializable;

@Deprecated
public class GroupUserPageRequest implements Serializable {
        /**
     * 是否去掉机器人标识 默认false
     */
    public boolean needExcludeRobot = false;
        /**
     * 群组ID
     */
    public String groupId;
        /**
     * 是否被禁言，默认"0"
     */
    public String isGag = "0";
    /**
     * 用户名称
     */
    public String userName;

    public boolean isNeedExcludeRobot() {
        return needExcludeRobot;
    }

    public void setNeedExcludeRobot(boolean needExcludeRobot) {
        this.needExcludeRobot = needExcludeRobot;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getIsGag() {
        return isGag;
    }

    public void setIsGag(String isGag) {
        this.isGag = isGag;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
