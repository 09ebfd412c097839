/*
 * Deprecated serializable request that edits an organization invitation by its ID. It sets a
 * status typed with the friend-apply status enum, and Lombok generates getters and setters.
 */
package com.belletro.android.desktop.sdk.request;

import com.belletro.android.desktop.sdk.enums.FriendApplyStatusEnum;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@Deprecated
public class OrgInvitationJoinApplyEditRequest implements Serializable {

    /**
     * 邀请Id
     */
    public String id;

    /**
     * 状态
     */
    public FriendApplyStatusEnum status;

}
