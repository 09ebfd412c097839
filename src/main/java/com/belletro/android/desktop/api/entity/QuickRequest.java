/*
 * Plain Serializable request bean that holds three strings, a client value, an organisation link
 * code and a uMengToken value, each with a getter and setter.
 */
package com.belletro.android.desktop.api.entity;

import java.io.Serializable;

public class QuickRequest implements Serializable {
    public String client;
    public String orgLinkCode;
    public String uMengToken;

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getOrgLinkCode() {
        return orgLinkCode;
    }

    public void setOrgLinkCode(String orgLinkCode) {
        this.orgLinkCode = orgLinkCode;
    }

    /**
     * The accessor is named getuMengToken, the bean form for a field whose second letter is upper
     * case.
     */
    public String getuMengToken() {
        return uMengToken;
    }

    public void setuMengToken(String uMengToken) {
        this.uMengToken = uMengToken;
    }
}
