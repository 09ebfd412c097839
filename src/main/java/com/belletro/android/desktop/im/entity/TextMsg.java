/*
 * Plain holder pairing a library Message with a display name, the portiaitUrl string and a
 * keywords string. Fields are public, and the getters and setters only read or write them without
 * any checks.
 */
package com.belletro.android.desktop.im.entity;

import io.rong.imlib.model.Message;

public class TextMsg {
    public String name;
    public String portiaitUrl;
    public String keywords;
    public Message message;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortiaitUrl() {
        return portiaitUrl;
    }

    public void setPortiaitUrl(String portiaitUrl) {
        this.portiaitUrl = portiaitUrl;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }
}
