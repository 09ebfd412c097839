/*
 * Holds one organization's summary with public fields and plain void setters, and it implements
 * Serializable. The status, certification and admin flags are enum objects rather than primitives,
 * so each can be null when unset.
 */
package com.belletro.android.desktop.sdk.domain;

import com.belletro.android.desktop.sdk.enums.IsAuthEnum;
import com.belletro.android.desktop.sdk.enums.UseStatusEnum;
import com.belletro.android.desktop.sdk.enums.YesOrNoEnum;

import java.io.Serializable;

/**
 * 组织信息
 */
public class OrganizationInfoDomain implements Serializable {
    /**
     * 组织id
     */
    public String id;

    /**
     * 组织名称
     */
    public String orgName;

    /**
     * 组织logo
     */
    public String orgLogo;

    /**
     * 组织认证信息
     */
    public String authName;

    /**
     * 组织状态
     */
    public UseStatusEnum orgStatus;

    /**
     * 实名认证
     */
    public IsAuthEnum isAuth;

    /**
     * 是否是管理员
     */
    public YesOrNoEnum isAdmin;

    /**
     * unitId
     */
    public String unitId;


    /**
     * unitId has accessors like the other fields, but toString leaves it out, so it never appears
     * in printed output.
     */
    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getId() {
        return id;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgLogo() {
        return orgLogo;
    }

    public String getAuthName() {
        return authName;
    }

    public UseStatusEnum getOrgStatus() {
        return orgStatus;
    }

    public IsAuthEnum getIsAuth() {
        return isAuth;
    }

    /**
     * isAdmin is a YesOrNoEnum reference, not a boolean, so test it against an enum constant with
     * == or equals; a null value matches no constant.
     */
    public YesOrNoEnum getIsAdmin() {
        return isAdmin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgLogo(String orgLogo) {
        this.orgLogo = orgLogo;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }

    public void setOrgStatus(UseStatusEnum orgStatus) {
        this.orgStatus = orgStatus;
    }

    public void setIsAuth(IsAuthEnum isAuth) {
        this.isAuth = isAuth;
    }

    public void setIsAdmin(YesOrNoEnum isAdmin) {
        this.isAdmin = isAdmin;
    }

    /**
     * Prints seven fields through their getters and omits unitId, and unset fields print as
     * "null".
     */
    @Override
    public String toString() {
        return "OrganizationInfoDomain(" +
                "id=" + getId() +
                ", orgName=" + getOrgName() +
                ", orgLogo=" + getOrgLogo() +
                ", authName=" + getAuthName() +
                ", orgStatus=" + getOrgStatus() +
                ", isAuth=" + getIsAuth() +
                ", isAdmin=" + getIsAdmin() +
                ")";
    }
}
