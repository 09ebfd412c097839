/*
 * Wraps a list of organisation account entries. Each entry extends OrgAccountListDomain with two
 * UI flags: whether it is selected and whether it can be clicked.
 */
package com.belletro.android.desktop.api.entity;

import com.belletro.android.desktop.sdk.domain.OrgAccountListDomain;

import java.io.Serializable;
import java.util.List;

public class SearchResponse implements Serializable {
    /**
     * This is null until it is set, because there is no empty-list default.
     */
    public List<OrgAccountListDomainInfo> orgAccountListDomainList;

    public List<OrgAccountListDomainInfo> getOrgAccountListDomainList() {
        return orgAccountListDomainList;
    }

    public void setOrgAccountListDomainList(List<OrgAccountListDomainInfo> orgAccountListDomainList) {
        this.orgAccountListDomainList = orgAccountListDomainList;
    }


    /**
     * This is a non-static inner class, so each instance is tied to an enclosing SearchResponse
     * and can only be created through one.
     */
    public class OrgAccountListDomainInfo extends OrgAccountListDomain {

        public boolean isCheck;// 是否选择

        public boolean isClick;// 是否可以被点击

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public boolean isClick() {
            return isClick;
        }

        public void setClick(boolean click) {
            isClick = click;
        }

    }
}
