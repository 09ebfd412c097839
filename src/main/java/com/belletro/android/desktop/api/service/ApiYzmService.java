/*
 * Declares the app's HTTP endpoints as a Retrofit interface, one method per request. Almost all
 * are POSTs under /mobile/mobileapp whose body is serialized by the Retrofit instance's converter,
 * either as a fastjson JSONObject or as a typed request object. Each method returns a Call that
 * sends nothing until the caller executes or enqueues it, and a Call can run only once, so
 * repeating a request needs clone() or a fresh method call. Most responses come wrapped in the
 * generic Result envelope, with the payload type as its parameter. The two uploads are multipart
 * with the token sent as a query parameter, and downloadPDFShare streams a raw ResponseBody from a
 * full URL given at call time; the interface holds no state and requires no call order.
 */
package com.belletro.android.desktop.api.service;

import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.address.model.QrBean;
import com.belletro.android.desktop.api.entity.AppGroupRequest;
import com.belletro.android.desktop.api.entity.ApplicationBaseResponse;
import com.belletro.android.desktop.api.entity.ApplicationInfoDomain;
import com.belletro.android.desktop.api.entity.ClientRequest;
import com.belletro.android.desktop.api.entity.OCRResult;
import com.belletro.android.desktop.api.entity.QrCodeResponse;
import com.belletro.android.desktop.api.entity.QrKeyResponse;
import com.belletro.android.desktop.api.entity.QuickRequest;
import com.belletro.android.desktop.api.entity.SearchResponse;
import com.belletro.android.desktop.api.entity.UserInfo;
import com.belletro.android.desktop.api.entity.WorkAccount;
import com.belletro.android.desktop.api.entity.WorkAccountRes;
import com.belletro.android.desktop.api.model.MultipartResult;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.home.entity.HomePageRes;
import com.belletro.android.desktop.home.entity.ProcessPageReq;
import com.belletro.android.desktop.home.entity.ProcessPageRes;
import com.belletro.android.desktop.im.entity.AddGroupJoinRequest;
import com.belletro.android.desktop.im.entity.CardInfoResponse;
import com.belletro.android.desktop.im.entity.DelGroupUserRequest;
import com.belletro.android.desktop.im.entity.FunctionBean;
import com.belletro.android.desktop.im.entity.GetComplainData;
import com.belletro.android.desktop.im.entity.GroupInfoResponse;
import com.belletro.android.desktop.im.entity.RobotInfo;
import com.belletro.android.desktop.im.entity.RobotListResponse;
import com.belletro.android.desktop.im.entity.SendComplainData;
import com.belletro.android.desktop.im.entity.UserResponse;
import com.belletro.android.desktop.login.model.LoginResult;
import com.belletro.android.desktop.mine.model.MineAuthParameter;
import com.belletro.android.desktop.mine.model.MineAuthResult;
import com.belletro.android.desktop.mine.model.VerificationCodeSendResponse;
import com.belletro.android.desktop.sdk.request.AccountInfoUpdateRequest;
import com.belletro.android.desktop.sdk.request.AccountQrCodeLoginConfirmRequest;
import com.belletro.android.desktop.sdk.request.AppVersionCheckRequest;
import com.belletro.android.desktop.sdk.request.ApplicationClientAllRequest;
import com.belletro.android.desktop.sdk.request.DeptStructureReq;
import com.belletro.android.desktop.sdk.request.GroupCreateRequest;
import com.belletro.android.desktop.sdk.request.GroupUpdateRequest;
import com.belletro.android.desktop.sdk.request.UserApplyProcessAuditRequest;
import com.belletro.android.desktop.sdk.request.UserApplyProcessShareRequest;
import com.belletro.android.desktop.sdk.response.AccountInfoResponse;
import com.belletro.android.desktop.sdk.response.AccountPwdForgetQuickResponse;
import com.belletro.android.desktop.sdk.response.AccountPwdForgetResponse;
import com.belletro.android.desktop.sdk.response.AccountPwdForgetVerificationCodeResponse;
import com.belletro.android.desktop.sdk.response.AccountVerificationCodeCheckResponse;
import com.belletro.android.desktop.sdk.response.AppVersionCheckResponse;
import com.belletro.android.desktop.sdk.response.DeptStructureRes;
import com.belletro.android.desktop.sdk.response.FormProcessByClientResponse;
import com.belletro.android.desktop.sdk.response.FormProcessGroupByClientResponse;
import com.belletro.android.desktop.sdk.response.FriendApplyEditResponse;
import com.belletro.android.desktop.sdk.response.FriendApplyListResponse;
import com.belletro.android.desktop.sdk.response.FriendApplyResponse;
import com.belletro.android.desktop.sdk.response.FriendListResponse;
import com.belletro.android.desktop.sdk.response.GroupCreateResponse;
import com.belletro.android.desktop.sdk.response.GroupDismissResponse;
import com.belletro.android.desktop.sdk.response.GroupJoinResponse;
import com.belletro.android.desktop.sdk.response.GroupQuitResponse;
import com.belletro.android.desktop.sdk.response.GroupUpdateResponse;
import com.belletro.android.desktop.sdk.response.GroupUserPageResponse;
import com.belletro.android.desktop.sdk.response.GroupUserRemoveResponse;
import com.belletro.android.desktop.sdk.response.MyCreateGroupPageResponse;
import com.belletro.android.desktop.sdk.response.MyJoinGroupPageResponse;
import com.belletro.android.desktop.sdk.response.OrgInvitationJoinApplyEditResponse;
import com.belletro.android.desktop.sdk.response.OrgInvitationJoinApplyResponse;
import com.belletro.android.desktop.sdk.response.OrgSwitchRes;
import com.belletro.android.desktop.sdk.response.UserApplyProcessAuditResponse;
import com.belletro.android.desktop.sdk.response.UserApplyProcessCancelResponse;
import com.belletro.android.desktop.sdk.response.UserApplyProcessShareResponse;
import com.belletro.android.desktop.sdk.response.UserToDoCountResponse;
import com.belletro.android.desktop.sdk.response.YzmAccountQueryResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 用户接口
 */
