/*
 * Wraps the inviting account from a scanned friend invitation in one Serializable field,
 * accountInfo, which stays null until set.
 */
package com.belletro.android.desktop.api.entity;

import com.belletro.android.desktop.sdk.domain.AccountInfoDomain;
import java.io.Serializable;

/**
 * Payload of a scanned friend invitation: the inviting account.
 */
public class AccountInfoBean implements Serializable {
    public AccountInfoDomain accountInfo;

    public AccountInfoDomain getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(AccountInfoDomain accountInfo) {
        this.accountInfo = accountInfo;
    }
}
