/*
 * A navigation entry: id, display name, a department tree list, account list and a checked flag,
 * all set together by the constructor.
 */
package com.belletro.android.desktop.im.entity;

import com.belletro.android.desktop.sdk.domain.SimpleAccountDomain;

import java.util.List;

public class NavInfo {
    public String id;
    /**
     * Capitalised field; getNavName and setNavName read and write it.
     */
    public String NavName;

    public List<TreeBean> depList;
    public List<SimpleAccountDomain> accountDomains;
    /**
     * A Boolean wrapper, so it may be null and unboxing it then throws NullPointerException.
     */
    public Boolean isCheck;

    /**
     * Stores both lists by reference, so later changes to the caller's lists show through here.
     */
    public NavInfo(String id, String navName, List<TreeBean> depList, List<SimpleAccountDomain> accountDomains, Boolean isCheck) {
        this.id = id;
        this.NavName = navName;
        this.depList = depList;
        this.isCheck = isCheck;
        this.accountDomains = accountDomains;
    }

    public Boolean getCheck() {
        return isCheck;
    }

    public void setCheck(Boolean check) {
        isCheck = check;
    }

    public List<SimpleAccountDomain> getAccountDomains() {
        return accountDomains;
    }

    public void setAccountDomains(List<SimpleAccountDomain> accountDomains) {
        this.accountDomains = accountDomains;
    }

    public List<TreeBean> getDepList() {
        return depList;
    }

    public void setDepList(List<TreeBean> depList) {
        this.depList = depList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNavName() {
        return NavName;
    }

    public void setNavName(String navName) {
        NavName = navName;
    }
}
