/*
 * A plain serializable holder for the id, path and remote address of the mini program a web page
 * asks to open, with no checks on any value.
 */
package com.belletro.android.desktop.x5;

import java.io.Serializable;

/**
 * A web page's request to open a mini program.
 */
public class StartAppBean implements Serializable {
    public String appId;
    public String path;
    /**
     * Kept as the raw string given; nothing here parses it.
     */
    public String miniProgramRemoteUrl;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMiniProgramRemoteUrl() {
        return miniProgramRemoteUrl;
    }

    public void setMiniProgramRemoteUrl(String miniProgramRemoteUrl) {
        this.miniProgramRemoteUrl = miniProgramRemoteUrl;
    }
}
