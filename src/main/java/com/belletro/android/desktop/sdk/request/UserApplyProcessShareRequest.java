/*
 * Describes a share of one application record to users and groups, holding the record id and two
 * lists of target ids. The fields are public and have plain accessors, and no method checks
 * whether the lists are null or empty. equals, hashCode and toString read the three fields in the
 * same order, so they stay consistent with each other.
 */
package com.belletro.android.desktop.sdk.request;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 发起分享
 */
public class UserApplyProcessShareRequest implements Serializable {
    /**
     * 申请记录id
     */
    public String applyId;
    /**
     * 分享至用户id
     */
    public List<String>  toUserIds;
    /**
     * 分享至群组id
     */
    public List<String>  toGroupIds;

    public String getApplyId() {
        return applyId;
    }

    public List<String> getToUserIds() {
        return toUserIds;
    }

    public List<String> getToGroupIds() {
        return toGroupIds;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    /**
     * The list is stored as given, not copied, so later changes to the caller's list show up in
     * this request and alter its hash.
     */
    public void setToUserIds(List<String> toUserIds) {
        this.toUserIds = toUserIds;
    }

    public void setToGroupIds(List<String> toGroupIds) {
        this.toGroupIds = toGroupIds;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserApplyProcessShareRequest)) return false;
        final UserApplyProcessShareRequest other = (UserApplyProcessShareRequest) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$applyId = this.getApplyId();
        final Object other$applyId = other.getApplyId();
        if (this$applyId == null ? other$applyId != null : !this$applyId.equals(other$applyId))
            return false;
        // The id lists are compared with List.equals, so the same ids in a different order make
        // two requests unequal.
        final Object this$toUserIds = this.getToUserIds();
        final Object other$toUserIds = other.getToUserIds();
        if (this$toUserIds == null ? other$toUserIds != null : !this$toUserIds.equals(other$toUserIds))
            return false;
        final Object this$toGroupIds = this.getToGroupIds();
        final Object other$toGroupIds = other.getToGroupIds();
        if (this$toGroupIds == null ? other$toGroupIds != null : !this$toGroupIds.equals(other$toGroupIds))
            return false;
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof UserApplyProcessShareRequest;
    }

    @Override
    public int hashCode() {
        // With all three fields null the hash runs 102, 6061 and then 357642. A list's hash also
        // depends on the order of its elements.
        final int PRIME = 59;
        int result = 1;
        final Object $applyId = this.getApplyId();
        result = result * PRIME + ($applyId == null ? 43 : $applyId.hashCode());
        final Object $toUserIds = this.getToUserIds();
        result = result * PRIME + ($toUserIds == null ? 43 : $toUserIds.hashCode());
        final Object $toGroupIds = this.getToGroupIds();
        result = result * PRIME + ($toGroupIds == null ? 43 : $toGroupIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The lists print through their own toString, so long recipient lists give long output.
        return "UserApplyProcessShareRequest(applyId=" + this.getApplyId() + ", toUserIds=" + this.getToUserIds() + ", toGroupIds=" + this.getToGroupIds() + ")";
    }
}
