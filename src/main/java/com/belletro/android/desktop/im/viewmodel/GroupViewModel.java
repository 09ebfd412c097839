/*
 * Loads a group's details and its member list from the chat API and posts each to its own
 * LiveData, with null standing for any failure.
 */
package com.belletro.android.desktop.im.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.tencent.open.log.SLog;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.im.entity.GroupInfoResponse;
import com.belletro.android.desktop.sdk.response.GroupUserPageResponse;
import com.belletro.android.desktop.utils.ToastUtils;

import java.util.List;

public class GroupViewModel extends ViewModel {

    public final String TAG = GroupViewModel.class.getSimpleName();

    /**
     * Created as a MediatorLiveData with no sources added, so it acts as a plain mutable holder.
     */
    public MutableLiveData<GroupInfoResponse> mGroupInfoLiveData;
    public MutableLiveData<List<GroupUserPageResponse>> groupList;

    public GroupViewModel() {
        mGroupInfoLiveData = new MediatorLiveData<>();
        groupList = new MutableLiveData<>();
    }

    /**
     * Both arguments go into the JSON body. A failure posts null, shows a toast and writes a debug
     * log line.
     */
    public void getGroupInfo(String groupId, Boolean needExcludeRobot) {
        JSONObject object = new JSONObject();
        object.put("groupId", groupId);
        object.put("needExcludeRobot", needExcludeRobot);
        RemoteManager.getInstance().getApiYzmService().getGroupInfo(object).enqueue(new ResponseCallback<Result<GroupInfoResponse>>() {
            @Override
            public void onSuccess(Result<GroupInfoResponse> old) {
                // Observers get only the data field, so a response without data also arrives as
                // null.
                GroupInfoResponse response = old.getData();
                mGroupInfoLiveData.postValue(response);
            }

            @Override
            public void onFail(String msg, int code) {
                mGroupInfoLiveData.postValue(null);
                ToastUtils.showToast(msg);
                SLog.d(TAG, "获取用户信息失败：" + msg);
            }
        });
    }




    /**
     * Uses the same request shape as getGroupInfo, with b sent as needExcludeRobot. Success posts
     * the response data as is; failure posts null after showing a toast.
     */
    public void getGroupList(String groupId, boolean b) {
        JSONObject object = new JSONObject();
        object.put("groupId", groupId);
        object.put("needExcludeRobot", b);
        RemoteManager.getInstance().getApiYzmService().getGroupUserPage(object).enqueue(new ResponseCallback<Result<List<GroupUserPageResponse>>>() {
            @Override
            public void onSuccess(Result<List<GroupUserPageResponse>> old) {
                groupList.postValue(old.getData());
            }

            @Override
            public void onFail(String msg, int code) {
                groupList.postValue(null);
                ToastUtils.showToast(msg);
            }
        });
    }
}
