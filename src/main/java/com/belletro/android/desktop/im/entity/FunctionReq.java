/*
 * Deprecated request holder carrying only a robot id string.
 */
package com.belletro.android.desktop.im.entity;

@Deprecated
public class FunctionReq {
    public String robotId;

    public String getRobotId() {
        return robotId;

    }

    public void setRobotId(String robotId) {
        this.robotId = robotId;
    }
}
