/*
 * Deprecated request holder with a group id and an int type.
 */
package com.belletro.android.desktop.im.entity;

@Deprecated
public class RobotListReq {
    public String group_id;
    /**
     * Primitive int, so it defaults to 0 when never set.
     */
    public int type;

    public String getGroup_id() {
        return group_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }
}
