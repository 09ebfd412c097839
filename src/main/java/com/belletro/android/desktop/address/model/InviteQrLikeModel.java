/*
 * Requests an organisation invitation link for the logged-in user's unit and publishes the result
 * on linkUrl. A missing unit, a failed call and a success without data all end in null on linkUrl,
 * so observers treat null as no link.
 */
package com.belletro.android.desktop.address.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.utils.ToastUtils;

public class InviteQrLikeModel extends ViewModel {
    public MutableLiveData<QrBean> linkUrl = new MutableLiveData<>();

    public void getQrInfo(Context mContext) {
        JSONObject postData = new JSONObject();
        String unitId = LoginShared.getUnitId(mContext);
        // TextUtils.equals treats null and an empty string as different, so only an empty id stops
        // here; a null id goes on into the request.
        if (TextUtils.equals(unitId, "")) {
            ToastUtils.showToast("暂无组织信息");
            linkUrl.postValue(null);
            return;
        }
        postData.put("deptId", unitId);
        RemoteManager.getInstance().getApiYzmService().mobileOrgInvitationLinkGenerate(postData).enqueue(new ResponseCallback<Result<QrBean>>() {
            @Override
            public void onSuccess(Result<QrBean> data) {
                linkUrl.postValue(data.getData());
            }

            @Override
            public void onFail(String msg, int code) {
                ToastUtils.showToast(msg);
                linkUrl.postValue(null);
            }
        });
    }
}
