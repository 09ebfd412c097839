/*
 * Fetches card details for one user from the chat API and posts them to cardUserMutable.
 */
package com.belletro.android.desktop.im.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.im.entity.CardInfoResponse;
import com.belletro.android.desktop.utils.ToastUtils;

public class CardUserInfoViewModel extends ViewModel {
    /**
     * A null value means the last request failed.
     */
    public MutableLiveData<CardInfoResponse> cardUserMutable;

    public CardUserInfoViewModel () {
        cardUserMutable = new MutableLiveData<>();
    }

    /**
     * Sends the user id as the only field of a JSON body. Success posts the response data; failure
     * posts null and shows the message as a toast.
     */
    public void getCardUserInfo(String userId) {
        JSONObject object = new JSONObject();
        object.put("userId", userId);
        RemoteManager.getInstance().getApiYzmService().mobileAccountCardInfo(object).enqueue(new ResponseCallback<Result<CardInfoResponse>>() {
            @Override
            public void onSuccess(Result<CardInfoResponse> old) {
                cardUserMutable.postValue(old.getData());
            }

            @Override
            public void onFail(String msg, int code) {
                cardUserMutable.postValue(null);
                ToastUtils.showToast(msg);
            }
        });
    }
}
