/*
 * Serializable holder for one waybill code plus two sets of route targets: a URL with an app id
 * and a path, and a separate pc app id and path. All six fields are public strings and also have
 * plain getters and setters, so callers may use either way. Nothing is validated, so any field may
 * be null.
 */
package com.belletro.android.desktop.im.custommessage.messageother;

import java.io.Serializable;

public class WaybillCodesModel implements Serializable {
    public String code;
    public String routeUrl;
    public String routeAppId;
    public String routePath;
    public String pcRouteAppId;
    public String pcRoutePath;

    /**
     * Leaves every field null, for callers that fill it through the setters.
     */
    public WaybillCodesModel() {
    }

    /**
     * All six parameters are Strings in the order code, url, app id, path, pc app id, pc path.
     * Swapped arguments compile without error and silently store values in the wrong fields.
     */
    public WaybillCodesModel(String code, String routeUrl, String routeAppId, String routePath, String pcRouteAppId, String pcRoutePath) {
        this.code = code;
        this.routeUrl = routeUrl;
        this.routeAppId = routeAppId;
        this.routePath = routePath;
        this.pcRouteAppId = pcRouteAppId;
        this.pcRoutePath = pcRoutePath;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRouteUrl() {
        return routeUrl;
    }

    public void setRouteUrl(String routeUrl) {
        this.routeUrl = routeUrl;
    }

    public String getRouteAppId() {
        return routeAppId;
    }

    public void setRouteAppId(String routeAppId) {
        this.routeAppId = routeAppId;
    }

    public String getRoutePath() {
        return routePath;
    }

    public void setRoutePath(String routePath) {
        this.routePath = routePath;
    }

    public String getPcRouteAppId() {
        return pcRouteAppId;
    }

    public void setPcRouteAppId(String pcRouteAppId) {
        this.pcRouteAppId = pcRouteAppId;
    }

    public String getPcRoutePath() {
        return pcRoutePath;
    }

    public void setPcRoutePath(String pcRoutePath) {
        this.pcRoutePath = pcRoutePath;
    }
}
