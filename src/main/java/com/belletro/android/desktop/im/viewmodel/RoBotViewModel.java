/*
 * Loads robots from the remote API and filters a robot list by name for display. The two requests
 * write to separate LiveData fields: the full list for a type goes to resultRobotList, and one
 * group's robots go to robotList. Each posts null on failure, so observers can tell an error apart
 * from data. searchRoBotName filters whatever list the caller passes and writes the matches
 * synchronously with setValue, so it must be called on the main thread.
 */
package com.belletro.android.desktop.im.viewmodel;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.im.entity.RobotInfo;
import com.belletro.android.desktop.im.entity.RobotListResponse;
import com.belletro.android.desktop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 群机器人相关的ViewModel类
 */
public class RoBotViewModel extends ViewModel {

    /**
     * Holds the unwrapped payload of the last full-list request, or null after a failure.
     */
    public MutableLiveData<RobotListResponse> resultRobotList = new MutableLiveData<>();
    public MutableLiveData<List<RobotInfo>> robotList = new MutableLiveData<>();
    public MutableLiveData<List<RobotInfo>> searchRobotList = new MutableLiveData<>();

    /**
     * 按类型请求全部机器人列表
     */
    public void requestGroupRobotList(int type){
        JSONObject requestBody = new JSONObject();
        // The type is the only field in the request body.
        requestBody.put("type", type);

        RemoteManager.getInstance().getApiYzmService().getRobotAllList(requestBody)
                .enqueue(new ResponseCallback<Result<RobotListResponse>>() {
            @Override
            public void onSuccess(Result<RobotListResponse> data) {
                resultRobotList.postValue(data.getData());
            }

            @Override
            public void onFail(String err, int errCode) {
                resultRobotList.postValue(null);
                Log.e("RoBotViewModel",err);
            }

        });
    }

    /**
     * 请求机器人列表
     */
    public void requestRobotList(int type, String groupId) {
        JSONObject requestBody = new JSONObject();
        requestBody.put("groupId",groupId);

        RemoteManager.getInstance().getApiYzmService().getRobotList(requestBody)
                .enqueue(new ResponseCallback<Result<List<RobotInfo>>>() {
            @Override
            public void onSuccess(Result<List<RobotInfo>> data) {
                robotList.postValue(data.getData());
            }

            @Override
            public void onFail(String err, int errCode) {
                // On failure it posts null rather than an empty list, and the server message is
                // shown as a toast.
                robotList.postValue(null);
                ToastUtils.showToast(err);
            }

        });
    }

    /**
     * 搜索机器人匹配用户输入
     */
    public void searchRoBotName(List<RobotInfo> robotInfoList, String text) {
        List<RobotInfo> list = new ArrayList<>();
        // Null or empty text publishes the given list itself, unfiltered, even if it is null.
        if(TextUtils.isEmpty(text)) {
            searchRobotList.setValue(robotInfoList);
            return;
        }
        if(robotInfoList != null && robotInfoList.size() > 0) {
            for(RobotInfo item : robotInfoList) {
                // The match is a case-sensitive substring test: with text "bot", "Robot A" matches
                // but "ROBOT" does not.
                if(item.getRobotName().contains(text)) {
                    list.add(item);
                }
            }
        }
        // With non-empty text, a null or empty input yields an empty list, never null.
        searchRobotList.setValue(list);
    }
}
