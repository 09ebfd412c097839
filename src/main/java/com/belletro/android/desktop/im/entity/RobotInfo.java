/*
 * Robot record with its own id, a separate robotId, the adding user's id and name, an added flag,
 * duty and type strings plus their text forms, name and photo. All fields are plain values reached
 * through getters and setters.
 */
package com.belletro.android.desktop.im.entity;

import java.io.Serializable;

public class RobotInfo implements Serializable {
    /**
     * id : 681
     * addRobotUserId :
     * addRobotUserName :
     * hasAdd : false
     * robotDuty : SXYFZR,PC
     * robotId : 860
     * robotName : 测试机器人
     * robotPhoto :
     * robotType : TYFG-SEARCHROBOT,TYFG-REPORTROBOT
     */

    public String id;
    public String addRobotUserId;
    public String addRobotUserName;
    /**
     * Boolean wrapper: null is possible, and unboxing it then throws NullPointerException.
     */
    public Boolean hasAdd;
    /**
     * A single string that, in the sample, joins several codes with commas; nothing in this class
     * splits it.
     */
    public String robotDuty;
    public String robotId;
    public String robotName;
    public String robotPhoto;
    /**
     * Same comma-joined form as robotDuty in the sample, stored unsplit.
     */
    public String robotType;
    /**
     * Not in the sample; nothing in this class fills it from robotDuty.
     */
    public String robotDutyText;
    public String robotTypeText;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddRobotUserId() {
        return addRobotUserId;
    }

    public void setAddRobotUserId(String addRobotUserId) {
        this.addRobotUserId = addRobotUserId;
    }

    public String getAddRobotUserName() {
        return addRobotUserName;
    }

    public void setAddRobotUserName(String addRobotUserName) {
        this.addRobotUserName = addRobotUserName;
    }

    public Boolean getHasAdd() {
        return hasAdd;
    }

    public void setHasAdd(Boolean hasAdd) {
        this.hasAdd = hasAdd;
    }

    public String getRobotDuty() {
        return robotDuty;
    }

    public void setRobotDuty(String robotDuty) {
        this.robotDuty = robotDuty;
    }

    public String getRobotId() {
        return robotId;
    }

    public void setRobotId(String robotId) {
        this.robotId = robotId;
    }

    public String getRobotName() {
        return robotName;
    }

    public void setRobotName(String robotName) {
        this.robotName = robotName;
    }

    public String getRobotPhoto() {
        return robotPhoto;
    }

    public void setRobotPhoto(String robotPhoto) {
        this.robotPhoto = robotPhoto;
    }

    public String getRobotType() {
        return robotType;
    }

    public void setRobotType(String robotType) {
        this.robotType = robotType;
    }

    public String getRobotDutyText() {
        return robotDutyText;
    }

    public void setRobotDutyText(String robotDutyText) {
        this.robotDutyText = robotDutyText;
    }

    public String getRobotTypeText() {
        return robotTypeText;
    }

    public void setRobotTypeText(String robotTypeText) {
        this.robotTypeText = robotTypeText;
    }
}
