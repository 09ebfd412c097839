/*
 * Supplies the RongIM kit with user, group and group-member data fetched from the app's backend
 * API. The providers registered in initInfoProvider return null at once and start asynchronous
 * requests. When a response arrives, its data is written into IMManager's caches, and user data
 * also goes into RongUserInfoManager's cache, where the kit reads it later. requestGroupList
 * serves two callers: type 0 only refreshes the member cache, and type 1 also builds a member list
 * for the mention picker. For type 1 the list goes to the callback held in mCallback.
 */
package com.belletro.android.desktop.im;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.tencent.open.log.SLog;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.common.LogTag;
import com.belletro.android.desktop.im.entity.GroupInfoResponse;
import com.belletro.android.desktop.im.entity.UserResponse;
import com.belletro.android.desktop.sdk.response.GroupUserPageResponse;
import com.belletro.android.desktop.utils.AvatarGenerate;
import com.belletro.android.desktop.utils.BigUtilsSP;

import io.rong.imkit.RongIM;
import io.rong.imkit.feature.mention.RongMentionManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class IMInfoProvider {

    /**
     * Runs initTask, then initInfoProvider, then initData. The Context is captured by the
     * user-info lambda and later passed to updateUserInfo, which uses it to build default avatars.
     */
    public void init(Context context) {
        initTask(context);
        initInfoProvider(context);
        initData();
    }

    public final void initInfoProvider(Context context) {
        //好友
        RongUserInfoManager.getInstance().setUserInfoProvider(id -> {
            updateUserInfo(id, context);
            return null;
        }, false);
        //群组
        RongUserInfoManager.getInstance().setGroupInfoProvider(groupId -> {
            updateGroupInfo(groupId);
            updateGroupMember(groupId);
            return null;
        },true);

        //群成员
        RongUserInfoManager.getInstance().setGroupUserInfoProvider(
                (groupId, userId) -> {
                    updateGroupMember(groupId);
                    return null;
                },true);


        // Nothing is returned to the kit here. The callback is stored and called later, when the
        // member-list response comes back.
        RongIM.getInstance().setGroupMembersProvider((groupId, iGroupMemberCallback) -> {
            updateIMGroupMember(groupId, iGroupMemberCallback);

        });

    }

    public final void initData() {

    }

    public final void initTask(Context context) {

    }

    /**
     * Posts {"id": id} to the user-info endpoint. On a non-null result it fills in a default
     * avatar if needed, updates both IMManager's cache and the kit's cache, and records robot
     * users. A failure is only logged, so the kit keeps whatever it had before.
     */
    public void updateUserInfo(String id, Context context) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        RemoteManager.getInstance().getApiYzmService()
                .getUserInfo(jsonObject)
                .enqueue(new ResponseCallback<Result<UserResponse>>() {
                    @Override
                    public void onSuccess(Result<UserResponse> result) {
                        UserResponse data = result.getData();
                        if (data != null) {
                            // Giving an empty portrait a generated avatar means both caches get a
                            // usable Uri. For example, a user whose portrait is empty gets the
                            // string from AvatarGenerate, built from their id and name, which is
                            // then parsed into the Uri for both caches.
                            if (TextUtils.isEmpty(data.getPortraitUri())) {
                                //用户默认头像
                                String userAvatar = AvatarGenerate.generateDefaultAvatar(context, data.getId(), data.getName());
                                data.setPortraitUri(userAvatar);
                            }
                            IMManager
                                    .getInstance()
                                    .updateUserInfoCache(data.getId(), data.getName(), Uri.parse(data.getPortraitUri()));
                            UserInfo userInfo = new UserInfo(data.getId(), data.getName(), Uri.parse(data.getPortraitUri()));
                            userInfo.setExtra(data.getUserType());
                            // For a user with id 42 and type ROBOT, the key "bot_42" is stored
                            // with the value "ROBOT". Users of any other type write nothing, so a
                            // key stored earlier is not removed.
                            if (TextUtils.equals(result.getData().getUserType(), "ROBOT")) {
                                BigUtilsSP.putString("bot_" + data.getId(), data.getUserType());
                            }
                            // The kit reads its user data from this cache, so this call is what
                            // makes the fetched name, avatar and user type reach the kit.
                            RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
                        } else {
                            SLog.d(LogTag.YZM, "查询用户信息结果为null");
                        }
                    }

                    @Override
                    public void onFail(String message, int code) {
                        Log.e("imInfoProvider", message);
                    }
                });
    }

    public void updateFriendInfo(String id) {
    }

    /**
     * Holds one callback at a time. Each updateIMGroupMember call replaces it, and each type-1
     * response is handed to whichever callback is stored when that response arrives.
     */
    public RongMentionManager.IGroupMemberCallback mCallback;

    /**
     * Stores the callback first, because the type-1 branch of requestGroupList reads mCallback
     * once the response arrives.
     */
    public final void updateIMGroupMember(String groupId, RongMentionManager.IGroupMemberCallback iGroupMemberCallback) {
        this.mCallback = iGroupMemberCallback;
        requestGroupList(groupId, 1);
    }

    /**
     * Type 0 refreshes member names in IMManager's cache and notifies no callback.
     */
    public void updateGroupMember(String groupId) {
        requestGroupList(groupId, 0);
    }

    /**
     * The request asks the server to exclude robots. On success, the group's name and portrait Uri
     * are written into IMManager's group cache. A failure is only logged.
     */
    public void updateGroupInfo(final String groupId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("groupId", groupId);
        jsonObject.put("needExcludeRobot",true);

        RemoteManager.getInstance().getApiYzmService()
                .getGroupInfo(jsonObject)
                .enqueue(new ResponseCallback<Result<GroupInfoResponse>>() {
                    @Override
                    public void onSuccess(Result<GroupInfoResponse> result) {
                        GroupInfoResponse data = result.getData();
                        Uri uri = Uri.parse(data.getGroupPortraitUri());
                        IMManager.getInstance().updateGroupInfoCache(data.getId(), data.getGroupName(), uri);
                    }

                    @Override
                    public void onFail(String message, int code) {
                        SLog.d(LogTag.YZM, "获取用户信息失败：" + message);
                    }
                });
    }

    //更新群成员信息
    public final void requestGroupList(String groupId, int type) {
        // type chooses what happens with the result: 0 caches member names, and 1 also passes
        // UserInfo objects to mCallback. Any other value fetches the list and does nothing with
        // it.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("groupId", groupId);
        jsonObject.put("needExcludeRobot",true);
        // A single request with no paging fields, so the member list used is exactly the list the
        // server returns.
        RemoteManager.getInstance().getApiYzmService().getGroupUserPage(jsonObject)
                .enqueue(new ResponseCallback<Result<List<GroupUserPageResponse>>>() {
                    @Override
                    public void onSuccess(Result<List<GroupUserPageResponse>> result) {
                        List<GroupUserPageResponse> data = result.getData();
                        // A null or empty list returns early, so for type 1 the stored callback is
                        // never called.
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        if (type == 0) {
                            for (GroupUserPageResponse datum : data) {
                                IMManager.getInstance().updateGroupMemberInfoCache(groupId, datum.getId(), datum.getName());
                            }

                        }
                        // Unlike type 0, this branch also reads each member's portrait and turns
                        // it into a Uri for the mention list.
                        if (type == 1) {
                            List<UserInfo> userInfos = new ArrayList<>();
                            for (GroupUserPageResponse datum : data) {
                                userInfos.add(new UserInfo(datum.getId(), datum.getName(), Uri.parse(datum.getPortraitUri())));
                                IMManager.getInstance().updateGroupMemberInfoCache(groupId, datum.getId(), datum.getName());
                            }
                            // Called once per response, after every member has been added to the
                            // list and to the cache.
                            mCallback.onGetGroupMembersResult(userInfos);
                        }
                    }

                    @Override
                    public void onFail(String message, int code) {
                        SLog.d(LogTag.YZM, "获取群组成员失败：" + message);
                    }
                });
    }
}
