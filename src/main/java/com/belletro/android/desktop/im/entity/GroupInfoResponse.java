/*
 * Group details: id, name, portrait, status codes, member count, group type, a rename flag and
 * robot permission values, exposed through plain getters and setters. Integer and Boolean fields
 * are wrappers and stay null when absent. The four string constants sit next to the String
 * permission fields and groupType, but this class compares nothing against them.
 */
package com.belletro.android.desktop.im.entity;

import java.io.Serializable;

public class GroupInfoResponse  implements Serializable {

    /**
     * id : 102179
     * groupName : 2306 测试表情
     * groupPortraitUri :
     * allForbiddenStatus : 0
     * createUser :
     * isDelete : 0
     */

    public String id;
    public String groupName;
    public String groupPortraitUri;
    /**
     * An Integer code rather than a Boolean; the sample shows 0, and unboxing a null value throws
     * NullPointerException.
     */
    public Integer allForbiddenStatus;
    public String createUser;
    /**
     * Not in the sample above, so it may be null.
     */
    public Integer groupUserCount;
    public Integer isDelete;
    public String groupType;
    public Boolean isRenewName;
    public Integer canOperationRobotNum;
    /**
     * Permission values are Strings, so compare them with equals against constants such as YES and
     * NO.
     */
    public String havingRobotMangerPermissions;
    public String robotAddPermissions;
    public String robotReleasePermissions;
    /**
     * Declared static final, so they are shared constants and take no part in instance state.
     */
    public static final String YES="YES";
    public static final String NO="NO";
    public static final String COMMON="COMMON";
    public static final String DISPATCH="DISPATCH";

    public String getHavingRobotMangerPermissions() {
        return havingRobotMangerPermissions;
    }

    public void setHavingRobotMangerPermissions(String havingRobotMangerPermissions) {
        this.havingRobotMangerPermissions = havingRobotMangerPermissions;
    }

    public String getRobotAddPermissions() {
        return robotAddPermissions;
    }

    public void setRobotAddPermissions(String robotAddPermissions) {
        this.robotAddPermissions = robotAddPermissions;
    }

    public String getRobotReleasePermissions() {
        return robotReleasePermissions;
    }

    public void setRobotReleasePermissions(String robotReleasePermissions) {
        this.robotReleasePermissions = robotReleasePermissions;
    }

    public Integer getCanOperationRobotNum() {
        return canOperationRobotNum;
    }

    public void setCanOperationRobotNum(Integer canOperationRobotNum) {
        this.canOperationRobotNum = canOperationRobotNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupPortraitUri() {
        return groupPortraitUri;
    }

    public void setGroupPortraitUri(String groupPortraitUri) {
        this.groupPortraitUri = groupPortraitUri;
    }

    public Integer getAllForbiddenStatus() {
        return allForbiddenStatus;
    }

    public void setAllForbiddenStatus(Integer allForbiddenStatus) {
        this.allForbiddenStatus = allForbiddenStatus;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public Integer getGroupUserCount() {
        return groupUserCount;
    }

    public void setGroupUserCount(Integer groupUserCount) {
        this.groupUserCount = groupUserCount;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    /**
     * Reads isRenewName; the getter name drops the "is".
     */
    public Boolean getRenewName() {
        return isRenewName;
    }

    public void setRenewName(Boolean renewName) {
        isRenewName = renewName;
    }
}
