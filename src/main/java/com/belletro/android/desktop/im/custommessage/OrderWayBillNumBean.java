/*
 * Serializable holder of four public strings: an id, a code, and an app id and path pair that
 * names where the code is shown. The getters and setters read and write the same fields, and
 * nothing is checked.
 */
package com.belletro.android.desktop.im.custommessage;

import java.io.Serializable;

/**
 * An order or waybill number of a card, with the mini-program page that shows it.
 */
public class OrderWayBillNumBean implements Serializable {
    public String id;
    public String code;
    public String appId;
    public String path;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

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
}
