/*
 * Holds one friend entry made of an id, the friend's AccountInfoDomain profile and a remark.
 * AccountInfoDomain also carries a friendRemark field, so a remark may appear in two places with
 * nothing here syncing them.
 */
package com.belletro.android.desktop.sdk.domain;

/**
 * 好友列表信息
 */
public class FriendListDomain {

    /**
     * 好友Id
     */
    public String friendId;

    /**
     * 好友基础信息
     */
    public AccountInfoDomain accountInfo;

    /**
     * 好友备注
     */
    public String remark;

    public String getFriendId() {
        return friendId;
    }

    public AccountInfoDomain getAccountInfo() {
        return accountInfo;
    }

    public String getRemark() {
        return remark;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public void setAccountInfo(AccountInfoDomain accountInfo) {
        this.accountInfo = accountInfo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
