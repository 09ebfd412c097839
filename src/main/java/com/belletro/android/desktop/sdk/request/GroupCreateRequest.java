/*
 * Serializable group-creation request holding the group ID, name and portrait URI. It also holds a
 * member list whose entries reuse the user-registration request type.
 */
package com.belletro.android.desktop.sdk.request;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class GroupCreateRequest implements Serializable {

    /**
     * 群ID
     */
    public String groupId;

    /**
     * 群成员名单
     */
    public List<UserRegisterRequest> userInfoList;

    /**
     * 群名
     */
    public String groupName;

    /**
     * 群头像
     */
    public String groupPortraitUri;
}
