/*
 * Menu screen for adding organisation members: one row opens InviteLinkActivity, the other opens
 * QrCodePicActivity in its org mode.
 */
package com.belletro.android.desktop.address.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.activity.TitleBaseActivity;
import com.belletro.android.desktop.mine.activity.QrCodePicActivity;

/**
 * 邀请组织成员
 **/
public class InviteOrgActivity extends TitleBaseActivity implements View.OnClickListener{

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_org);
        initView();
        initData();
    }

    public final void initView() {
        getTitleBar().setTitle("添加企业成员");
        findViewById(R.id.layout_invite).setOnClickListener(this);
        findViewById(R.id.layout_scan).setOnClickListener(this);
    }

    public final void initData() {

    }

    /**
     * Both rows share this handler; the target is chosen by view id and started as a new screen,
     * while this one stays open behind it.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        Intent intent = null;
        if (id == R.id.layout_invite) {
            intent = new Intent(this, InviteLinkActivity.class);
        } else if (id == R.id.layout_scan) {
            intent = new Intent(this, QrCodePicActivity.class);
            intent.putExtra("type", "org");
        }
        startActivity(intent);
    }
}
