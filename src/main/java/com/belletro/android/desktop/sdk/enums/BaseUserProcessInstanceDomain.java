/*
 * Describes one user process instance as a serializable record with public fields. Lombok @Data
 * also generates getters, setters, equals, hashCode and toString over every field. Times are kept
 * as plain strings, so their format is not checked here. The form body is a fastjson JSONObject,
 * so its keys are not fixed by this type.
 */
package com.belletro.android.desktop.sdk.enums;

import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.sdk.domain.AccountInfoDomain;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
* (Out)BaseUserProcessInstance 用户流程实例基础表
*
*/
@Data
public class BaseUserProcessInstanceDomain implements Serializable {

/**流程实例ID**/
public String applyId;

/**流程运行ID**/
public String camundaProcessId;

/**流程名称**/
public String applyName;

/**流程类型**/
public String applyType;

/**流程模板**/
public String templateId;

/**流程表单内容**/
public JSONObject formContent;

/**申请开始时间**/
public String applyStartTime;

/**申请结束时间**/
public String applyEndTime;

/**类型组织ID**/
public String organizationId;


/**流程发起者**/
public String createUser;

/**发起者用户名**/
public String createUserName;

/**发起者昵称**/
public String createUserNickName;

/**头像名**/
public String createUserPhoto;

/**头像路径**/
public String createUserPhotoLink;

/**申请用户ID**/
public String applyUserId;

/**
 * Holds AccountInfoDomain entries for the applicants; nothing in this class relates the list to
 * the single applyUserId string.
 */
public List<AccountInfoDomain> applyUserList;
}
