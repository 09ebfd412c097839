/*
 * Serializable holder for a department tree, given as a list of OrgDepChildEntity nodes. The list
 * stays null until it is set.
 */
package com.belletro.android.desktop.common.entity;

import java.io.Serializable;
import java.util.List;

public class OrgDepEntity implements Serializable {
    public List<OrgDepChildEntity> deptTree;

    public List<OrgDepChildEntity> getDeptTree() {
        return deptTree;
    }

    public void setDeptTree(List<OrgDepChildEntity> deptTree) {
        this.deptTree = deptTree;
    }
}
