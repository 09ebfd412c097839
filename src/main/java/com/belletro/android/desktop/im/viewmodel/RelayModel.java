/*
 * Shares an apply record with one user and/or one group through the remote API, and reports the
 * outcome as a boolean LiveData. Each non-empty id is wrapped in a single-element list, and the
 * apply id is always set. Observers get true on success, or false after the failure message is
 * toasted.
 */
package com.belletro.android.desktop.im.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.sdk.request.UserApplyProcessShareRequest;
import com.belletro.android.desktop.sdk.response.UserApplyProcessShareResponse;
import com.belletro.android.desktop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RelayModel extends ViewModel {


    /**
     * Set with postValue from the network callback, so observers receive it on the main thread;
     * each call posts a fresh value.
     */
    public MutableLiveData<Boolean> relaySuccess=new MutableLiveData<Boolean>();

    public void shareToApply(String toUserIds, String toGroup, String applyId) {
        UserApplyProcessShareRequest request = new UserApplyProcessShareRequest();
        // A null or empty id leaves that list unset on the request instead of sending an empty
        // list, and both lists may end up unset.
        if (!TextUtils.isEmpty(toUserIds)) {
            List<String> toUserIdList = new ArrayList<>();
            toUserIdList.add(toUserIds);
            request.setToUserIds(toUserIdList);
        }
        if (!TextUtils.isEmpty(toGroup)) {
            List<String> toGroupList = new ArrayList<>();
            toGroupList.add(toGroup);
            request.setToGroupIds(toGroupList);
        }
        request.setApplyId(applyId);

        RemoteManager.getInstance().getApiYzmService().workUserApplyProcessShare(request)
                .enqueue(new ResponseCallback<Result<UserApplyProcessShareResponse>>() {
            @Override
            public void onSuccess(Result<UserApplyProcessShareResponse> response) {
                relaySuccess.postValue(true);
            }

            @Override
            public void onFail(String message, int errorCode) {
                ToastUtils.showToast(message);
                relaySuccess.postValue(false);
            }
        });

    }
}
