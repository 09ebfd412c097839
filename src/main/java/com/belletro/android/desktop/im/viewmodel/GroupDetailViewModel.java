/*
 * Backs a group detail screen: it holds the group id and conversation type, sends group-management
 * calls to the chat API, and reports each result through its own LiveData. Failure callbacks post
 * either null or a Result built from the failure message and code, so observers read success and
 * failure from the same LiveData. Dismissing or leaving the group also clears the local group
 * conversation once the server reports success. Saving new group info also refreshes the IM group
 * cache. The factory at the bottom passes the group id and type into the three-argument
 * constructor, which is the one that wires the member list to myselfInfo.
 */
package com.belletro.android.desktop.im.viewmodel;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.MultipartResult;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.constant.CoreConstant;
import com.belletro.android.desktop.im.IMManager;
import com.belletro.android.desktop.im.UiResult;
import com.belletro.android.desktop.im.entity.DelGroupUserRequest;
import com.belletro.android.desktop.im.entity.GroupInfoResponse;
import com.belletro.android.desktop.sdk.request.GroupUpdateRequest;
import com.belletro.android.desktop.sdk.response.GroupDismissResponse;
import com.belletro.android.desktop.sdk.response.GroupQuitResponse;
import com.belletro.android.desktop.sdk.response.GroupUpdateResponse;
import com.belletro.android.desktop.sdk.response.GroupUserPageResponse;
import com.belletro.android.desktop.sdk.response.GroupUserRemoveResponse;
import com.belletro.android.desktop.utils.ToastUtils;

import io.rong.imkit.event.Event;
import io.rong.imlib.model.Conversation;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

public class GroupDetailViewModel extends AndroidViewModel {
    public final String TAG = GroupDetailViewModel.class.getSimpleName();

    public Context applicationContext;
    public IMManager imManager;

    public String groupId;
    public Conversation.ConversationType conversationType;
    public int current = 1;

    /**
     * Holds the member list wrapped in UiResult. Only the three-argument constructor creates it,
     * and myselfInfo is derived from it.
     */
    public MutableLiveData<UiResult<List<GroupUserPageResponse>>> mGroupMemberListLiveData;
    //当前用户在群中的成员信息
    public MediatorLiveData<GroupUserPageResponse> myselfInfo = new MediatorLiveData<>();
    //修改群头像
    public MutableLiveData<Result<MultipartResult>> uploadPortraitResultLiveData;
    //退出或解散群组结果
    public MutableLiveData<Result> exitGroupResultLiveData;
    public MutableLiveData<Event.RefreshEvent> mRefreshEventLiveData = new MutableLiveData<>();

    public MutableLiveData<Result> addGroupMemberResult  = new MutableLiveData<>();

    public MutableLiveData<Result> removeGroupMemberResult = new MutableLiveData<>();

    public MutableLiveData<List<GroupUserPageResponse>> groupList = new MutableLiveData<>();

    public MutableLiveData<Result> exitGroupDelResult = new MutableLiveData<>();


