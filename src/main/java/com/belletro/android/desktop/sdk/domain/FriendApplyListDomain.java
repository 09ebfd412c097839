/*
 * Describes one incoming application, carrying the applicant's profile as a nested
 * AccountInfoDomain along with the remark, status enum, organization flag, organization name and
 * date string. Every accessor is a plain getter or a void setter. This class is not Serializable
 * even though AccountInfoDomain is.
 */
package com.belletro.android.desktop.sdk.domain;

import com.belletro.android.desktop.sdk.enums.FriendApplyStatusEnum;
import com.belletro.android.desktop.sdk.enums.YesOrNoEnum;

/**
 * 好友申请信息
 */
public class FriendApplyListDomain {

    /**
     * 申请id
     */
    public String applyId;

    /**
     * 申请人信息
     */
    public AccountInfoDomain applicantInfo;

    /**
     * 申请备注信息
     */
    public String remark;

    /**
     * 申请处理状态
     */
    public FriendApplyStatusEnum applyStatus;

    /**
     * 是否组织申请
     */
    public YesOrNoEnum isOrgApply;

    /**
     * 组织名称(站内邀请)
     */
    public String orgName;

    /**
     * 申请时间
     */
    public String applyDate;

    public String getApplyId() {
        return applyId;
    }

    public AccountInfoDomain getApplicantInfo() {
        return applicantInfo;
    }

    public String getRemark() {
        return remark;
    }

    public FriendApplyStatusEnum getApplyStatus() {
        return applyStatus;
    }

    /**
     * isOrgApply is typed YesOrNoEnum, which is a separate type from the YesNoEnum used by
     * DeptStructureDomain.isCheck, so a value of one cannot be assigned to the other.
     */
    public YesOrNoEnum getIsOrgApply() {
        return isOrgApply;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setApplicantInfo(AccountInfoDomain applicantInfo) {
        this.applicantInfo = applicantInfo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setApplyStatus(FriendApplyStatusEnum applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setIsOrgApply(YesOrNoEnum isOrgApply) {
        this.isOrgApply = isOrgApply;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * applyDate is kept as a String, and no parsing or format check is done here.
     */
    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }
}
