/*
 * Bundles the profile data for one user: account details, the current organisation, QR code data
 * and friend status. Each is held as a separate domain object with a getter and setter, and all
 * four are null until set.
 */
package com.belletro.android.desktop.api.entity;

import com.belletro.android.desktop.sdk.domain.AccountInfoDomain;
import com.belletro.android.desktop.sdk.domain.FriendDomain;
import com.belletro.android.desktop.sdk.domain.OrganizationInfoDomain;
import com.belletro.android.desktop.sdk.domain.QrCodeDomain;

import java.io.Serializable;

public class UserInfo implements Serializable {
    
    /**
     * accountInfo is the only field here without a doc comment, and like the others it is not
     * filled in by this class.
     */
    public AccountInfoDomain accountInfo;
    /**
     * 当前用户的组织
     */
    public OrganizationInfoDomain organizationInfo;
    /**
     * 二维码信息
     */
    public QrCodeDomain qrCodeInfo;
    /**
     * 好友状态信息
     */
    public FriendDomain friendDomain;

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

    public QrCodeDomain getQrCodeInfo() {
        return qrCodeInfo;
    }

    public void setQrCodeInfo(QrCodeDomain qrCodeInfo) {
        this.qrCodeInfo = qrCodeInfo;
    }

    public FriendDomain getFriendDomain() {
        return friendDomain;
    }

    public void setFriendDomain(FriendDomain friendDomain) {
        this.friendDomain = friendDomain;
    }
}
