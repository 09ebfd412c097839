package com.belletro.android.desktop.im.custommessage;

import java.io.Serializable;

/**
 * A tertiary code of a robot waybill card and its text to copy.
 */
public class ThreeCodeBean implements Serializable {
    public String code;
    public String highlight;

    @Override
    public String toString() {
        return code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getHighlight() {
        return highlight;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }
}
