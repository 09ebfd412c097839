/*
 * Deprecated request bean that describes a query of a user's applications by user, application
 * name and id, photo requirement, submission time window and flow options, with paging. The flow
 * options are strings that hold the values listed in their comments; only isNeedPhoto uses
 * YesNoEnum.
 */
package com.belletro.android.desktop.api.entity;

import com.belletro.android.desktop.sdk.enums.YesNoEnum;

import java.io.Serializable;

@Deprecated
public class UserWorkRequest implements Serializable {
    /**
     * 人员id
     */
    public String userId;
    /**
     * 申请名称
     */
    public String applyName;
    /**
     * 申请标识
     */
    public String applicationId;
    /**
     * 是否需要拍照 YES/NO
     */
    public YesNoEnum isNeedPhoto;
    /**
     * 提交开始时间
     */
    public String startTime;
    /**
     * 提交结束时间
     */
    public String endTime;

    /**
     * 是否需要流程节点配置【true/false】
     */
    public String isNeedNodeConfig;

    /**
     * 是否必须填写意见【MUST必填/OPTIONAL选填/DISABLE禁填】
     */
    public String isWordOpinion;
    /**
     * 是否可以手写签名【MUST必填/OPTIONAL选填/DISABLE禁填】
     */
    public String isHandwrittenSign;
    /**
     * Each request starts with its own Paging, so getPaging is non-null unless setPaging(null) is
     * called.
     */
    public Paging paging = new Paging();

    public String getIsNeedNodeConfig() {
        return isNeedNodeConfig;
    }

    public void setIsNeedNodeConfig(String isNeedNodeConfig) {
        this.isNeedNodeConfig = isNeedNodeConfig;
    }

    public String getIsWordOpinion() {
        return isWordOpinion;
    }

    public void setIsWordOpinion(String isWordOpinion) {
        this.isWordOpinion = isWordOpinion;
    }

    public String getIsHandwrittenSign() {
        return isHandwrittenSign;
    }

    public void setIsHandwrittenSign(String isHandwrittenSign) {
        this.isHandwrittenSign = isHandwrittenSign;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public YesNoEnum getIsNeedPhoto() {
        return isNeedPhoto;
    }

    public void setIsNeedPhoto(YesNoEnum isNeedPhoto) {
        this.isNeedPhoto = isNeedPhoto;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Paging getPaging() {
        return paging;
    }

    public void setPaging(Paging paging) {
        this.paging = paging;
    }
}