public interface ApiYzmService {

    /**
     * 用户账号信息
     * @param object
     */
    @POST("/mobile/mobileapp/mobileAccountInfo")
    Call<Result<UserInfo>> mobileAccountInfo(@Body JSONObject object);

    /**
     * 组织列表
     * @param object {}
     */
    @POST("/mobile/mobileapp/mobileOrgAccountList")
    Call<Result<SearchResponse>> mobileOrgAccountList(@Body JSONObject object);

    /**
     * 组织切换
     * @param object {}
     */
    @POST("/mobile/mobileapp/mobileOrgSwitch")
    Call<Result<OrgSwitchRes>> mobileOrgSwitch(@Body JSONObject object);

    /**
     * 部门结构查询
     * @param body
     */
    @POST("/mobile/mobileapp/mobileDeptStructure")
    Call<Result<DeptStructureRes>> mobileDeptStructure(@Body DeptStructureReq body);


    /**
     * 工作台
     * @param object
     */
    @POST("/mobile/mobileapp/workbench/userWorkbench")
    Call<Result<HomePageRes>> getUserWorkBeach(@Body JSONObject object);

    /**
     * 工作台下常用
     * @param object {}
     */
    @POST("/mobile/mobileapp/workbench/commonFunctions")
    Call<Result> getFunctions(@Body JSONObject object);

    /**
     * app查询所有可用的程序
     */
    @POST("/mobile/mobileapp/mobileApplicationClientAll")
    Call<Result<List<ApplicationBaseResponse>>> workApplicationClientAll(@Body ApplicationClientAllRequest body);

