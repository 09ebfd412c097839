package com.belletro.android.desktop.im.entity;

import com.belletro.android.desktop.sdk.domain.DeptStructureDomain;
import com.belletro.android.desktop.sdk.domain.SimpleAccountDomain;
import java.util.List;

/**
 * A department node of the organisation pickers (itemType 1 = department row).
 */
public class TreeBean {
    public String id;
    public String parentId;
    public String deptName;
    public String photo;
    public int itemType;
    public Integer accountCount;
    public Boolean check = false;
    public List<DeptStructureDomain> treeChildren;
    public List<SimpleAccountDomain> accountDomains;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public Integer getAccountCount() {
        return accountCount;
    }

    public void setAccountCount(Integer accountCount) {
        this.accountCount = accountCount;
    }

    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

    public List<DeptStructureDomain> getTreeChildren() {
        return treeChildren;
    }

    public void setTreeChildren(List<DeptStructureDomain> treeChildren) {
        this.treeChildren = treeChildren;
    }

    public List<SimpleAccountDomain> getAccountDomains() {
        return accountDomains;
    }

    public void setAccountDomains(List<SimpleAccountDomain> accountDomains) {
        this.accountDomains = accountDomains;
    }
}
