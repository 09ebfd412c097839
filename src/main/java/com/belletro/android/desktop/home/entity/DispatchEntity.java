/*
 * Serializable card record. It holds display fields (text, value, icon) and target fields
 * (application id, mini-program app id, app URL, page uri) as public strings with matching getters
 * and setters. No field is validated or derived, so a card with null target fields passes through
 * unchanged, and callers must check what they need before opening anything.
 */
package com.belletro.android.desktop.home.entity;

import java.io.Serializable;

/**
 * A workbench card: text, value and icon, and the mini program (application, app id, URL, page) it opens.
 */
public class DispatchEntity implements Serializable {
    /**
     * Identifier of the card itself, kept separate from applicationId, which names the application
     * it belongs to.
     */
    public String id;
    public String applicationId;
    public String appMobileSmallAppId;
    public String appUrl;
    public String uri;
    public String text;
    public String value;
    public String icon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getAppMobileSmallAppId() {
        return appMobileSmallAppId;
    }

    public void setAppMobileSmallAppId(String appMobileSmallAppId) {
        this.appMobileSmallAppId = appMobileSmallAppId;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
