/*
 * Serializable record for one process item, such as a to-do entry. It holds the item's
 * identifiers, its timing and state text, the creator details and the form content as a list of
 * string maps. String constants list the state, form-state and type values the code compares
 * against. isTypeFlag works out from type whether the item is a self-built process; HandleFragment
 * uses it to decide whether a tapped item is allowed.
 */
package com.belletro.android.desktop.home.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 流程数据
 */
public class ProcessPageRes implements Serializable {

    /**
     * The three smallApp fields are plain strings with no link to each other; nothing here checks
     * that they agree.
     */
    public String smallAppId;

    public String smallAppPath;

    public String smallAppUrl;

    public String applyStartTime;

    public String applyName;

    public String applyId;

    /**
     * Compared with BUSINESS_FLOW by HandleFragment.itemClick to decide whether an item may be
     * tapped.
     */
    public String businessType;

    public String processBusinessType; ///流程业务类型自建流程的KEY

    /**
     * Compared with TYPE_SELF by isTypeFlag; the TYPE_ constants below are the values the class
     * defines for it.
     */
    public String type;

    /**
     * Defaults to false and is changed only through setTypeFlag; isTypeFlag does not read it.
     */
    public boolean typeFlag = false;

    /**
     * Each map is one form entry with string keys and values; the list may be null if never set.
     */
    public List<Map<String, String>> formContent;

    /**
     * Holds a process-state string; the constants under the state heading are the values the class
     * defines for it.
     */
    public String applyState;

    //补充字段
    public String createUser;
    public String createUserName; //操作用户
    public String createUserNickName;
    public String createUserPhotoLink;
    public String isHandwrittenSign;
    public String isWordOpinion;
    public String organizationId; //创建时所在的组织
    public String templateId;

    //用于待办数据流转状态
    public String applyStateText; //流程状态内容描述

    public String todoNodeId; //节点Id

    public String applyType; //流程类型

    public String applyUserId; //发起人Id

    //-------流程状态 start ------
    public static final String APPROVAL_PROCESS = "APPROVAL_PROCESS";  //审批中
    /**
     * Its comment gives it the same meaning as APPROVAL_PROCESS, yet it is a different string, so
     * a check against one does not match the other.
     */
    public static final String AUDIT = "AUDIT";  //审批中
    public static final String COMPLETED = "COMPLETED";  //已完成
    public static final String REJECT = "REJECT";  //已拒绝
    public static final String CANCEL = "CANCEL";  //已取消
    //-------流程状态 end ------

    //-------流程类型 start ------
    public static final String APPLY = "APPLY";  //发起流程
    //-------流程类型 end ------

    //默认表单状态
    public static final String DEFAULT_STATE = "DEFAULT_STATE";
    /**
     * Sits with DEFAULT_STATE as a default form-state value, apart from the MUST/OPTIONAL pair
     * below.
     */
    public static final String DISABLE = "DISABLE";

    //表单状态
    public final static String MUST = "MUST";   //必填
    public final static String OPTIONAL = "OPTIONAL"; //选填

    //流程类型
    public static final String BUSINESS_FLOW = "BUSINESS_FLOW"; //业务流程
    public static final String TYPE_THIRD = "THIRD_PARTY_APPLICATIONS";//第三方应用
    public static final String TYPE_SELF = "SELF_OPERATED_APPLICATION";//自建应用
    /**
     * This type gets no special handling in isTypeFlag, so it counts as not self-built.
     */
    public static final String TYPE_YZM = "YZM_APPLICATION";

    //判断是否为自建流程
    public boolean isTypeFlag() {
        // TextUtils.equals tolerates null, and TYPE_SELF is never null, so a null type gives
        // false. For example, type "SELF_OPERATED_APPLICATION" gives true, and
        // "THIRD_PARTY_APPLICATIONS" or null gives false. The result is worked out again on each
        // call.
        if (TextUtils.equals(TYPE_SELF,type)){
            return true;
        }
        return false;
    }

    public String getSmallAppId() {
        return smallAppId;
    }

    public void setSmallAppId(String smallAppId) {
        this.smallAppId = smallAppId;
    }

    public String getSmallAppPath() {
        return smallAppPath;
    }

    public void setSmallAppPath(String smallAppPath) {
        this.smallAppPath = smallAppPath;
    }

    public String getProcessBusinessType() {
        return processBusinessType;
    }

    public void setProcessBusinessType(String processBusinessType) {
        this.processBusinessType = processBusinessType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getSmallAppUrl() {
        return smallAppUrl;
    }

    public void setSmallAppUrl(String smallAppUrl) {
        this.smallAppUrl = smallAppUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<Map<String, String>> getFormContent() {
        return formContent;
    }

    public void setFormContent(List<Map<String, String>> formContent) {
        this.formContent = formContent;
    }

    /**
     * Only writes the field; isTypeFlag keeps deriving its answer from type.
     */
    public void setTypeFlag(boolean typeFlag) {
        this.typeFlag = typeFlag;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getApplyStartTime() {
        return applyStartTime;
    }

    public void setApplyStartTime(String applyStartTime) {
        this.applyStartTime = applyStartTime;
    }

    public String getApplyState() {
        return applyState;
    }

    public void setApplyState(String applyState) {
        this.applyState = applyState;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getApplyUserId() {
        return applyUserId;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateUserNickName() {
        return createUserNickName;
    }

    public void setCreateUserNickName(String createUserNickName) {
        this.createUserNickName = createUserNickName;
    }

    public String getCreateUserPhotoLink() {
        return createUserPhotoLink;
    }

    public void setCreateUserPhotoLink(String createUserPhotoLink) {
        this.createUserPhotoLink = createUserPhotoLink;
    }

    public String getIsHandwrittenSign() {
        return isHandwrittenSign;
    }

    public void setIsHandwrittenSign(String isHandwrittenSign) {
        this.isHandwrittenSign = isHandwrittenSign;
    }

    public void setIsWordOpinion(String isWordOpinion) {
        this.isWordOpinion = isWordOpinion;
    }

    public String getIsWordOpinion() {
        return isWordOpinion;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getApplyStateText() {
        return applyStateText;
    }

    public void setApplyStateText(String applyStateText) {
        this.applyStateText = applyStateText;
    }

    public String getTodoNodeId() {
        return todoNodeId;
    }

    public void setTodoNodeId(String todoNodeId) {
        this.todoNodeId = todoNodeId;
    }
}
