/*
 * Deprecated request bean that names a group by id, with a flag for leaving robots out that stays
 * false unless it is set.
 */
package com.belletro.android.desktop.api.entity;

import java.io.Serializable;

@Deprecated
public class GroupInfoRequest implements Serializable {
        /**
     * 是否去掉机器人标识 默认false
     */
    public boolean needExcludeRobot = false;
        /**
     * 群组ID
     */
    public String groupId;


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
}
