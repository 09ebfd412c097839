/*
 * Serializable holder of six strings: a title and a value, plus phone, highlight, route path and
 * jump entries, all kept as text. The fields are public and also have plain getters and setters.
 */
package com.belletro.android.desktop.im.custommessage;

import java.io.Serializable;

public class CommonValue implements Serializable {
    public String title;//标题
    public String value;//值
    public String callPhone;//电话
    public String highlight;//标题变色
    public String pcRoutePath;//h5跳转
    /**
     * Kept as a String rather than a boolean, so any check on it compares text.
     */
    public String isJump;//是否可以跳转

    /**
     * Arguments are stored as given with no checks, so any of them may be null.
     */
    public CommonValue(String title, String value, String callPhone, String highlight, String pcRoutePath, String isJump) {
        this.title = title;
        this.value = value;
        this.callPhone = callPhone;
        this.highlight = highlight;
        this.pcRoutePath = pcRoutePath;
        this.isJump = isJump;
    }

    /**
     * Leaves every field null until the setters or the public fields assign them.
     */
    public CommonValue() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCallPhone() {
        return callPhone;
    }

    public void setCallPhone(String callPhone) {
        this.callPhone = callPhone;
    }

    public String getHighlight() {
        return highlight;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }

    public String getPcRoutePath() {
        return pcRoutePath;
    }

    public void setPcRoutePath(String pcRoutePath) {
        this.pcRoutePath = pcRoutePath;
    }

    public String getIsJump() {
        return isJump;
    }

    public void setIsJump(String isJump) {
        this.isJump = isJump;
    }
}
