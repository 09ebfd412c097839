/*
 * Loads form processes and form-process groups for one application into three LiveData fields that
 * views observe. Each method fills a ClientRequest from its arguments (it reads no stored login),
 * enqueues it on RemoteManager's service, and posts the reply data to its own field. Every failure
 * posts an empty list and shows the error code as a toast, so observers never get null from a
 * failure. getSelfApp and getSelfGroupTitle also turn a null data payload into an empty list, but
 * getSelfAppAll posts the data as is, so selfAppAll can still be null after a success.
 */
package com.belletro.android.desktop.apps.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.entity.ClientRequest;
import com.belletro.android.desktop.api.entity.Paging;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.sdk.response.FormProcessByClientResponse;
import com.belletro.android.desktop.sdk.response.FormProcessGroupByClientResponse;
import com.belletro.android.desktop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelfAppsModel extends ViewModel {
    /**
     * Written only by getSelfApp, which calls workFormProcessByClient; it is never null once
     * posted.
     */
    public MutableLiveData<List<FormProcessByClientResponse>> selfAppSuse = new MutableLiveData<>();
    /**
     * Written only by getSelfAppAll, which calls workFormProcessUsedByClient; it can be null when
     * a successful reply has no data.
     */
    public MutableLiveData<List<FormProcessByClientResponse>> selfAppAll = new MutableLiveData<>();
    /**
     * Written only by getSelfGroupTitle, which posts either the group list or an empty list.
     */
    public MutableLiveData<List<FormProcessGroupByClientResponse>> selfTitle = new MutableLiveData<>();

    public SelfAppsModel() {
    }

    /**
     * Sends organization, application and form group without a user id, and fills selfAppSuse. A
     * reply without data fills it with an empty list.
     */
    public void getSelfApp(String orgId, String appId, String formGroupId) {
        ClientRequest request = new ClientRequest();
        request.setPaging(new Paging());
        request.setOrganizationId(orgId);
        request.setApplicationId(appId);
        request.setFormGroupId(formGroupId);
        RemoteManager.getInstance().getApiYzmService()
                .workFormProcessByClient(request)
                .enqueue(new ResponseCallback<Result<List<FormProcessByClientResponse>>>() {
                    @Override
                    public void onSuccess(Result<List<FormProcessByClientResponse>> result) {
                        selfAppSuse.postValue(result.getData() == null ? new ArrayList<>() : result.getData());
                    }

                    @Override
                    public void onFail(String err_code, int http_code) {
                        selfAppSuse.postValue(new ArrayList<>());
                        ToastUtils.showToast(err_code);
                    }
                });
    }

    /**
     * Sends the same fields as getSelfApp plus the user id, to the used-by-client endpoint, with
     * default paging.
     */
    public void getSelfAppAll(String userId, String orgId, String appId, String formGroupId) {
        ClientRequest request = new ClientRequest();
        request.setPaging(new Paging());
        request.setUserId(userId);
        request.setOrganizationId(orgId);
        request.setApplicationId(appId);
        request.setFormGroupId(formGroupId);
        RemoteManager.getInstance().getApiYzmService()
                .workFormProcessUsedByClient(request)
                .enqueue(new ResponseCallback<Result<List<FormProcessByClientResponse>>>() {
                    @Override
                    public void onSuccess(Result<List<FormProcessByClientResponse>> result) {
                        // The data is posted without the null check that getSelfApp applies, so
                        // observers of selfAppAll must handle null.
                        selfAppAll.postValue(result.getData());
                    }

                    @Override
                    public void onFail(String err_code, int http_code) {
                        selfAppAll.postValue(new ArrayList<>());
                        ToastUtils.showToast(err_code);
                    }
                });
    }

    public void getSelfGroupTitle(String appId) {
        ClientRequest request = new ClientRequest();
        Paging p = new Paging();
        // Sets paging explicitly to current page 1 and size -1, instead of the constructor
        // defaults the other two methods send.
        p.setSize(-1L);
        p.setCurrent(1L);
        request.setPaging(p);
        // Only the application id is set; no organization, user or form group is sent for group
        // titles.
        request.setApplicationId(appId);
        RemoteManager.getInstance().getApiYzmService()
                .workFormProcessGroupByClient(request)
                .enqueue(new ResponseCallback<Result<List<FormProcessGroupByClientResponse>>>() {
                    @Override
                    public void onSuccess(Result<List<FormProcessGroupByClientResponse>> result) {
                        selfTitle.postValue(result.getData() == null ? new ArrayList<>() : result.getData());
                    }

                    @Override
                    public void onFail(String err_code, int http_code) {
                        selfTitle.postValue(new ArrayList<>());
                        ToastUtils.showToast(err_code);
                    }
                });
    }
}
