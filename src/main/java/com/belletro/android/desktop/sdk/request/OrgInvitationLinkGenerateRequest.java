/*
 * Deprecated serializable request for generating an invitation link for a department. The validity
 * in seconds starts at 86400, one day, unless a caller replaces it through the setter.
 */
package com.belletro.android.desktop.sdk.request;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@Deprecated
public class OrgInvitationLinkGenerateRequest implements Serializable {

    /**
     * 部门ID
     */
    public String deptId;

    /**
     * 有效时长（秒），默认一天
     */
    public Long seconds = 86400L;
}
