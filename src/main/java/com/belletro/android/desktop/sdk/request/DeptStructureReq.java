/*
 * Serializable department-structure request holding a department ID plus two Boolean flags for
 * counting members and including users. The flags are wrapper types, so each may be null when
 * unset.
 */
package com.belletro.android.desktop.sdk.request;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class DeptStructureReq implements Serializable {

    public String deptId;

    /**
     * 是否统计人员数量
     */
    public Boolean isStatisticsAccount;

    /**
     * 是否需要用户
     */
    public Boolean isNeedAccount;
}