    /**
     * With this constructor, the group id, context, IM manager, and the member, upload and exit
     * LiveData stay null, and myselfInfo gets no source. The factory below does not use this
     * constructor.
     */
    public GroupDetailViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    /**
     * Initialises all per-group state. The application context is kept for the content resolver
     * query in getRealPathFromUri.
     */
    public GroupDetailViewModel(@NonNull Application application, String groupId, Conversation.ConversationType conversationType) {
        super(application);
        this.groupId = groupId;
        this.conversationType = conversationType;
        applicationContext = application.getApplicationContext();
        imManager = IMManager.getInstance();
        mGroupMemberListLiveData = new MutableLiveData<>();
        // Scans each new member list for the entry whose id equals the current IM user id, posts
        // the first match to myselfInfo and stops. An empty or null list, or no match, leaves
        // myselfInfo unchanged.
        myselfInfo.addSource(mGroupMemberListLiveData, groupMembersUiListResult -> {
            final List<GroupUserPageResponse> members = groupMembersUiListResult.getData();
            if(members != null && members.size() > 0) {
                for(GroupUserPageResponse user : members) {
                    if(user.getId().equals(imManager.getCurrentId())) {
                        myselfInfo.postValue(user);
                        return;
                    }
                }
            }
        });
        uploadPortraitResultLiveData = new MutableLiveData<>();
        exitGroupResultLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<UiResult<List<GroupUserPageResponse>>> getmGroupMemberListLiveData() {
        return mGroupMemberListLiveData;
    }
    public MediatorLiveData<GroupUserPageResponse> getMyselfInfo() {
        return myselfInfo;
    }

    public MutableLiveData<Result<MultipartResult>> getUploadPortraitResult() {
        return uploadPortraitResultLiveData;
    }
    public MutableLiveData<Result> getExitGroupResultLiveData() {
        return exitGroupResultLiveData;
    }


    public MutableLiveData<Event.RefreshEvent> getmRefreshEventLiveData() {
        return mRefreshEventLiveData;
    }

    public MutableLiveData<Result> getAddGroupMemberResult() {
        return addGroupMemberResult;
    }

    public MutableLiveData<Result> getRemoveGroupMemberResult() {
        return removeGroupMemberResult;
    }

    /**
     * Uploads a local image file as a multipart part named "file" with type image/jpg, using the
     * stored token. If the file is missing, it shows a toast and sends nothing, so
     * uploadPortraitResultLiveData gets no value in that case.
     */
    public void setGroupPortrait(String path) {
        File file = new File(path);
        if(!file.exists()){
            ToastUtils.showToast("图片不存在");
            return;
        }

        RequestBody tokenBody = RequestBody.create(MediaType.parse("multipart/form-data"), CoreConstant.TOKEN);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RemoteManager.getInstance().getApiYzmService().upload2(CoreConstant.TOKEN, body).enqueue(new ResponseCallback<Result<MultipartResult>>() {
            @Override
            public void onSuccess(Result<MultipartResult> old) {
                uploadPortraitResultLiveData.postValue(old);
            }

            @Override
            public void onFail(String msg, int code) {
                // The failure is posted as a bare Result holding the code and message, which
                // observers must tell apart from a successful upload result.
                Result old = new Result();
                old.setCode(String.valueOf(code));
                old.setMsg(msg);
                uploadPortraitResultLiveData.postValue(old);
            }
        });
    }


    public MutableLiveData<GroupInfoResponse> updateGroupResult = new MutableLiveData<>();
    /**
     * A null request posts null at once without any network call. Null is also the value posted
     * for non-success responses and request errors.
     */
    public void updateGroupInfo(GroupUpdateRequest groupInfo) {
        if(groupInfo == null) {
            updateGroupResult.postValue(null);
            return;
        }
        RemoteManager.getInstance().getApiYzmService().chatGroupUpdate(groupInfo).enqueue(new ResponseCallback<Result<GroupUpdateResponse>>() {
            @Override
            public void onSuccess(Result<GroupUpdateResponse> old) {
                if(old.isSuccess()) {
                    // On success the local IM group cache is updated with the new name and
                    // portrait before observers are notified. Uri.parse needs a non-null portrait
                    // string here.
                    IMManager.getInstance().updateGroupInfoCache(groupId, groupInfo.getGroupName(), Uri.parse(groupInfo.getGroupPortraitUri()));


                    // The posted value is built from the request fields and the stored group id,
                    // not from the server response.
                    GroupInfoResponse response = new GroupInfoResponse();
                    response.setId(groupId);
                    response.setGroupName(groupInfo.getGroupName());
                    response.setGroupPortraitUri(groupInfo.getGroupPortraitUri());
                    updateGroupResult.postValue(response);
                } else {
                    updateGroupResult.postValue(null);
                }
            }

            @Override
            public void onFail(String msg, int code) {
                updateGroupResult.postValue(null);
                ToastUtils.showToast(msg);
            }
        });
    }


    /**
     * Asks the server to dismiss the group by id. Only a successful response is posted, and the
     * local group conversation is cleared after it. A response that arrives but reports no success
     * posts nothing, so observers then receive no value.
     */
    public void dismissGroup() {
        JSONObject object = new JSONObject();
        object.put("groupId", groupId);
        RemoteManager.getInstance().getApiYzmService().chatGroupDismiss(object).enqueue(new ResponseCallback<Result<GroupDismissResponse>>() {
            @Override
            public void onSuccess(Result<GroupDismissResponse> old) {
                if(old.isSuccess()) {
                    exitGroupResultLiveData.postValue(old);
                    IMManager.getInstance().clearConversation(groupId, Conversation.ConversationType.GROUP);
                }
            }

            @Override
            public void onFail(String msg, int code) {
                // Request failures go to the same LiveData as a Result holding the code as a
                // string and the message.
                Result old = new Result();
                old.setCode(String.valueOf(code));
                old.setMsg(msg);
                exitGroupResultLiveData.postValue(old);
            }
        });
    }

    /**
     * Leaves the group using the same flow as dismissGroup but through the quit endpoint. Both
     * share exitGroupResultLiveData, so observers cannot tell which call produced a value.
     */
    public void exitGroup() {
        JSONObject object = new JSONObject();
        object.put("groupId", groupId);
        RemoteManager.getInstance().getApiYzmService().chatGroupQuit(object).enqueue(new ResponseCallback<Result<GroupQuitResponse>>() {
            @Override
            public void onSuccess(Result<GroupQuitResponse> old) {
                if(old.isSuccess()) {
                    exitGroupResultLiveData.postValue(old);
                    IMManager.getInstance().clearConversation(groupId, Conversation.ConversationType.GROUP);
                }
            }

            @Override
            public void onFail(String msg, int code) {
                Result old = new Result();
                old.setCode(String.valueOf(code));
                old.setMsg(msg);
                exitGroupResultLiveData.postValue(old);
            }
        });
    }




    /**
     * Uses the groupId argument rather than the field. A null or empty id list returns before any
     * request, so removeGroupMemberResult is not posted.
     */
    public void removeGroupMember(List<String> list, String groupId, Boolean needExcludeRobot) {
        if(list == null || list.size() <= 0) {
            return;
        }
        DelGroupUserRequest request = new DelGroupUserRequest();
        request.setGroupId(groupId);
        request.setUserIds(list);
        request.setRobot(needExcludeRobot);
        RemoteManager.getInstance().getApiYzmService().chatGroupUserRemove(request).enqueue(new ResponseCallback<Result<GroupUserRemoveResponse>>() {
            @Override
            public void onSuccess(Result<GroupUserRemoveResponse> old) {
                // The server Result is posted whether or not it reports success, so observers must
                // check it.
                removeGroupMemberResult.postValue(old);
            }

            @Override
            public void onFail(String msg, int code) {
                Result old = new Result();
                old.setMsg(msg);
                old.setCode(String.valueOf(code));
                removeGroupMemberResult.postValue(old);
            }
        });
    }




    /**
     * 获取 uri 路径
     */
    public String getRealPathFromUri(Uri contentUri) {
        // Resolves a content URI to a file path by reading the media DATA column from the first
        // row of a content resolver query.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = applicationContext.getContentResolver().query(contentUri, proj, null, null, null);
            // getColumnIndexOrThrow throws IllegalArgumentException when the result has no DATA
            // column.
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            // The cursor is closed on every path, including when reading throws.
            if (cursor != null) {
                cursor.close();
            }
        }
    }



    /************************************* View Model 构造方法 ************************************/
    static public class Factory implements ViewModelProvider.Factory {
        /**
         * These stored values are handed to the ViewModel constructor each time create runs.
         */
        public Application application;
        public String targetId;
        public Conversation.ConversationType conversationType;
        public Factory(Application application, String targetId, Conversation.ConversationType conversationType) {
            this.conversationType = conversationType;
            this.targetId = targetId;
            this.application = application;
        }

        /**
         * Uses reflection to look up a public constructor taking Application, String and
         * ConversationType, then calls it with the stored values. A class without such a
         * constructor, or a constructor that throws, ends in a RuntimeException that wraps the
         * cause.
         */
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> viewmodelclass) {
            try {
                //用构建处理的Context实例来初始化自定义ViewModel实例
                return viewmodelclass.getConstructor(Application.class, String.class, Conversation.ConversationType.class).newInstance(application, targetId, conversationType);
            } catch (Exception e) {
                //构建失败时的报错
                throw new RuntimeException("Cannot create an instance of " + viewmodelclass, e);
            }
        }
    }
}
