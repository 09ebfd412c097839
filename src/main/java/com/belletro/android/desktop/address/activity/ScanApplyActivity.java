/*
 * Shows the profile or organisation found by a scan and sends the matching join request when the
 * user taps next. initView reads the scanned object and the "scanType" extra from the intent and
 * fills the avatar and name views. It also stores the phone number (friend scans) or the link code
 * (organisation scans) in fields for onClick to use. A success response shows a toast and closes
 * the screen. A failure shows the server message and leaves the screen open so the user can tap
 * next again.
 */
package com.belletro.android.desktop.address.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.entity.AccountInfoBean;
import com.belletro.android.desktop.api.entity.OrgInfo;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.base.BaseActivity;
import com.belletro.android.desktop.sdk.response.FriendApplyResponse;
import com.belletro.android.desktop.sdk.response.OrgInvitationJoinApplyResponse;
import com.belletro.android.desktop.utils.GlideImageLoader;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.ClickProxy;
import com.belletro.android.desktop.widget.CircleImageView;

import java.io.Serializable;

public class ScanApplyActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the "scanType" extra, which decides both what initView displays and which request
     * onClick sends.
     */
    public String type;
    /**
     * Starts empty and is filled only in the friend branch of initView, so a null scan result
     * sends an empty phone.
     */
    public String userPhone = "";
    /**
     * Set only in the organisation branch, and read from the "scanKey" extra rather than from
     * OrgInfo.
     */
    public String orgKey = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_apply);
        // setSystemUiVisibility replaces the whole flag set, so the later call below decides the
        // final flags: LIGHT_STATUS_BAR with LAYOUT_FULLSCREEN.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // A transparent status bar combined with LAYOUT_FULLSCREEN lets the layout draw behind the
        // status bar.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // 设置状态栏为白底黑字
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        initView();
    }

    public final void initView() {
        // The casts below assume the serialized object's class matches the scan type:
        // AccountInfoBean for friends, OrgInfo for organisations.
        Serializable scanResult = getIntent().getSerializableExtra("scanResult");
        type = getIntent().getStringExtra("scanType");
        findViewById(R.id.tv_next).setOnClickListener(new ClickProxy(this));
        findViewById(R.id.img_back).setOnClickListener(new ClickProxy(this));
        TextView tvApplyInfo = findViewById(R.id.tv_apply_info);
        CircleImageView civPic = findViewById(R.id.civ_pic_main);
        TextView tvOrgName = findViewById(R.id.tv_org_name);
        TextView tvOrgInfo = findViewById(R.id.tv_org_info);
        // 扫码加好友
        if (TextUtils.equals(type, "FRIENDS_INVITATION")) {
            AccountInfoBean infoBean = (AccountInfoBean) scanResult;
            // If the scan result is null, the views keep their layout defaults and userPhone stays
            // empty.
            if (null != infoBean) {
                userPhone = infoBean.getAccountInfo().getPhone();
                tvApplyInfo.setText(infoBean.getAccountInfo().getNickName());
                String photoLink = infoBean.getAccountInfo().getPhotoLink();
                // Prefers photoLink and falls back to photo when it is empty; user_pic is the
                // placeholder and error image.
                GlideImageLoader.displayImage(TextUtils.isEmpty(photoLink) ? infoBean.getAccountInfo().getPhoto() : photoLink, civPic, R.drawable.user_pic, R.drawable.user_pic);
                // Friend scans show a fixed enterprise_name string and make tvOrgInfo visible;
                // organisation scans hide it instead.
                tvOrgName.setText(mActivity.getResources().getString(R.string.enterprise_name));
                tvOrgInfo.setVisibility(View.VISIBLE);
            }
        }
        // 扫码加组织
        if (TextUtils.equals(type, "ORG_INVITATION")) {
            OrgInfo info = (OrgInfo) scanResult;
            if (null != info) {
                GlideImageLoader.displayImage(info.getOrgLogo(), civPic, R.drawable.user_pic, R.drawable.user_pic);
                tvApplyInfo.setText(info.getUserNickName());
                orgKey = getIntent().getStringExtra("scanKey");
                tvOrgName.setText(info.getOrgName());
                tvOrgInfo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_next:
                // 扫码加好友
                if (TextUtils.equals(type, "FRIENDS_INVITATION")) {
                    applyFriend(userPhone);
                } else {
                    // 扫码加组织 或者群
                    applyFriendOther();
                }
                break;
        }
    }


    /**
     * 申请添加通讯录好友
     */
    public final void applyFriend(String userPhone) {
        // The dialog stays up until one of the two callbacks dismisses it.
        showLoadingDialog("加载中...");
        JSONObject object = new JSONObject();
        // The request body is the JSON object {"userPhone": <phone>}.
        object.put("userPhone", userPhone);
        RemoteManager.getInstance()
                .getApiYzmService()
                .mobileFriendApply(object)
                .enqueue(new ResponseCallback<Result<FriendApplyResponse>>() {
                    @Override
                    public void onSuccess(Result<FriendApplyResponse> data) {
                        ToastUtils.showToast("操作成功");
                        dismissLoadingDialog();
                        // Closes only on success; onFail keeps the screen open.
                        finish();
                    }

                    @Override
                    public void onFail(String message, int code) {
                        ToastUtils.showToast(message);
                        dismissLoadingDialog();
                    }
                });
    }


    /**
     * Posts {"linkCode": orgKey} to the organisation-invitation join endpoint and handles the
     * response the same way applyFriend does.
     */
    public final void applyFriendOther() {
        showLoadingDialog("操作中...");
        JSONObject object = new JSONObject();
        object.put("linkCode", orgKey);
        RemoteManager.getInstance()
                .getApiYzmService()
                .mobileOrgInvitationJoinApply(object)
                .enqueue(new ResponseCallback<Result<OrgInvitationJoinApplyResponse>>() {

                    @Override
                    public void onSuccess(Result<OrgInvitationJoinApplyResponse> data) {
                        dismissLoadingDialog();
                        ToastUtils.showToast("操作成功");
                        finish();
                    }

                    @Override
                    public void onFail(String message, int code) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(message);
                    }
                });
    }
}
