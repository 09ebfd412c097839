/*
 * Serializable holder for one group id string, built either through the no-argument constructor
 * and setter or through result.
 */
package com.belletro.android.desktop.sdk.response;

import java.io.Serializable;

public class GroupCreateResponse implements Serializable {
    public String groupId;

    public GroupCreateResponse() { }

    /**
     * Builds a new instance and sets groupId through the setter, so result(null) gives an instance
     * whose id is null.
     */
    public static GroupCreateResponse result(String groupId) {
        GroupCreateResponse response = new GroupCreateResponse();
        response.setGroupId(groupId);
        return response;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
