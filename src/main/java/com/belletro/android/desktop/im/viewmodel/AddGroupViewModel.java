/*
 * Builds group requests for the app's chat API and publishes the outcomes through LiveData.
 * Creating a group turns the selected accounts plus an optional administrator into a user list and
 * a display name. It then posts the new group id to createGroupId, or an empty string on failure.
 * Adding members posts a whole Result to addGroupMemberResult, either the server's or one built
 * from the failure.
 */
package com.belletro.android.desktop.im.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.im.entity.AddGroupJoinRequest;
import com.belletro.android.desktop.im.entity.AddGroupUserRequest;
import com.belletro.android.desktop.im.entity.SelectAccountBean;
import com.belletro.android.desktop.sdk.request.GroupCreateRequest;
import com.belletro.android.desktop.sdk.request.UserRegisterRequest;
import com.belletro.android.desktop.sdk.response.GroupCreateResponse;
import com.belletro.android.desktop.sdk.response.GroupJoinResponse;
import com.belletro.android.desktop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddGroupViewModel extends ViewModel {

    /**
     * Receives the created group's id, or an empty string when creation failed, so observers must
     * treat an empty value as failure.
     */
    public MutableLiveData<String> createGroupId;

    public AddGroupViewModel () {
        createGroupId = new MutableLiveData<>();
        addGroupMemberResult = new MutableLiveData<>();
    }

    /**
     * The administrator is added only when both uid and name are non-empty, and then always comes
     * first in both the user list and the name.
     */
    public void createGroup(List<SelectAccountBean> accountBeanList, String adminUid, String adminName) {

        List<UserRegisterRequest> users = new ArrayList<>();
        StringBuffer names = new StringBuffer();
        if(!TextUtils.isEmpty(adminUid) && !TextUtils.isEmpty(adminName)) {
            UserRegisterRequest administrator = new UserRegisterRequest();
            administrator.setUserId(adminUid);
            administrator.setName(adminName);
            names.append(adminName);
            users.add(administrator);
        }

        if(accountBeanList != null && accountBeanList.size() > 0) {
            int i = 0;
            for(SelectAccountBean bean : accountBeanList) {
                UserRegisterRequest userRegisterRequest = new UserRegisterRequest();
                userRegisterRequest.setUserId(bean.getId());
                userRegisterRequest.setName(bean.getNickName());
                users.add(userRegisterRequest);

                // Only the first three selected nicknames go into the name, but every account is
                // still added to the users. Example: admin Ann with B, C, D and E selected gives
                // "Ann,B,C,D".
                if(i < 3) {
                    // A comma is added only when something is already written, so no leading comma
                    // appears when there is no administrator.
                    if(!TextUtils.isEmpty(names)) {
                        names.append(",");
                    }
                    names.append(bean.getNickName());
                }
                i ++;
            }
        }

        String groupName = names.toString();

        GroupCreateRequest request = new GroupCreateRequest();
        request.setUserInfoList(users);
        request.setGroupName(groupName);
        createGroup(request);
    }


    /**
     * On success posts the group id from the response data. On failure shows the message as a
     * toast and posts an empty string.
     */
    public final void createGroup(GroupCreateRequest request) {
        RemoteManager.getInstance().getApiYzmService().chatGroupCreate(request).enqueue(new ResponseCallback<Result<GroupCreateResponse>>() {
            @Override
            public void onSuccess(Result<GroupCreateResponse> old) {
                createGroupId.postValue(old.getData().getGroupId());
            }

            @Override
            public void onFail(String msg, int code) {
                ToastUtils.showToast(msg);
                createGroupId.postValue("");
            }
        });
    }


    public MutableLiveData<Result> addGroupMemberResult;

    public void addGroupMember(List<AddGroupUserRequest> list, String groupId, Boolean needExcludeRobot) {
        AddGroupJoinRequest request = new AddGroupJoinRequest();
        request.setGroupId(groupId);
        request.setUserInfoList(list);
        request.setRobot(needExcludeRobot);
        RemoteManager.getInstance().getApiYzmService().chatGroupJoin(request).enqueue(new ResponseCallback<Result<GroupJoinResponse>>() {
            @Override
            public void onSuccess(Result<GroupJoinResponse> old) {
                addGroupMemberResult.postValue(old);
            }

            @Override
            public void onFail(String msg, int code) {
                // The failure is wrapped in a plain Result carrying the message and the numeric
                // code as a string, so observers read both outcomes from the same LiveData.
                Result old = new Result();
                old.setMsg(msg);
                old.setCode(String.valueOf(code));
                addGroupMemberResult.postValue(old);
                ToastUtils.showToast(msg);
            }
        });
    }
}