    /**
     * app查询已使用的程序
     */
    @POST("/mobile/mobileapp/mobileApplicationUsedByClient")
    Call<Result<List<ApplicationInfoDomain>>> workApplicationUsedByClient(@Body AppGroupRequest body);

    /**
     * app查询表单并且是按组划分返回
     */
    @POST("/mobile/mobileapp/mobileFormProcessGroupByClient")
    Call<Result<List<FormProcessGroupByClientResponse>>> workFormProcessGroupByClient(@Body ClientRequest body);

    /**
     * app查询表单用
     */
    @POST("/mobile/mobileapp/mobileFormProcessByClient")
    Call<Result<List<FormProcessByClientResponse>>> workFormProcessByClient(@Body ClientRequest body);

    /**
     * app查询表单使用
     */
    @POST("/mobile/mobileapp/mobileFormProcessUsedByClient")
    Call<Result<List<FormProcessByClientResponse>>> workFormProcessUsedByClient(@Body ClientRequest body);

    /**
     * 查询表单处理情况
     */
    @POST("/mobile/mobileapp/mobileUserProcessPage")
    Call<Result<List<ProcessPageRes>>> mobileUserProcessPage(@Body ProcessPageReq req);

    /**
     * 待办数量
     */
    @POST("/mobile/mobileapp/mobileUserToDoCount")
    Call<Result<UserToDoCountResponse>> workUserToDoCount(@Body JSONObject object);

    /**
     * 申请单取消
     *
     * @param jsonObject
     */
    @POST("/mobile/mobileapp/mobileUserApplyProcessCancel")
    Call<Result<UserApplyProcessCancelResponse>> workUserApplyProcessCancel(@Body JSONObject jsonObject);

    /**
     * 申请单分享
     * @param body
     */
    @POST("/mobile/mobileapp/mobileUserApplyProcessShare")
    Call<Result<UserApplyProcessShareResponse>> workUserApplyProcessShare(@Body UserApplyProcessShareRequest body);

    /**
     * 申请单审核
     *
     * @param body
     */
    @POST("/mobile/mobileapp/mobileUserApplyProcessAudit")
    Call<Result<UserApplyProcessAuditResponse>> workUserApplyProcessAudit(@Body UserApplyProcessAuditRequest body);

    /**
    * @Description: 验证码校验
    */
    @POST("/mobile/mobileapp/mobileAccountVerificationCodeCheck")
    Call<Result<AccountVerificationCodeCheckResponse>> mobileAccountVerificationCodeCheck(@Body JSONObject jsonObject);

    /**
     * @Description: 发送验证码
     */
    @POST("/mobile/mobileapp/mobileAccountVerificationCodeSend")
    Call<Result<VerificationCodeSendResponse>> sendMobileCode(@Body JSONObject jsonObject);

    /**
     * Login request that yields a LoginResult, the same payload type returned by the
     * register-on-login and the QuickRequest auth-login endpoints, so callers can handle all three
     * results with one code path. Like every fixed path in this interface it starts with a slash,
     * so Retrofit resolves it against the host of the base URL and drops any path segment the base
     * URL carries.
     */
    @POST("/mobile/mobileapp/mobileAccountLoginMerge")
    Call<Result<LoginResult>> mobileAccountLogin(@Body JSONObject object);

    /**
     * 处理二维码
     * @param object
     */
    @POST("/mobile/mobileapp/mobileQrCodeParsing")
    Call<Result<QrCodeResponse>> mobileQrCodeParsing(@Body JSONObject object);


    /**
     * 上传文件
     * @param token
     * @param file 文件
     */
    @Multipart
    @POST("/callback/file/upload")
    Call<Result<MultipartResult>> upload2(@Query("token") String token,
                                          @Part MultipartBody.Part file);
    /**
     * 上传图片
     * @param token
     * @param ocrPictureType
     * @param file 文件
     */
    @Deprecated
    @Multipart
    @POST("/upload.do")
    Call<Result<OCRResult>> uploadPicbyOCR(@Query("token") String token,
                                  @Query("ocrPictureType") String ocrPictureType,
                                  @Part MultipartBody.Part file);



