/*
 * Serializable group-update request carrying the group ID, group name and portrait URI. Lombok
 * @Data supplies the accessors.
 */
package com.belletro.android.desktop.sdk.request;

import lombok.Data;

import java.io.Serializable;

@Data
public class GroupUpdateRequest implements Serializable {

    /**
     * 群ID
     */
    public String groupId;

    /**
     * 群名
     */
    public String groupName;

    /**
     * 群头像
     */
    public String groupPortraitUri;
}
