/*
 * Describes one node of a department tree, where children holds nested nodes of the same type and
 * accountDomains holds the accounts attached directly to this department. Nearly all setters
 * return this for chaining, except setModifyTime and setCreateTime, which return void. parentId,
 * level, deptAncestors and children are independent fields with no checks linking them, so the
 * tree is only as consistent as the code that fills it. Unlike AccountInfoDomain, this class does
 * not implement Serializable.
 */
package com.belletro.android.desktop.sdk.domain;

import com.belletro.android.desktop.sdk.enums.DeptTypeEnum;
import com.belletro.android.desktop.sdk.enums.YesNoEnum;

import java.util.List;

/**
 * 组织部门结构
 */
public class DeptStructureDomain {

    /**
     * 部门id
     */
    public String id;

    /**
     * 部门层级
     */
    public Integer level;

    /**
     * 部门名称
     */
    public String deptName;

    /**
     * 父部门id
     */
    public String parentId;

    /**
     * 祖级路径
     */
    public String deptAncestors;

    /**
     * 部门 直属账号数量
     */
    public Integer accountCount;

    /**
     * 部门类型
     */
    public DeptTypeEnum deptType;

    /**
     * 部门排序数字
     */
    public Integer deptSort;

    /**
     * 部门负责人accountId
     */
    public String deptLeaderId;

    /**
     * 部门负责人姓名
     */
    public String deptLeaderName;

    /**
     * 部门权限采集点
     */
    public YesNoEnum isCheck;

    /**
     * 是否是当前部门
     */
    public Boolean deptIsDefault;

    /**
     * 直属账号情况
     */
    public List<SimpleAccountDomain> accountDomains;

    /**
     * 子部门结构
     */
    public List<DeptStructureDomain> children;

    /**
     * 最近一次修改时间
     */
    public String modifyTime;

    /**
     * 创建时间
     */
    public String createTime;

    public String getId() {
        return id;
    }

    public Integer getLevel() {
        return level;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getParentId() {
        return parentId;
    }

    /**
     * deptAncestors is returned as the raw stored string; no parsing or format check happens here.
     */
    public String getDeptAncestors() {
        return deptAncestors;
    }

    /**
     * accountCount is stored on its own and is not derived from accountDomains, so the count and
     * the list size can differ.
     */
    public Integer getAccountCount() {
        return accountCount;
    }

    public DeptTypeEnum getDeptType() {
        return deptType;
    }

    public Integer getDeptSort() {
        return deptSort;
    }

    public String getDeptLeaderId() {
        return deptLeaderId;
    }

    public String getDeptLeaderName() {
        return deptLeaderName;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    /**
     * This setter returns void, so it cannot sit in the middle of a chain: new
     * DeptStructureDomain().setId("d1").setModifyTime(t) compiles as a statement, but appending
     * .setLevel(1) after it does not.
     */
    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public YesNoEnum getIsCheck() {
        return isCheck;
    }

    public Boolean getDeptIsDefault() {
        return deptIsDefault;
    }

    public List<SimpleAccountDomain> getAccountDomains() {
        return accountDomains;
    }

    /**
     * Returns the stored list reference itself, so adding to it changes this node's children, and
     * it is null until setChildren is called; a tree walk should treat null and an empty list
     * alike.
     */
    public List<DeptStructureDomain> getChildren() {
        return children;
    }

    /**
     * Returns this, so a node can be built in one expression, e.g. new
     * DeptStructureDomain().setId("d1").setLevel(2).setDeptName("Sales").
     */
    public DeptStructureDomain setId(String id) {
        this.id = id;
        return this;
    }

    public DeptStructureDomain setLevel(Integer level) {
        this.level = level;
        return this;
    }

    public DeptStructureDomain setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public DeptStructureDomain setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }

    public DeptStructureDomain setDeptAncestors(String deptAncestors) {
        this.deptAncestors = deptAncestors;
        return this;
    }

    public DeptStructureDomain setAccountCount(Integer accountCount) {
        this.accountCount = accountCount;
        return this;
    }

    public DeptStructureDomain setDeptType(DeptTypeEnum deptType) {
        this.deptType = deptType;
        return this;
    }

    public DeptStructureDomain setDeptSort(Integer deptSort) {
        this.deptSort = deptSort;
        return this;
    }

    public DeptStructureDomain setDeptLeaderId(String deptLeaderId) {
        this.deptLeaderId = deptLeaderId;
        return this;
    }

    public DeptStructureDomain setDeptLeaderName(String deptLeaderName) {
        this.deptLeaderName = deptLeaderName;
        return this;
    }

    public DeptStructureDomain setIsCheck(YesNoEnum isCheck) {
        this.isCheck = isCheck;
        return this;
    }

    public DeptStructureDomain setDeptIsDefault(Boolean deptIsDefault) {
        this.deptIsDefault = deptIsDefault;
        return this;
    }

    public DeptStructureDomain setAccountDomains(List<SimpleAccountDomain> accountDomains) {
        this.accountDomains = accountDomains;
        return this;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * in this node.
     */
    public DeptStructureDomain setChildren(List<DeptStructureDomain> children) {
        this.children = children;
        return this;
    }
}
