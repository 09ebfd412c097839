/*
 * Shows the user's organization based on the name stored in LoginShared. With no stored name, the
 * add-organization row is visible and the own-organization row is hidden. Otherwise the add row is
 * hidden and the own-organization row shows the stored name. Tapping the add row only shows a
 * toast saying the feature is not open yet.
 */
package com.belletro.android.desktop.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.belletro.android.desktop.databinding.ActivityMineTeamBinding;
import com.belletro.android.desktop.im.activity.TitleBaseActivity;
import com.belletro.android.desktop.mine.adapter.TeamAdapter;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.ClickProxy;

/**
 * 我的组织
 */
public class JoinTeamActivity extends TitleBaseActivity {

    public TeamAdapter teamAdapter;
    public ActivityMineTeamBinding mBind;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityMineTeamBinding.inflate(getLayoutInflater());
        setContentView(mBind.getRoot());
        getTitleBar().setTitle("我的组织");

        initView();
    }

    public final void initView() {
        LoginShared.getOrgId(mActivity);
        String orgName = LoginShared.getOrgName(mActivity);


        // TextUtils.isEmpty treats null and "" alike, so a name that was never stored also shows
        // the add row.
        if (TextUtils.isEmpty(orgName)) {
            mBind.layoutAddOrg.setVisibility(View.VISIBLE);
            mBind.layoutAddOrg.setVisibility(View.VISIBLE);
            mBind.layoutOrgMine.setVisibility(View.GONE);
        } else {
            mBind.layoutAddOrg.setVisibility(View.GONE);
            mBind.layoutAddOrg.setVisibility(View.GONE);
            mBind.layoutOrgMine.setVisibility(View.VISIBLE);
            mBind.tvOrgNameMine.setText(orgName);
        }

        // The tap handler is a lambda wrapped in ClickProxy, the same wrapper the about screen
        // uses.
        mBind.layoutAddOrg.setOnClickListener(new ClickProxy(v -> {
            ToastUtils.showToast("暂未开放此功能");
        }));

    }




}
