/*
 * Holds user-related LiveData for screens and runs two network calls. getUserInfo fetches account
 * info, posts it to userInfo and stores it through LoginShared; on failure it posts null and shows
 * the error. getFunNum merges one usage record into a batch cached in shared preferences and
 * uploads the whole batch. On success the cache is cleared; on failure the merged batch is written
 * back, so counts build up across failed uploads until one succeeds.
 */
package com.belletro.android.desktop.mine.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.entity.UserInfo;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.common.entity.FunNumInfo;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.utils.BigUtilsSP;
import com.belletro.android.desktop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class UserInfoModel extends ViewModel {

    public MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();
    public MutableLiveData<String> depId = new MutableLiveData<>();
    public MutableLiveData<String> userPhoto = new MutableLiveData<>();
    public MutableLiveData<String> userName = new MutableLiveData<>();
    public MutableLiveData<Integer> mainLoad = new MutableLiveData<>(0);
    public MutableLiveData<Integer> addFriend = new MutableLiveData<>(0);

    public void getUserInfo(Context mContext) {
        JSONObject jsons = new JSONObject();
        RemoteManager.getInstance().getApiYzmService().mobileAccountInfo(jsons)
                .enqueue(new ResponseCallback<Result<UserInfo>>() {
                    @Override
                    public void onSuccess(Result<UserInfo> result) {
                        // postValue, unlike setValue, may be called from any thread; observers get
                        // the value on the main thread.
                        userInfo.postValue(result.getData());
                        LoginShared.update(mContext, result.getData());
                    }

                    @Override
                    public void onFail(String errorMsg, int code) {
                        // Null marks failure, so userInfo observers must handle a null value.
                        userInfo.postValue(null);
                        ToastUtils.showToast(errorMsg);
                        Log.e("UserInfoModel", errorMsg);
                    }
                });

    }

    public void getMainType() {

    }

    /**
     * 记录应用使用情况的数量
     *
     * @param funNumInfo
     */
    public void getFunNum(Context context, FunNumInfo funNumInfo) {
        JSONObject jsons = new JSONObject();
        List<FunNumInfo> funNumInfos = new ArrayList<>();
        String funJson = BigUtilsSP.getJSONFromSharedPreferences(context, "funJson");
        if (!TextUtils.isEmpty(funJson)) {
            // Example: the cache holds {app A, menu M, count 2}; a call for A/M raises that count
            // to 3 and appends nothing, while a call for A/N appends the passed record with
            // whatever count the caller set. The loop does not stop at a match, so every duplicate
            // A/M entry in the cache is incremented.
            funNumInfos = JSON.parseArray(funJson, FunNumInfo.class);
            if (funNumInfos.size() > 0) {
                boolean hava = false;
                for (FunNumInfo nums : funNumInfos) {
                    if (TextUtils.equals(nums.getApplicationId(), funNumInfo.getApplicationId()) && TextUtils.equals(nums.getMenuId(), funNumInfo.getMenuId())) {
                        nums.setCount(nums.getCount() + 1);
                        hava = true;
                    }
                }
                if (!hava) {
                    funNumInfos.add(funNumInfo);
                }
            } else {
                funNumInfos.add(funNumInfo);
            }
        } else {
            funNumInfos.add(funNumInfo);
        }
        jsons.put("batchDomains", funNumInfos);
        // An effectively final copy is needed because the anonymous callback captures it.
        List<FunNumInfo> finalArr = funNumInfos;
        RemoteManager.getInstance().getApiYzmService().getFunctions(jsons).enqueue(new ResponseCallback<Result>() {
            @Override
            public void onSuccess(Result result) {
                Log.i("getfuntions", "成功");
                // Clearing the cache keeps the counts just uploaded from being sent again.
                BigUtilsSP.delect("funJson");
            }

            @Override
            public void onFail(String errorMsg, int code) {
                Log.i("getfuntions", errorMsg);
                JSONArray jsonArray = (JSONArray) JSON.toJSON(finalArr);
                // The merged list, including the new record, replaces the cache, so the next call
                // retries with it.
                BigUtilsSP.cacheJSONToSharedPreferences(context, "funJson", jsonArray.toString());
            }
        });


    }
}
