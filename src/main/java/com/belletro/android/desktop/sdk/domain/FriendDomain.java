/*
 * Holds three application counters as Long objects, so each can be null when absent, and it
 * implements Serializable.
 */
package com.belletro.android.desktop.sdk.domain;

import java.io.Serializable;

/**
 * 好友信息
 */
public class FriendDomain implements Serializable {

    /**
     * 申请消息总数
     */
    public Long applyAllCount;

    /**
     * 待处理好友申请消息数
     */
    public Long waitFriendApplyCount;

    /**
     * 待处理组织申请消息数
     */
    public Long waitOrgApplyCount;

    /**
     * applyAllCount is set independently, so nothing here makes it equal waitFriendApplyCount plus
     * waitOrgApplyCount, and summing unset counters unboxes null and throws NullPointerException.
     */
    public Long getApplyAllCount() {
        return applyAllCount;
    }

    public Long getWaitFriendApplyCount() {
        return waitFriendApplyCount;
    }

    public Long getWaitOrgApplyCount() {
        return waitOrgApplyCount;
    }

    public void setApplyAllCount(Long applyAllCount) {
        this.applyAllCount = applyAllCount;
    }

    public void setWaitFriendApplyCount(Long waitFriendApplyCount) {
        this.waitFriendApplyCount = waitFriendApplyCount;
    }

    public void setWaitOrgApplyCount(Long waitOrgApplyCount) {
        this.waitOrgApplyCount = waitOrgApplyCount;
    }
}
