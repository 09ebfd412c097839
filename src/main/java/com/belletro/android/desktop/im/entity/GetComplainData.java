package com.belletro.android.desktop.im.entity;

import java.io.Serializable;

/**
 * A complaint reason offered by the server.
 */
public class GetComplainData implements Serializable {
    public String id;
    public String reason;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
