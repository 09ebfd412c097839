/*
 * Serializable holder for a list of DeptStructureDomain entries in deptTree; the setter stores the
 * given list reference, so later changes to that list show through the getter.
 */
package com.belletro.android.desktop.sdk.response;

import com.belletro.android.desktop.sdk.domain.DeptStructureDomain;

import java.io.Serializable;
import java.util.List;

public class DeptStructureRes implements Serializable {

    public List<DeptStructureDomain> deptTree;

    public void setDeptTree(List<DeptStructureDomain> deptTree) {
        this.deptTree = deptTree;
    }

    public List<DeptStructureDomain> getDeptTree() {
        return deptTree;
    }
}
