/*
 * Screen for picking where to send an application record: a pathType of 1 selects a contact and
 * returns it, and any other value shares. It loads the organization structure through BaseOrgModel
 * and shows the root department with at most three of its child departments. Those rows and the
 * search, contact and group entries open other screens, passing relay_type and applyId. Completion
 * arrives as a CLOSE_RELAY_PAGE EventBus message: in select mode the chosen user and group ids go
 * back as the result, otherwise the screen just closes. shareToApply sends the share request for
 * applyId.
 */
package com.belletro.android.desktop.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.address.activity.ContactAllActivity;
import com.belletro.android.desktop.address.activity.ExContactsActivity;
import com.belletro.android.desktop.address.activity.MyGroupActivity;
import com.belletro.android.desktop.address.activity.OtherCompanyActivity;
import com.belletro.android.desktop.address.activity.SearchActivity;
import com.belletro.android.desktop.address.adapter.OrgThreeAdapter;
import com.belletro.android.desktop.address.model.BaseOrgModel;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.common.EventContent;
import com.belletro.android.desktop.common.EventMessage;
import com.belletro.android.desktop.mine.model.UserInfoModel;
import com.belletro.android.desktop.sdk.domain.DeptStructureDomain;
import com.belletro.android.desktop.sdk.request.UserApplyProcessShareRequest;
import com.belletro.android.desktop.sdk.response.DeptStructureRes;
import com.belletro.android.desktop.sdk.response.UserApplyProcessShareResponse;
import com.belletro.android.desktop.utils.BigUtilsSP;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.ClickProxy;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 转发
 * <p>
 * getIntent().getStringExtra("applyId");      业务id
 * <p>
 * getIntent().getIntExtra("pathType", 0);    1 选择联系人并返回结果   其他 分享
 */
public class RelayActivity extends TitleBaseActivity implements View.OnClickListener {

    public String applyId;
    public int pathType;