    /**
     * 是否存在工作台账号
     * @param object
     */
    @Deprecated
    @POST("/mobile/mobileapp/mobileAccountWorkbenchQuery")
    Call<Result<WorkAccountRes>> workAccountWorkbenchQuery(@Body WorkAccount object);

    /**
     * 修改用户信息
     * @param object
     */
    @POST("/mobile/mobileapp/mobileAccountInfoUpdate")
    Call<Result<AccountInfoResponse>> mobileAccountInfoUpdate(@Body AccountInfoUpdateRequest object);

    /**
     * 忘记密码
     * @param object
     */
    @POST("/mobile/mobileapp/mobileAccountPwdForget")
    Call<Result<AccountPwdForgetResponse>> mobileAccountPwdForget(@Body JSONObject object);

    /**
     * 获取好友列表
     * @param object
     */
    @POST("/mobile/mobileapp/mobileFriendList")
    Call<Result<FriendListResponse>> mobileFriendList(@Body JSONObject object);


    /**
     * 获取好友申请列表（添加请求列表）
     * @param object
     */
    @POST("/mobile/mobileapp/mobileFriendApplyList")
    Call<Result<FriendApplyListResponse>> mobileFriendApplyList(@Body AppGroupRequest object);

    /**
     * 获取快速登录响应（注册并登录）
     * @param object
     */
    @POST("/mobile/mobileapp/mobileAccountRegisterOnLoginMerge")
    Call<Result<LoginResult>> mobileAccountRegisterOnLogin(@Body JSONObject object);


    /**
     * 编辑好友
     * @param object
     */
    @POST("/mobile/mobileapp/mobileFriendEdit")
    Call<Result<Object>> mobileFriendEdit(@Body JSONObject object);

    /**
     * 处理好友申请
     * @param object
     */
    @POST("/mobile/mobileapp/mobileFriendApplyEdit")
    Call<Result<FriendApplyEditResponse>> mobileFriendApplyEdit(@Body JSONObject object);

    /**
     * 添加请求申请 -- 添加好友
     * @param object
     */
    @POST("/mobile/mobileapp/mobileFriendApply")
    Call<Result<FriendApplyResponse>> mobileFriendApply(@Body JSONObject object);

    /**
     * 获取好友二维码key
     * @param object
     */
    @POST("/mobile/mobileapp/mobileFriendLinkGenerate")
    Call<Result<QrKeyResponse>> mobileFriendLinkGenerate(@Body JSONObject object);

    /**
     * Submits an application to join an organization through an invitation; the body is an untyped
     * JSONObject, so its field names are checked only by the server, not at compile time.
     */
    @POST("/mobile/mobileapp/mobileOrgInvitationJoinApply")
    Call<Result<OrgInvitationJoinApplyResponse>> mobileOrgInvitationJoinApply(@Body JSONObject object);

    /**
     * Edits an organization join application, the counterpart of the apply call above, with a
     * separate response type so the outcome of the edit can carry different fields from the
     * application itself.
     */
    @POST("/mobile/mobileapp/mobileOrgInvitationJoinApplyEdit")
    Call<Result<OrgInvitationJoinApplyEditResponse>> mobileOrgInvitationJoinApplyEdit(@Body JSONObject object);

    /**
     * Generates an organization invitation link; unlike the friend link call, which returns
     * QrKeyResponse, this one is decoded into QrBean from the address model package, so the two
     * link payloads are not interchangeable.
     */
    @POST("/mobile/mobileapp/mobileOrgInvitationLinkGenerate")
    Call<Result<QrBean>> mobileOrgInvitationLinkGenerate(@Body JSONObject object);

