/*
 * Serializable organization summary of ID, name and logo. Lombok generates only the getters, while
 * the hand-written setters return this so calls chain, as in new
 * OrgListRes().setOrgId(a).setOrgName(b).
 */
package com.belletro.android.desktop.sdk.request;

import lombok.Getter;

import java.io.Serializable;

@Getter
public class OrgListRes implements Serializable {

    public String orgId;

    public String orgName;

    public String orgLogo;


    public OrgListRes setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public OrgListRes setOrgName(String orgName) {
        this.orgName = orgName;
        return this;
    }

    public OrgListRes setOrgLogo(String orgLogo) {
        this.orgLogo = orgLogo;
        return this;
    }
}
