/*
 * Fetches one page of the groups the user has joined and one page of the groups the user created,
 * each through its own paged request, and posts each result list to its own LiveData. The two
 * loads are independent and may finish in either order. The two group-id fields are plain holders
 * that callers set and observe; no method here writes them.
 */
package com.belletro.android.desktop.address.model;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.entity.AppGroupRequest;
import com.belletro.android.desktop.api.entity.Paging;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.sdk.response.MyCreateGroupPageResponse;
import com.belletro.android.desktop.sdk.response.MyJoinGroupPageResponse;

import java.util.List;

public class GroupModel extends ViewModel {
    public MutableLiveData<List<MyJoinGroupPageResponse>> joinGroupModel = new MutableLiveData<>();
    public MutableLiveData<List<MyCreateGroupPageResponse>> createGroupModel = new MutableLiveData<>();
    public MutableLiveData<String> openGroupGroupId = new MutableLiveData<>();
    public MutableLiveData<String> openJoinGroupGroupId = new MutableLiveData<>();

    public void getJoinGroupData(int page) {
        AppGroupRequest appGroupRequest = new AppGroupRequest();
        Paging paging = new Paging();
        // Only the page number goes into the request, widened to long for Paging.
        paging.setCurrent((long) page);
        appGroupRequest.setPaging(paging);
        RemoteManager.getInstance().getApiYzmService().chatMyJoinGroupPage(appGroupRequest)
                .enqueue(new ResponseCallback<Result<List<MyJoinGroupPageResponse>>>() {
            @Override
            public void onSuccess(Result<List<MyJoinGroupPageResponse>> data) {
                // The list is posted as delivered, null included.
                joinGroupModel.postValue(data.getData());
            }

            @Override
            public void onFail(String msg, int code) {
                // A failed join-group load only logs; nothing is posted, so observers keep the
                // last list.
                Log.e("GroupModel", msg);
            }
        });
    }

    public void getCreateGroupData(int page) {
        AppGroupRequest appGroupRequest = new AppGroupRequest();
        Paging paging = new Paging();
        paging.setCurrent((long) page);
        appGroupRequest.setPaging(paging);
        RemoteManager.getInstance().getApiYzmService().chatMyCreateGroupPage(appGroupRequest)
                .enqueue(new ResponseCallback<Result<List<MyCreateGroupPageResponse>>>() {

            @Override
            public void onSuccess(Result<List<MyCreateGroupPageResponse>> data) {
                createGroupModel.postValue(data.getData());
            }

            @Override
            public void onFail(String msg, int code) {
                Log.e("GroupModel", msg);
                // Unlike the join-group load, a failed created-group load posts null, so observers
                // of createGroupModel must handle null.
                createGroupModel.postValue(null);
            }
        });
    }
}
