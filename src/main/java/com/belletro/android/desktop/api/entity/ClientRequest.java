/*
 * Paged request body for the forms of one application in one organisation, made for one user. All
 * fields are plain public values with setters and start null, and the ids narrow the query to that
 * organisation, application and user.
 */
package com.belletro.android.desktop.api.entity;

import java.io.Serializable;

/**
 * Paged request for the forms of an application (optionally one form group).
 */
public class ClientRequest implements Serializable {
    public Paging paging;
    public String organizationId;
    public String applicationId;
    /**
     * Left null when the request should not be limited to one form group.
     */
    public String formGroupId;
    public String userId;

    public Paging getPaging() {
        return paging;
    }

    public void setPaging(Paging paging) {
        this.paging = paging;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getFormGroupId() {
        return formGroupId;
    }

    public void setFormGroupId(String formGroupId) {
        this.formGroupId = formGroupId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
