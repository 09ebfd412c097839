package com.belletro.android.desktop.login.model;

import com.belletro.android.desktop.sdk.domain.AccountInfoDomain;
import com.belletro.android.desktop.sdk.domain.OrganizationInfoDomain;
import java.io.Serializable;

/**
 * Login reply: session token, IM token and app key, the account and its current organisation.
 */
public class LoginResult implements Serializable {
    public String token;
    public String imToken;
    public String rcAppKey;
    public AccountInfoDomain accountInfo;
    public OrganizationInfoDomain organizationInfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getRcAppKey() {
        return rcAppKey;
    }

    public void setRcAppKey(String rcAppKey) {
        this.rcAppKey = rcAppKey;
    }

    public AccountInfoDomain getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(AccountInfoDomain accountInfo) {
        this.accountInfo = accountInfo;
    }

    public OrganizationInfoDomain getOrganizationInfo() {
        return organizationInfo;
    }

    public void setOrganizationInfo(OrganizationInfoDomain organizationInfo) {
        this.organizationInfo = organizationInfo;
    }
}
