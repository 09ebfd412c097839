/*
 * Holds the app-list and home-page data for the apps screens as LiveData that views observe. Each
 * fetch method builds a request, enqueues it on the service from RemoteManager, and posts the
 * reply's data into one LiveData field. On failure it posts null, and some methods also show the
 * error code as a toast. getUsedApps and getAllGroupApps read the organization id from
 * LoginShared, so login data must be stored before they are called. postValue can be called from
 * any thread and delivers the value on the main thread, so the network callbacks can write
 * straight to the fields.
 */
package com.belletro.android.desktop.apps.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.entity.AppGroupRequest;
import com.belletro.android.desktop.api.entity.ApplicationBaseResponse;
import com.belletro.android.desktop.api.entity.ApplicationInfoDomain;
import com.belletro.android.desktop.api.entity.Paging;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.home.entity.HomePageRes;
import com.belletro.android.desktop.sdk.request.ApplicationClientAllRequest;
import com.belletro.android.desktop.sdk.response.ApplicationGroupByClientResponse;
import com.belletro.android.desktop.sdk.response.ApplicationUsedByClientResponse;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.utils.Log;
import com.belletro.android.desktop.utils.ToastUtils;

import java.util.List;

public class AppsModel extends ViewModel {

    /**
     * Filled by getUsedApps. Observers get null both after a failure and when a successful reply
     * carries no data.
     */
    public MutableLiveData<List<ApplicationInfoDomain>> appSuse = new MutableLiveData<>();
    public MutableLiveData<List<ApplicationGroupByClientResponse>> appGroup = new MutableLiveData<>();
    public MutableLiveData<List<ApplicationUsedByClientResponse>> groupApps = new MutableLiveData<>();
    public MutableLiveData<List<ApplicationBaseResponse>> groupAllApps = new MutableLiveData<>();
    public MutableLiveData<HomePageRes> homePageRes = new MutableLiveData<>();

    /**
     * 获取常用应用
     */

    public void getUsedApps(Context context) {
        // Both ids come from the stored login. If nothing is stored, whatever LoginShared returns
        // for a missing value is sent as is.
        String userId = LoginShared.getUserId(context);
        String orgId = LoginShared.getOrgId(context);
        AppGroupRequest request = new AppGroupRequest();
        request.setOrganizationId(orgId);
        request.setUserId(userId);
        // Uses a Paging with its constructor defaults, unlike getSelfGroupTitle in SelfAppsModel,
        // which sets page and size explicitly.
        request.setPaging(new Paging());
        RemoteManager.getInstance().getApiYzmService()
                .workApplicationUsedByClient(request)
                .enqueue(new ResponseCallback<Result<List<ApplicationInfoDomain>>>() {
                    @Override
                    public void onSuccess(Result<List<ApplicationInfoDomain>> result) {
                        // The data is posted without a null check, so a success with no data looks
                        // the same to observers as a failure.
                        appSuse.postValue(result.getData());
                    }

                    @Override
                    public void onFail(String err_code, int http_code) {
                        // Null is posted before the toast, so observers must treat null as "no
                        // list" rather than as an empty list.
                        appSuse.postValue(null);
                        ToastUtils.showToast(err_code);
                    }
                });
    }

    public void getTabTitles() {

    }

    public void getAllGroupApps(Context context) {
        // Clears the field first so observers drop the previous list while the new request runs.
        // If the request then fails, the field stays null.
        groupAllApps.postValue(null);
        String orgId = LoginShared.getOrgId(context);
        ApplicationClientAllRequest request = new ApplicationClientAllRequest();
        // Only the organization id is sent here; no user id or paging is set on this request.
        request.setOrganizationId(orgId);
        RemoteManager.getInstance().getApiYzmService()
                .workApplicationClientAll(request)
                .enqueue(new ResponseCallback<Result<List<ApplicationBaseResponse>>>() {
                    @Override
                    public void onSuccess(Result<List<ApplicationBaseResponse>> result) {
                        Log.e("aaaaa",result);
                        groupAllApps.postValue(result.getData());
                    }

                    @Override
                    public void onFail(String err_code, int http_code) {
                        Log.e("aaaaaa",err_code);
                        groupAllApps.postValue(null);
                    }
                });
    }

    /**
     * Sends an empty JSON object as the body, so unlike the other two methods it adds no ids from
     * LoginShared.
     */
    public void getMainPage() {
        RemoteManager.getInstance().getApiYzmService()
                .getUserWorkBeach(new JSONObject())
                .enqueue(new ResponseCallback<Result<HomePageRes>>() {
                    @Override
                    public void onSuccess(Result<HomePageRes> result) {
                        homePageRes.postValue(result.getData());

                    }

                    @Override
                    public void onFail(String err_code, int http_code) {
                        ToastUtils.showToast(err_code);
                        // Unlike onFail in getUsedApps, the toast is shown before null is posted;
                        // observers receive the same null either way.
                        homePageRes.postValue(null);
                    }
                });
    }
}