    /**
     * Account query that takes a free-form JSONObject and returns YzmAccountQueryResponse wrapped
     * in Result; any failure status is reported inside that envelope, not by this declaration.
     */
    @POST("/mobile/mobileapp/mobileYzmAccountQuery")
    Call<Result<YzmAccountQueryResponse>> mobileYzmAccountQuery(@Body JSONObject object);

    /**
     * Auth login that, unlike the other login calls, takes a typed QuickRequest body, so its
     * fields are fixed by that class rather than by whatever keys the caller puts into a
     * JSONObject.
     */
    @POST("/mobile/mobileapp/mobileUmengAuthLoginMerge")
    Call<Result<LoginResult>> mobileUMengAuthLogin(@Body QuickRequest body);

    /**
     * Submits account authentication data from MineAuthParameter; the return type is the raw
     * Result with no type argument, so no payload class is declared and the converter decides what
     * the data field holds.
     */
    @POST("/mobile/mobileapp/mobileAccountAuth")
    Call<Result> mobileAccountAuth(@Body MineAuthParameter body);

    /**
     * Reads back the authentication details as MineAuthResult; it pairs with the submit call
     * above, which declares no payload of its own for the result.
     */
    @POST("/mobile/mobileapp/mobileAccountAuthInfo")
    Call<Result<MineAuthResult>> mobileAccountAuthInfo(@Body JSONObject object);

    /**
     * Verification-code step of the forgotten-password flow, returning its own response type
     * distinct from the one used by the plain mobileAccountPwdForget call.
     */
    @POST("/mobile/mobileapp/mobileAccountPwdForgetVerificationCode")
    Call<Result<AccountPwdForgetVerificationCodeResponse>> mobileAccountPwdForgetVerificationCode(@Body JSONObject object);

    /**
     * Quick variant of the forgotten-password request; like the other steps of that flow it sends
     * a JSONObject and gets a dedicated response type back inside Result.
     */
    @POST("/mobile/mobileapp/mobileAccountPwdForgetQuick")
    Call<Result<AccountPwdForgetQuickResponse>> mobileAccountPwdForgetQuick(@Body JSONObject object);



    /**
     * 获取程序更新信息
     * @param appVersionCheckRequest
     */
    @POST("/mobile/app/checkVersion")
    Call<Result<AppVersionCheckResponse>> appVersionCheckNew(@Body JSONObject appVersionCheckRequest);

    /**
     * 获取程序更新信息
     * @param appVersionCheckRequest
     */
    @POST("/mobile/mobileapp/mobileAppVersionCheck")
    Call<Result<AppVersionCheckResponse>> appVersionCheck(@Body AppVersionCheckRequest appVersionCheckRequest);



    /**
     * 注销账号
     * @param object
     */
    @POST("/mobile/mobileapp/mobileAccountCancel")
    Call<Result> mobileAccountCancel(@Body JSONObject object);

    /**
     * 二维码登录确定
     * @param object
     */
    @POST("/mobile/mobileapp/mobileAccountQrCodeLoginConfirm")
    Call<Result<AccountQrCodeLoginConfirmRequest>> mobileAccountQrCodeLoginConfirm(@Body JSONObject object);

    /***
     * 获取用户信息
     * @param object
     */
    @POST("/mobile/mobileapp/mobileUserInfo")
    Call<Result<UserResponse>> getUserInfo(@Body JSONObject object);

    /***
     * 获取用户名片信息
     * @param object {"userId"}
     */
    @POST("/mobile/mobileapp/mobileAccountCardInfo")
    Call<Result<CardInfoResponse>> mobileAccountCardInfo(@Body JSONObject object);

    /***
     * 获取机器人信息
     * @param object
     */
    @POST("/mobile/mobileapp/mobileGetReflectRobot")
    Call<Result<RobotListResponse>> getRobotAllList(@Body JSONObject object);

    /**
     * 获取可添加群的机器人列表信息
     * @param object
     */
    @POST("/mobile/mobileapp/mobileQueryRobotForChatGroupBeforeAdd")
     Call<Result<List<RobotInfo>>> getRobotList(@Body JSONObject object);

