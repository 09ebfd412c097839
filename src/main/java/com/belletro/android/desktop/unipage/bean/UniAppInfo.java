/*
 * Serializable bean describing an app by id, download URL, path, server-side id, patch URL and
 * display name. The fields are public and are also reachable through getters and setters.
 */
package com.belletro.android.desktop.unipage.bean;

import java.io.Serializable;

public class UniAppInfo implements Serializable {
    public String appId;
    public String downUrl;
    public String path;
    public String serverAppId;
    public String patchUrl;
    public String applicationName;

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    /**
     * Empty constructor for filling every field through the setters.
     */
    public UniAppInfo() {
    }

    /**
     * Leaves applicationName and patchUrl null; use the five-argument form or the setters when a
     * name is needed.
     */
    public UniAppInfo(String appId, String downUrl, String path, String serverAppId) {
        this.appId = appId;
        this.downUrl = downUrl;
        this.path = path;
        this.serverAppId = serverAppId;
    }

    /**
     * Same as the four-argument form plus applicationName; patchUrl has no constructor parameter
     * and is set only through setPatchUrl.
     */
    public UniAppInfo(String appId, String downUrl, String path, String serverAppId, String applicationName) {
        this.appId = appId;
        this.downUrl = downUrl;
        this.path = path;
        this.serverAppId = serverAppId;
        this.applicationName = applicationName;
    }

    public String getPatchUrl() {
        return patchUrl;
    }

    public void setPatchUrl(String patchUrl) {
        this.patchUrl = patchUrl;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getServerAppId() {
        return serverAppId;
    }

    public void setServerAppId(String serverAppId) {
        this.serverAppId = serverAppId;
    }
}
