/*
 * Loads one page of friend applications from the remote service and publishes the list through
 * friendList for observers. Each call builds a paged request and enqueues it. The callback posts
 * the server's list on success, or an empty list plus a toast on failure.
 */
package com.belletro.android.desktop.address.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.entity.AppGroupRequest;
import com.belletro.android.desktop.api.entity.Paging;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.sdk.domain.FriendApplyListDomain;
import com.belletro.android.desktop.sdk.response.FriendApplyListResponse;
import com.belletro.android.desktop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ApplyFriendsModel extends ViewModel {
    public MutableLiveData<List<FriendApplyListDomain>> friendList = new MutableLiveData<>();

    public void getApplyList(int page) {
        AppGroupRequest appGroupRequest = new AppGroupRequest();
        Paging paging = new Paging();
        // Only the page number goes into the request, widened from int to long for Paging.
        paging.setCurrent((long) page);
        appGroupRequest.setPaging(paging);
        RemoteManager.getInstance().getApiYzmService().mobileFriendApplyList(appGroupRequest).enqueue(new ResponseCallback<Result<FriendApplyListResponse>>() {
            @Override
            public void onSuccess(Result<FriendApplyListResponse> data) {
                // When the result or its payload is null nothing is posted, so observers keep
                // whatever list they had before.
                if (data != null && data.getData() != null) {
                    FriendApplyListResponse body = data.getData();
                    friendList.postValue(body.getFriendList());
                }
            }

            @Override
            public void onFail(String msg, int code) {
                // Failure posts an empty list rather than null, so observers get a list to show
                // even when the call fails.
                friendList.postValue(new ArrayList<>());
                ToastUtils.showToast(msg);
            }
        });
    }
}