    /***
     * 获取群资料
     * @param object
     */
    @POST("/mobile/mobileapp/mobileGetGroupInfo")
    Call<Result<GroupInfoResponse>> getGroupInfo(@Body JSONObject object);

    /***
     * 拉群
     * @param object
     */
    @POST("/mobile/mobileapp/mobileGroupCreate")
    Call<Result<GroupCreateResponse>> chatGroupCreate(@Body GroupCreateRequest object);

    /***
     * 解散群
     * @param object
     */
    @POST("/mobile/mobileapp/mobileGroupDismiss")
    Call<Result<GroupDismissResponse>> chatGroupDismiss(@Body JSONObject object);

    /**
     * Leaves a group; it uses a plain JSONObject body and a GroupQuitResponse payload, kept apart
     * from the dismiss call, which has its own response type for removing a whole group.
     */
    @POST("/mobile/mobileapp/mobileGroupQuit")
    Call<Result<GroupQuitResponse>> chatGroupQuit(@Body JSONObject object);

    /***
     * 修改群资料
     * @param object
     */
    @POST("/mobile/mobileapp/mobileGroupUpdate")
    Call<Result<GroupUpdateResponse>> chatGroupUpdate(@Body GroupUpdateRequest object);

    /***
     * 加入群聊
     * @param object
     */
    @POST("/mobile/mobileapp/mobileGroupJoin")
    Call<Result<GroupJoinResponse>> chatGroupJoin(@Body AddGroupJoinRequest object);

    /***
     * 查询群成员列表
     * @param object
     */
    @POST("/mobile/mobileapp/mobileGroupUserPage")
    Call<Result<List<GroupUserPageResponse>>> getGroupUserPage(@Body JSONObject object);

    /**
     * Lists the groups the user has joined; the request is an AppGroupRequest, the same body type
     * used for the friend application list, and the payload is a List directly inside Result
     * rather than a wrapper object.
     */
    @POST("/mobile/mobileapp/mobileMyJoinGroupPage")
    Call<Result<List<MyJoinGroupPageResponse>>> chatMyJoinGroupPage(@Body AppGroupRequest object);

    /**
     * Lists the groups the user created, with the same AppGroupRequest body and List payload shape
     * as the joined-groups call, so one paging routine can drive both endpoints.
     */
    @POST("/mobile/mobileapp/mobileMyCreateGroupPage")
    Call<Result<List<MyCreateGroupPageResponse>>> chatMyCreateGroupPage(@Body AppGroupRequest object);

    /***
     * 下载PDF
     * @param url
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadPDFShare(@Url String url);

    /**
     * Removes members from a group using a typed DelGroupUserRequest, while group creation, update
     * and join each take their own request classes and the remaining group calls take a
     * JSONObject.
     */
    @POST("/mobile/mobileapp/mobileGroupUserRemove")
    Call<Result<GroupUserRemoveResponse>> chatGroupUserRemove(@Body DelGroupUserRequest object);

    /***
     * 获取功能提示
     * @param object
     */
    @Deprecated
    @POST("/mobile/mobileapp/mobileRobotFunctionTips")
    Call<Result<List<FunctionBean>>> getFunctionList(@Body JSONObject object);

    /**
     * Sends a complaint built from SendComplainData; the raw Result return type declares no
     * payload, so a caller can only inspect the envelope itself.
     */
    @POST("/mobile/mobileapp/mobileComplaint")
    Call<Result> chatComplaint(@Body SendComplainData object);

    /**
     * Fetches the complaint reasons as a List of GetComplainData, a different type from the
     * SendComplainData body that the complaint call sends.
     */
    @POST("/mobile/mobileapp/mobileComplaintReasonQuery")
    Call<Result<List<GetComplainData>>> chatComplaintReasonQuery(@Body JSONObject object);
}
