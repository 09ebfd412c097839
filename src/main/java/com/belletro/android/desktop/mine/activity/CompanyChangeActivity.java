/*
 * Lists organizations through SelectTeamAdapter, which reports the picked item back via
 * selectItem. A pick stores the org id and name in LoginShared and then posts an org switch
 * request carrying only the id. The activity also observes userInfo on a UserInfoModel scoped to
 * it. A non-null value dismisses the loading dialog, posts UPDATE_ORG with the organization's unit
 * id, and closes the screen. If the switch request fails, its callback dismisses the dialog and
 * shows the error message.
 */
package com.belletro.android.desktop.mine.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.entity.UserInfo;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.common.EventContent;
import com.belletro.android.desktop.common.EventMessage;
import com.belletro.android.desktop.im.activity.TitleBaseActivity;
import com.belletro.android.desktop.mine.adapter.SelectTeamAdapter;
import com.belletro.android.desktop.mine.model.UserInfoModel;
import com.belletro.android.desktop.sdk.request.OrgListRes;
import com.belletro.android.desktop.sdk.response.OrgSwitchRes;
import com.belletro.android.desktop.storage.LoginShared;

import org.greenrobot.eventbus.EventBus;

/**
 * 切换企业
 */
@Deprecated
public class CompanyChangeActivity extends TitleBaseActivity implements SelectTeamAdapter.MyListener {

    public SelectTeamAdapter teamAdapter;
    public UserInfoModel userModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_company);
        getTitleBar().setTitle("公司切换");

        initView();
        initData();
    }

    public final void initView() {
        // ViewModelProviders.of(this) scopes the model to this activity, so the same instance is
        // returned across configuration changes.
        userModel = ViewModelProviders.of(this).get(UserInfoModel.class);

        RecyclerView recyclerView = findViewById(R.id.rv_company);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        teamAdapter = new SelectTeamAdapter(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(teamAdapter);

        userModel.userInfo.observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                // The dialog is dismissed before the null check, so a null value only stops the
                // loading state and keeps the screen open.
                dismissLoadingDialog();
                if (userInfo == null) {
                    return;
                }
                // The third argument carries the unit id from the user's organization info to
                // UPDATE_ORG subscribers.
                EventBus.getDefault().post(new EventMessage(EventContent.UPDATE_ORG, "刷新选择的企业", userInfo.getOrganizationInfo().getUnitId()));
                finish();
            }
        });

    }

    @Override
    public void selectItem(OrgListRes data) {
        showLoadingDialog("");
        LoginShared.setOrgId(this, data.getOrgId());
        LoginShared.setOrgName(this, data.getOrgName());
        selectOrg(data.getOrgId(), data.getOrgName());
    }

    /**
     * 确认选择企业
     */
    public final void selectOrg(String orgId, String orgName) {
        // The request body is a fastjson object with the single key "orgId"; the orgName parameter
        // is not sent.
        JSONObject object = new JSONObject();
        object.put("orgId", orgId);
        RemoteManager.getInstance().getApiYzmService().mobileOrgSwitch(object).enqueue(
                new ResponseCallback<Result<OrgSwitchRes>>() {
            @Override
            public void onSuccess(Result<OrgSwitchRes> result) {

            }

            @Override
            public void onFail(String message, int code) {
                dismissLoadingDialog();
                Log.e("UserInfoModel", message);
                showToast(message);
            }
        });
    }


    public final void initData() {
    }

}
