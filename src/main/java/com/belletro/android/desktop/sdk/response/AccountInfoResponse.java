/*
 * Serializable holder grouping four domain objects: account info, organization info, QR code info
 * and a FriendDomain. Each has a public field plus a getter and setter that read or assign it
 * directly. Any of them can therefore be null until set, and the setters keep the passed reference
 * rather than a copy.
 */
package com.belletro.android.desktop.sdk.response;

import com.belletro.android.desktop.sdk.domain.AccountInfoDomain;
import com.belletro.android.desktop.sdk.domain.FriendDomain;
import com.belletro.android.desktop.sdk.domain.OrganizationInfoDomain;
import com.belletro.android.desktop.sdk.domain.QrCodeDomain;

import java.io.Serializable;

public class AccountInfoResponse implements Serializable {
    /**
     * Same AccountInfoDomain type that YzmAccountQueryResponse carries on its own.
     */
    public AccountInfoDomain accountInfo;
    public OrganizationInfoDomain organizationInfo;
    public QrCodeDomain qrCodeInfo;
    public FriendDomain friendDomain;

    public AccountInfoDomain getAccountInfo() {
        return accountInfo;
    }

    public OrganizationInfoDomain getOrganizationInfo() {
        return organizationInfo;
    }

    public QrCodeDomain getQrCodeInfo() {
        return qrCodeInfo;
    }

    public FriendDomain getFriendDomain() {
        return friendDomain;
    }

    public void setAccountInfo(AccountInfoDomain accountInfo) {
        this.accountInfo = accountInfo;
    }

    public void setOrganizationInfo(OrganizationInfoDomain organizationInfo) {
        this.organizationInfo = organizationInfo;
    }

    public void setQrCodeInfo(QrCodeDomain qrCodeInfo) {
        this.qrCodeInfo = qrCodeInfo;
    }

    public void setFriendDomain(FriendDomain friendDomain) {
        this.friendDomain = friendDomain;
    }
}
