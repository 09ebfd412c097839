/*
 * Event payload object that pairs an event code from EventContent with at most one kind of data.
 * Each constructor sets the type plus one payload, either a string message with an optional group
 * id, a FunNumInfo, a UniAppInfo or a StartAppBean, and leaves the other fields null. A receiver
 * reads the type to know which getter holds the data. Fields are public and also have setters, so
 * any holder can change the message after it is built.
 */
package com.belletro.android.desktop.common;

import com.belletro.android.desktop.common.entity.FunNumInfo;
import com.belletro.android.desktop.unipage.bean.UniAppInfo;
import com.belletro.android.desktop.x5.StartAppBean;

public class EventMessage {
    public int type;
    public String message;
    public String messageGroupId;
    public FunNumInfo funNumInfo;
    public UniAppInfo uniAppInfo;
    public StartAppBean startAppBean;

    /**
     * Passing a bare null as the second argument won't compile, because it matches this
     * constructor and the StartAppBean, FunNumInfo and UniAppInfo ones alike, so cast the null to
     * the intended type.
     */
    public EventMessage(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public EventMessage(int type, StartAppBean startAppBean) {
        this.type = type;
        this.startAppBean = startAppBean;
    }

    /**
     * messageGroup is stored as messageGroupId; the other constructors leave that field null.
     */
    public EventMessage(int type, String message, String messageGroup) {
        this.type = type;
        this.message = message;
        this.messageGroupId = messageGroup;
    }

    public EventMessage(int type, FunNumInfo funNumInfo) {
        this.type = type;
        this.funNumInfo = funNumInfo;
    }

    public EventMessage(int type, UniAppInfo uniAppInfo) {
        this.type = type;
        this.uniAppInfo = uniAppInfo;
    }

    public UniAppInfo getUniAppInfo() {
        return uniAppInfo;
    }

    public void setUniAppInfo(UniAppInfo uniAppInfo) {
        this.uniAppInfo = uniAppInfo;
    }

    public FunNumInfo getFunNumInfo() {
        return funNumInfo;
    }

    public void setFunNumInfo(FunNumInfo funNumInfo) {
        this.funNumInfo = funNumInfo;
    }

    public String getMessageGroupId() {
        return messageGroupId;
    }

    public void setMessageGroupId(String messageGroupId) {
        this.messageGroupId = messageGroupId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public StartAppBean getStartAppBean() {
        return startAppBean;
    }

    public void setStartAppBean(StartAppBean startAppBean) {
        this.startAppBean = startAppBean;
    }
}
