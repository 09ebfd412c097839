/*
 * Holds the LiveData that the work-list screens observe and issues the remote requests that fill
 * it. Each list request goes through the three-argument getProcessPage, which tags the request
 * with a category string and then routes the reply to the matching list through getData. Failures
 * post null to that same list, so an observer hears back on every request. getWorkCount fetches a
 * to-do count the same way into workCount.
 */
package com.belletro.android.desktop.home.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.entity.Paging;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.home.entity.ProcessPageReq;
import com.belletro.android.desktop.home.entity.ProcessPageRes;
import com.belletro.android.desktop.sdk.response.UserToDoCountResponse;

import java.util.List;

public class NeedEventModel extends ViewModel {

    /**
     * Holds null after a failed count request, so observers must handle null.
     */
    public MutableLiveData<UserToDoCountResponse> workCount;
    public MutableLiveData<List<ProcessPageRes>> userWorkLists;
    public MutableLiveData<List<ProcessPageRes>> userWorkLists2;
    public MutableLiveData<List<ProcessPageRes>> userWorkLists3;
    public MutableLiveData<List<ProcessPageRes>> userWorkLists4;
    public final String TODO="TODO";
    public final String APPLY="APPLY";
    public final String HANDLE="HANDLE";
    public final String CC="CC";

    /**
     * Created without a value, so it reads as null until something sets it.
     */
    public MutableLiveData<String> inputText;

    {
        inputText =new MutableLiveData<>();
        userWorkLists = new MutableLiveData<>();
        userWorkLists2 = new MutableLiveData<>();
        userWorkLists3 = new MutableLiveData<>();
        userWorkLists4 = new MutableLiveData<>();

        workCount=new MutableLiveData<>();
    }

    public void getWorkCount(){
        JSONObject param=new JSONObject();
        RemoteManager.getInstance().getApiYzmService().workUserToDoCount(param).enqueue(new ResponseCallback<Result<UserToDoCountResponse>>() {
            @Override
            public void onSuccess(Result<UserToDoCountResponse> response) {
                // postValue hands the value to the main thread, so it can be called from whatever
                // thread runs this callback.
                workCount.postValue(response.getData());
            }

            @Override
            public void onFail(String msg, int code) {
                workCount.postValue(null);
            }
        });
    }

    /**
     * The context parameter is not used; this wrapper and the ones below only pick the category.
     */
    public void getWorkUserPage(int page, String inputName, Context context) {
        getProcessPage(page, inputName, TODO);
    }

    public void getUserApplyPage(int page, String inputName) {
        getProcessPage(page, inputName, APPLY);
    }

    public void getHandlePage(int page, String inputName) {
        getProcessPage(page, inputName, HANDLE);
    }

    /**
     * Despite its general name, this two-argument overload always requests the CC category.
     */
    public void getProcessPage(int page, String inputName) {
        getProcessPage(page, inputName,CC);
    }

    public final void getProcessPage(int page, String inputName, String cc) {
        ProcessPageReq req = new ProcessPageReq();
        req.setUserTodo(cc);
        Paging paging=new Paging();
        paging.setCurrent(page);
        req.setPaging(paging);
        req.setApplyName(inputName);
        RemoteManager.getInstance().getApiYzmService().mobileUserProcessPage(req).enqueue(new ResponseCallback<Result<List<ProcessPageRes>>>() {
            @Override
            public void onSuccess(Result<List<ProcessPageRes>> response) {
                // The callback captures cc, so each reply reaches the list for the category that
                // asked, even when several requests are in flight.
                getData(cc, response.getData());
            }

            @Override
            public void onFail(String msg, int code) {
                getData(cc, null);
            }
        });
    }

    /**
     * The constants all differ, so at most one list receives the value, and an unknown cc posts
     * nothing.
     */
    public final void getData(String cc, List<ProcessPageRes> data) {
        if(TextUtils.equals(cc,TODO)) {
            userWorkLists.postValue(data);
        }
        if(TextUtils.equals(cc,APPLY)){
            userWorkLists2.postValue(data);
        }
        if(TextUtils.equals(cc,HANDLE)){
            userWorkLists3.postValue(data);
        }
        if(TextUtils.equals(cc,CC)){
            userWorkLists4.postValue(data);
        }
    }
}