    public UserInfoModel userModel;
    public RecyclerView rcView;
    public OrgThreeAdapter orgAdapter;
    public TextView orgFist, orgName;
    public LinearLayout inviteLayout;
    public ImageView photo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relay);

        initView();

        initDate();
    }

    public final void initView() {
        // Registration here pairs with the unregister in onDestroy and is what lets event receive
        // the close message.
        EventBus.getDefault().register(this);
        applyId = getIntent().getStringExtra("applyId");

        // A missing extra defaults to 0, which is share mode.
        pathType = getIntent().getIntExtra("pathType", 0);
        if (pathType == 1) {
            getTitleBar().setTitle("选择联系人");
        } else {
            getTitleBar().setTitle("分享");
        }

        // Each proxy wraps this activity, so these rows are handled in onClick.
        findViewById(R.id.layout_search).setOnClickListener(new ClickProxy(this));
        findViewById(R.id.layout_ex_c).setOnClickListener(new ClickProxy(this));
        findViewById(R.id.layout_my_g).setOnClickListener(new ClickProxy(this));
        findViewById(R.id.layout_other_all).setOnClickListener(new ClickProxy(this));
        findViewById(R.id.layout_other_org).setOnClickListener(new ClickProxy(this));

        rcView = findViewById(R.id.rv_org);
        orgFist = findViewById(R.id.tv_fist_org);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        orgAdapter = new OrgThreeAdapter();
        rcView.setLayoutManager(linearLayoutManager);
        rcView.setAdapter(orgAdapter);

        inviteLayout = findViewById(R.id.layout_invite);
        orgName = findViewById(R.id.tv_org_name);
        photo = findViewById(R.id.img_org_photo);
    }

    public final void initDate() {
        userModel = ViewModelProviders.of(this).get(UserInfoModel.class);
        BaseOrgModel orgModel = ViewModelProviders.of(this).get(BaseOrgModel.class);
        // A null localAllData means no stored structure, so getOrgInfo is asked to load it; a
        // non-null value is shown right away. The queryData observer below dismisses the loading
        // dialog and shows any non-null result.
        orgModel.getFormatFileInfo(mActivity);
        orgModel.localAllData.observe(this, new Observer<DeptStructureRes>() {
            @Override
            public void onChanged(DeptStructureRes deptStructureRes) {
                if (deptStructureRes == null) {
                    orgModel.getOrgInfo(mActivity, 1);
                } else {
                    closeLoading();
                    setPageData(deptStructureRes);
                }
            }
        });
        orgModel.queryData.observe(this, new Observer<DeptStructureRes>() {
            @Override
            public void onChanged(DeptStructureRes deptStructureRes) {
                dismissLoadingDialog();
                if (deptStructureRes != null)
                    setPageData(deptStructureRes);
            }
        });

        orgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(RelayActivity.this, ContactAllActivity.class);
                DeptStructureDomain item = orgAdapter.getItem(position);
                // depId is set only in setPageData, so it is null if a row is tapped before any
                // structure has been shown.
                intent.putExtra("depId", userModel.depId.getValue());
                intent.putExtra("depIdChild", item.getId());
                intent.putExtra("relay_type", 1);
                startActivity(intent);
            }
        });
    }

    public final void setPageData(DeptStructureRes res) {
        // Only the first root department is used. An empty tree or a root without a children list
        // returns early, leaving inviteLayout's visibility unchanged.
        if (res == null || res.getDeptTree() == null || res.getDeptTree().size() <= 0)
            return;
        List<DeptStructureDomain> children = res.getDeptTree().get(0).getChildren();
        if (children == null)
            return;
        inviteLayout.setVisibility(View.VISIBLE);

        String orgNameString = res.getDeptTree().get(0).getDeptName();
        String idString = res.getDeptTree().get(0).getId();

        // postValue delivers on the main thread later, so a getValue call made right after may
        // still see the old id.
        userModel.depId.postValue(idString);
        BigUtilsSP.putString("dep_id", idString);

        orgFist.setText(orgNameString);
        // Caps the list at three rows; with five children only the first three show. The sub-list
        // is a view of children, not a copy.
        if (children.size() > 3) {
            List<DeptStructureDomain> subList = children.subList(0, 3);
            orgAdapter.setList(subList);
        } else {
            orgAdapter.setList(children);
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.layout_search: {
                intent = new Intent(this, SearchActivity.class);
            }
            break;
            case R.id.layout_ex_c: {
                intent = new Intent(this, ExContactsActivity.class);
            }
            break;
            case R.id.layout_my_g: {
                intent = new Intent(this, MyGroupActivity.class);
            }
            break;
            case R.id.layout_other_all: {
                intent = new Intent(this, ContactAllActivity.class);
                intent.putExtra("depId", userModel.depId.getValue());
            }
            break;
            case R.id.layout_other_org: {
                intent = new Intent(this, OtherCompanyActivity.class);
            }
        }
        // pathType 0 sends relay_type 1; every other value, including 1, sends relay_type 2.
        if (pathType == 0) {
            intent.putExtra("relay_type", 1);
        } else {
            intent.putExtra("relay_type", 2);
        }
        intent.putExtra("applyId", applyId);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventMessage eventMessage) {
        // Runs on the main thread; other message types are ignored.
        if (eventMessage.getType() == EventContent.CLOSE_RELAY_PAGE) {
            if (pathType == 1) {
                Intent intent = new Intent();
                // The message text carries the chosen user id and its group field the chosen group
                // id, returned to the caller under userId and groupId.
                intent.putExtra("userId", eventMessage.getMessage());
                intent.putExtra("groupId", eventMessage.getMessageGroupId());
                setResult(RESULT_OK, intent);
                finish();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 申请单数据分享
     */
    public final void shareToApply(String userId, String groupId) {
        // A recipient list is set only for a non-empty user or group id, so a request may carry
        // either, both or neither. Success dismisses the dialog, shows a toast and closes the
        // screen; failure shows the error and keeps the screen open.
        showLoadingDialog("...");


        UserApplyProcessShareRequest applyShareRequest = new UserApplyProcessShareRequest();
        if (!TextUtils.isEmpty(userId)) {
            List<String> to = new ArrayList<>();
            to.add(userId);
            applyShareRequest.setToUserIds(to);
        }
        if (!TextUtils.isEmpty(groupId)) {
            List<String> toGroup = new ArrayList<>();
            toGroup.add(groupId);
            applyShareRequest.setToGroupIds(toGroup);
        }
        applyShareRequest.setApplyId(applyId);
        RemoteManager.getInstance().getApiYzmService().workUserApplyProcessShare(applyShareRequest).enqueue(new ResponseCallback<Result<UserApplyProcessShareResponse>>() {
            @Override
            public void onSuccess(Result<UserApplyProcessShareResponse> result) {
                dismissLoadingDialog();
                showToast("分享成功");
                finish();
            }

            @Override
            public void onFail(String errMessage, int errCode) {
                ToastUtils.showToast(errMessage);
                dismissLoadingDialog();
            }
        });
    }
}
