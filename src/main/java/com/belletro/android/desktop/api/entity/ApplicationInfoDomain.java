/*
 * Describes one application entry with its id, name, icon, category, system id and target
 * addresses. The string constants WEB, INTERNAL and SMALL_APP name the jump kinds. It is a plain
 * Serializable bean with a getter and setter for each instance field and no other logic.
 */
package com.belletro.android.desktop.api.entity;

import java.io.Serializable;

public class ApplicationInfoDomain implements Serializable {
    //跳转类型，WEB,INTERNAL,SMALL_APP
    public static String WEB = "WEB";
    public static String INTERNAL = "INTERNAL";
    public static String SMALL_APP = "SMALL_APP";
    /**
     * Every instance field is a String with no default, so any value that is never set stays null.
     */
    public String applicationId;

    /**
     * 类型
     */
    public String applicationClass;
    /**
     * app名称
     */
    public String applicationName;
    /**
     * app对应图标
     */
    public String icon;
    /**
     * 系统id
     */
    public String opsAppId;
    /**
     * 跳转地址
     */
    public String opsAppIndexUrl;


    /**
     * appMobileUrl and appMobileSmallAppId have no doc comment, and nothing in this class sets one
     * based on the other.
     */
    public String appMobileUrl;
    public String appMobileSmallAppId;
    /**
     * app分类条件
     */
    public String applicationType;

    public String getAppMobileSmallAppId() {
        return appMobileSmallAppId;
    }

    public void setAppMobileSmallAppId(String appMobileSmallAppId) {
        this.appMobileSmallAppId = appMobileSmallAppId;
    }

    public String getAppMobileUrl() {
        return appMobileUrl;
    }

    public void setAppMobileUrl(String appMobileUrl) {
        this.appMobileUrl = appMobileUrl;
    }

    public String getApplicationClass() {
        return applicationClass;
    }

    public void setApplicationClass(String applicationClass) {
        this.applicationClass = applicationClass;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getOpsAppId() {
        return opsAppId;
    }

    public void setOpsAppId(String opsAppId) {
        this.opsAppId = opsAppId;
    }

    public String getOpsAppIndexUrl() {
        return opsAppIndexUrl;
    }

    public void setOpsAppIndexUrl(String opsAppIndexUrl) {
        this.opsAppIndexUrl = opsAppIndexUrl;
    }

    public String getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }
}
