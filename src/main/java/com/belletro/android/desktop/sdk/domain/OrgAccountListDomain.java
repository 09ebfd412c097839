/*
 * Pairs an account's AccountInfoDomain profile with one SimpleDeptDomain department summary. Both
 * references are stored exactly as given, and either is null until its setter is called.
 */
package com.belletro.android.desktop.sdk.domain;

/**
 * 组织账号集合
 */
public class OrgAccountListDomain {

    /**
     * 账号基础信息
     */
    public AccountInfoDomain accountInfo;

    /**
     * 账号所属最高直属部门
     */
    public SimpleDeptDomain simpleDeptDomain;

    public AccountInfoDomain getAccountInfo() {
        return accountInfo;
    }

    public SimpleDeptDomain getSimpleDeptDomain() {
        return simpleDeptDomain;
    }

    public void setAccountInfo(AccountInfoDomain accountInfo) {
        this.accountInfo = accountInfo;
    }

    public void setSimpleDeptDomain(SimpleDeptDomain simpleDeptDomain) {
        this.simpleDeptDomain = simpleDeptDomain;
    }
}
