/*
 * Holds a department's id, name and ancestor path, with setters that return this for chaining.
 * OrgAccountListDomain uses it to describe an account's department.
 */
package com.belletro.android.desktop.sdk.domain;

/**
 * 部门简单信息
 */
public class SimpleDeptDomain {

    public String id;
    public String deptName;
    /**
     * deptAncestors is kept as a raw string, and nothing here parses or checks it against id.
     */
    public String deptAncestors;

    public String getId() {
        return id;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDeptAncestors() {
        return deptAncestors;
    }

    public SimpleDeptDomain setId(String id) {
        this.id = id;
        return this;
    }

    public SimpleDeptDomain setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public SimpleDeptDomain setDeptAncestors(String deptAncestors) {
        this.deptAncestors = deptAncestors;
        return this;
    }
}
