/*
 * Serializable holder for a single AccountInfoDomain, the same type AccountInfoResponse carries
 * alongside organization, QR code and friend data.
 */
package com.belletro.android.desktop.sdk.response;

import com.belletro.android.desktop.sdk.domain.AccountInfoDomain;

import java.io.Serializable;

public class YzmAccountQueryResponse implements Serializable {

    public AccountInfoDomain accountInfo;

    public AccountInfoDomain getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(AccountInfoDomain accountInfo) {
        this.accountInfo = accountInfo;
    }
}
