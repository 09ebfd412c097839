/*
 * Deprecated serializable request to join an organization through an invitation link code, with a
 * remark. Lombok adds getters and setters.
 */
package com.belletro.android.desktop.sdk.request;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@Deprecated
public class OrgInvitationJoinApplyRequest implements Serializable {

    /**
     * 邀请码
     */
    public String linkCode;

    /**
     * 申请备注
     */
    public String remark;

}
