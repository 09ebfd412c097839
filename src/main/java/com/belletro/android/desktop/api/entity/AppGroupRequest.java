/*
 * Request body made of a paging block, an organisation id and a user id. All three start null and
 * are filled by the caller through the setters.
 */
package com.belletro.android.desktop.api.entity;

import java.io.Serializable;

/**
 * Paged request for one user in one organisation.
 */
public class AppGroupRequest implements Serializable {
    /**
     * Page number and page size for the list, as held by Paging.
     */
    public Paging paging;
    public String organizationId;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
