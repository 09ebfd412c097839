/*
 * One entry in a user's work list: an application instance with its type, opinion and signature
 * settings, apply state, handler and transfer details, and copy-send data, added to the fields
 * inherited from BaseUserProcessInstanceDomain. It is a deprecated data bean. Its only logic is
 * isTypeFlag, which derives its result from type instead of returning the stored typeFlag. The
 * string constants give the expected values of type and of isWordOpinion.
 */
package com.belletro.android.desktop.api.entity;

import android.text.TextUtils;

import com.belletro.android.desktop.sdk.enums.BaseUserProcessInstanceDomain;
import com.belletro.android.desktop.sdk.enums.UserApplyOperatorTypeEnum;
import com.belletro.android.desktop.sdk.enums.UserApplyStateEnum;

import java.io.Serializable;

@Deprecated
public class UserWorkResponse extends BaseUserProcessInstanceDomain implements Serializable {
    /*类型:SELF_OPERATED_APPLICATION, YZM_APPLICATION,THIRD_PARTY_APPLICATIONS*/
    public static final String TYPE_SELF = "SELF_OPERATED_APPLICATION";
    public static final String TYPE_YZM = "YZM_APPLICATION";
    public static final String TYPE_THIRD = "THIRD_PARTY_APPLICATIONS";


    /*是否必须填写意见  MUST OPTIONAL  DISABLE*/
    public static final String MUST = "MUST";
    public static final String OPTIONAL = "OPTIONAL";
    public static final String DISABLE = "DISABLE";
    /**
     * type is stored as a plain String. A value other than the three TYPE_ constants is kept and
     * makes isTypeFlag return false.
     */
    public String type;
    /**
     * Only setTypeFlag writes this field, and isTypeFlag never reads it.
     */
    public boolean typeFlag = false;//标识is_need_node_config是否可以跳转类型
    public String isWordOpinion;//（是否必须填写意见）

    /**
     * jumpType is an int that defaults to 0 and is only stored and returned, with no checks.
     */
    public int jumpType;

    /**
     * 应用实例 id(id)
     */
    public String id;

    public boolean isTypeFlag() {
        // This returns true only when type equals TYPE_SELF. For example, "YZM_APPLICATION" or a
        // null type gives false, because TextUtils.equals treats two nulls as equal and null
        // against a string as different.
        boolean isTypeFlag = false;
        if (TextUtils.equals(TYPE_SELF, type)) {
            isTypeFlag = true;
        }
        return isTypeFlag;
    }

