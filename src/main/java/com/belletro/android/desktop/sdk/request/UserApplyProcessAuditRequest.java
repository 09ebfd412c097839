/*
 * Carries the input for one audit action on a user application node: the node id, the operator
 * type, the opinion text, a hand signature, the form data and the user ids. Every field is public
 * and also has a plain getter and setter, so callers may fill it either way, and no method checks
 * or changes any value. equals, hashCode and toString all read the six fields through the getters
 * in the same fixed order. Two requests are therefore equal exactly when every field matches,
 * where a null field matches only another null.
 */
package com.belletro.android.desktop.sdk.request;

import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.sdk.enums.UserApplyOperatorTypeEnum;

import java.io.Serializable;

public class UserApplyProcessAuditRequest implements Serializable {
    /**
     * 用户应用节点ID
     */
    public String             userApplyNodeId;
    /**
     * 操作类型
     */
    public UserApplyOperatorTypeEnum operatorType;
    /**
     * 审批意见
     */
    public String             opinion;
    /**
     * 手写签名
     */
    public String             handSigned;
    /**
     * 表单数据
     */
    public JSONObject         formContent;
    /**
     * 用户id列表
     */
    public String             applyUserIds;

    public String getUserApplyNodeId() {
        return userApplyNodeId;
    }

    public UserApplyOperatorTypeEnum getOperatorType() {
        return operatorType;
    }

    public String getOpinion() {
        return opinion;
    }

    public String getHandSigned() {
        return handSigned;
    }

    public JSONObject getFormContent() {
        return formContent;
    }

    /**
     * applyUserIds is a single String, not a List like the id fields of the share request, and
     * nothing here splits it.
     */
    public String getApplyUserIds() {
        return applyUserIds;
    }

    public void setUserApplyNodeId(String userApplyNodeId) {
        this.userApplyNodeId = userApplyNodeId;
    }

    public void setOperatorType(UserApplyOperatorTypeEnum operatorType) {
        this.operatorType = operatorType;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public void setHandSigned(String handSigned) {
        this.handSigned = handSigned;
    }

    public void setFormContent(JSONObject formContent) {
        this.formContent = formContent;
    }

    public void setApplyUserIds(String applyUserIds) {
        this.applyUserIds = applyUserIds;
    }

    /**
     * Checks for the same reference first, then the type, then each field in turn, and returns
     * false at the first field that differs. Calling canEqual on the other object lets a subclass
     * that overrides canEqual refuse to equal a plain instance, so a.equals(b) and b.equals(a)
     * stay in agreement.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserApplyProcessAuditRequest)) return false;
        final UserApplyProcessAuditRequest other = (UserApplyProcessAuditRequest) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$userApplyNodeId = this.getUserApplyNodeId();
        final Object other$userApplyNodeId = other.getUserApplyNodeId();
        if (this$userApplyNodeId == null ? other$userApplyNodeId != null : !this$userApplyNodeId.equals(other$userApplyNodeId))
            return false;
        final Object this$operatorType = this.getOperatorType();
        final Object other$operatorType = other.getOperatorType();
        if (this$operatorType == null ? other$operatorType != null : !this$operatorType.equals(other$operatorType))
            return false;
        final Object this$opinion = this.getOpinion();
        final Object other$opinion = other.getOpinion();
        if (this$opinion == null ? other$opinion != null : !this$opinion.equals(other$opinion))
            return false;
        final Object this$handSigned = this.getHandSigned();
        final Object other$handSigned = other.getHandSigned();
        if (this$handSigned == null ? other$handSigned != null : !this$handSigned.equals(other$handSigned))
            return false;
        final Object this$formContent = this.getFormContent();
        final Object other$formContent = other.getFormContent();
        // formContent is compared with the JSONObject's own equals, so the form data counts toward
        // equality just as the plain strings do.
        if (this$formContent == null ? other$formContent != null : !this$formContent.equals(other$formContent))
            return false;
        final Object this$applyUserIds = this.getApplyUserIds();
        final Object other$applyUserIds = other.getApplyUserIds();
        if (this$applyUserIds == null ? other$applyUserIds != null : !this$applyUserIds.equals(other$applyUserIds))
            return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass can narrow equality only by
     * overriding this method.
     */
    public boolean canEqual(Object other) {
        return other instanceof UserApplyProcessAuditRequest;
    }

    /**
     * Folds each field into result as result*59 plus that field's hash, where a null field adds
     * 43, so equal requests always get equal hashes. With all six fields null the steps give 102,
     * 6061, 357642, 21100921 and 1244954382, and the sixth step overflows int arithmetic and wraps
     * to 437864549.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $userApplyNodeId = this.getUserApplyNodeId();
        result = result * PRIME + ($userApplyNodeId == null ? 43 : $userApplyNodeId.hashCode());
        final Object $operatorType = this.getOperatorType();
        result = result * PRIME + ($operatorType == null ? 43 : $operatorType.hashCode());
        final Object $opinion = this.getOpinion();
        result = result * PRIME + ($opinion == null ? 43 : $opinion.hashCode());
        final Object $handSigned = this.getHandSigned();
        result = result * PRIME + ($handSigned == null ? 43 : $handSigned.hashCode());
        final Object $formContent = this.getFormContent();
        result = result * PRIME + ($formContent == null ? 43 : $formContent.hashCode());
        final Object $applyUserIds = this.getApplyUserIds();
        result = result * PRIME + ($applyUserIds == null ? 43 : $applyUserIds.hashCode());
        return result;
    }

    /**
     * Prints every field through its getter, including the whole hand signature and form data, so
     * the text grows with those values; a null field prints as null.
     */
    @Override
    public String toString() {
        return "UserApplyProcessAuditRequest(userApplyNodeId=" + this.getUserApplyNodeId() + ", operatorType=" + this.getOperatorType() + ", opinion=" + this.getOpinion() + ", handSigned=" + this.getHandSigned() + ", formContent=" + this.getFormContent() + ", applyUserIds=" + this.getApplyUserIds() + ")";
    }
}