    /**
     * Setting this value has no effect on isTypeFlag.
     */
    public void setTypeFlag(boolean typeFlag) {
        this.typeFlag = typeFlag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsWordOpinion() {
        return isWordOpinion;
    }

    public void setIsWordOpinion(String isWordOpinion) {
        this.isWordOpinion = isWordOpinion;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    /**
     * 申请状态
     */
    public UserApplyStateEnum applyState;
    public String handleUserId;
    public UserApplyOperatorTypeEnum operatorType;
    public String transferUserId;
    /**
     * handleTime and ccTime are kept as strings, so their format is whatever was set.
     */
    public String handleTime;
    /**
     * 抄送源申请实例ID
     */
    public String copySendId;
    public String sendUserId;
    public String sendUserName;
    public String sendUserNickName;
    public String sendUserPhotoLink;
    public String targetUserId;
    public String userApplyNodeId;
    public String userApplyNodeName;
    public String ccTime;
    /**
     * 待办id(todoNodeId)
     */
    public String todoNodeId;
    /**
     * 是否可以手写签名(isHandwrittenSign)
     */
    public String isHandwrittenSign;

    public UserApplyStateEnum getApplyState() {
        return applyState;
    }

    public void setApplyState(UserApplyStateEnum applyState) {
        this.applyState = applyState;
    }

    /**
     * 获取 应用实例 id
     *
     * @return 应用实例 id
     */

    public String getId() {
        return id;
    }

    /**
     * 设置 应用实例 id
     *
     * @param id 应用实例 id
     */
    public void setId(String id) {
        this.id = id;
    }


    /**
     * 获取 处理人id。
     *
     * @return 处理人id。
     */
    public String getHandleUserId() {
        return handleUserId;
    }

    /**
     * 设置 处理人id。
     *
     * @param handleUserId 处理人id。
     */
    public void setHandleUserId(String handleUserId) {
        this.handleUserId = handleUserId;
    }

    /**
     * 获取 增加节点权限时的节点编码。
     *
     * @return 增加节点权限时的节点编码。
     */

    public UserApplyOperatorTypeEnum getOperatorType() {
        return operatorType;
    }

    /**
     * 设置 增加节点权限时的节点编码。
     *
     * @param operatorType 增加节点权限时的节点编码。
     */

    public void setOperatorType(UserApplyOperatorTypeEnum operatorType) {
        this.operatorType = operatorType;
    }

    /**
     * 获取 转交人id。
     *
     * @return 转交人id。
     */
    public String getTransferUserId() {
        return transferUserId;
    }

    /**
     * 设置 转交人id。
     *
     * @param transferUserId 转交人id。
     */
    public void setTransferUserId(String transferUserId) {
        this.transferUserId = transferUserId;
    }

    /**
     * 获取 处理时间。
     *
     * @return 处理时间。
     */
    public String getHandleTime() {
        return handleTime;
    }

    /**
     * 设置 处理时间。
     *
     * @param handleTime 处理时间。
     */
    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    /**
     * 获取 抄送源申请实例ID。
     *
     * @return 抄送源申请实例ID。
     */
    public String getCopySendId() {
        return copySendId;
    }

    /**
     * 设置 抄送源申请实例ID。
     *
     * @param copySendId 抄送源申请实例ID。
     */
    public void setCopySendId(String copySendId) {
        this.copySendId = copySendId;
    }

    /**
     * 获取 抄送人的ID。
     *
     * @return 抄送人的ID。
     */
    public String getSendUserId() {
        return sendUserId;
    }

    /**
     * 设置 抄送人的ID。
     *
     * @param sendUserId 抄送人的ID。
     */
    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    /**
     * 获取 抄送人的名称。
     *
     * @return 抄送人的名称。
     */
    public String getSendUserName() {
        return sendUserName;
    }

    /**
     * 设置 抄送人的名称。
     *
     * @param sendUserName 抄送人的名称。
     */
    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    /**
     * 获取 抄送人的昵称。
     *
     * @return 抄送人的昵称。
     */
    public String getSendUserNickName() {
        return sendUserNickName;
    }

    /**
     * 设置 抄送人的昵称。
     *
     * @param sendUserNickName 抄送人的昵称。
     */
    public void setSendUserNickName(String sendUserNickName) {
        this.sendUserNickName = sendUserNickName;
    }

    /**
     * 获取 抄送人的用户头像。
     *
     * @return 抄送人的用户头像。
     */
    public String getSendUserPhotoLink() {
        return sendUserPhotoLink;
    }

    /**
     * 设置 抄送人的用户头像。
     *
     * @param sendUserPhotoLink 抄送人的用户头像。
     */
    public void setSendUserPhotoLink(String sendUserPhotoLink) {
        this.sendUserPhotoLink = sendUserPhotoLink;
    }

    /**
     * 获取 备注节点ID。
     *
     * @return 备注节点ID。
     */
    public String getTargetUserId() {
        return targetUserId;
    }

    /**
     * 设置 备注节点ID。
     *
     * @param targetUserId 备注节点ID。
     */
    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public String getUserApplyNodeId() {
        return userApplyNodeId;
    }

    public void setUserApplyNodeId(String userApplyNodeId) {
        this.userApplyNodeId = userApplyNodeId;
    }

    public String getUserApplyNodeName() {
        return userApplyNodeName;
    }

    public void setUserApplyNodeName(String userApplyNodeName) {
        this.userApplyNodeName = userApplyNodeName;
    }

    public String getCcTime() {
        return ccTime;
    }

    public void setCcTime(String ccTime) {
        this.ccTime = ccTime;
    }

    public String getTodoNodeId() {
        return todoNodeId;
    }

    public void setTodoNodeId(String todoNodeId) {
        this.todoNodeId = todoNodeId;
    }

    public String getIsHandwrittenSign() {
        return isHandwrittenSign;
    }

    public void setIsHandwrittenSign(String isHandwrittenSign) {
        this.isHandwrittenSign = isHandwrittenSign;
    }

}
