/*
 * Lists incoming friend and organization-join applications with pull-to-refresh and paging, and
 * lets the user pass or reject each one. ApplyFriendsModel loads a page into its friendList
 * LiveData. The observer registered in initData clears the adapter when page is 1 and otherwise
 * appends. Refresh resets page to 1, load-more increments it, and both then ask the model for that
 * page. Tapping a row opens ApplyFriendsDialog; organization applications go to authCompany and
 * all others to authFriend, and each success updates the row and reloads from page 1.
 */
package com.belletro.android.desktop.address.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.address.ApplyFriendsDialog;
import com.belletro.android.desktop.address.adapter.ApplyFriendsAdapter;
import com.belletro.android.desktop.address.model.ApplyFriendsModel;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.im.activity.TitleBaseActivity;
import com.belletro.android.desktop.sdk.domain.FriendApplyListDomain;
import com.belletro.android.desktop.sdk.enums.FriendApplyStatusEnum;
import com.belletro.android.desktop.sdk.enums.YesOrNoEnum;
import com.belletro.android.desktop.sdk.response.FriendApplyEditResponse;
import com.belletro.android.desktop.sdk.response.OrgInvitationJoinApplyEditResponse;
import com.belletro.android.desktop.utils.ToastUtils;

import io.rong.imkit.widget.refresh.SmartRefreshLayout;
import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imkit.widget.refresh.listener.OnLoadMoreListener;
import io.rong.imkit.widget.refresh.listener.OnRefreshListener;
import io.rong.imkit.widget.refresh.wrapper.RongRefreshHeader;

import java.util.List;

public class ApplyFriendsActivity extends TitleBaseActivity implements ApplyFriendsAdapter.MyListener {

    public ApplyFriendsModel applyFriendsModel;

    public ApplyFriendsAdapter applyAdapter;

    public SmartRefreshLayout mRefreshLayout;

    /**
     * Shared by the observer, the refresh listeners and the auth callbacks. The observer reads it
     * to choose between replacing and appending, so it must be set before each getApplyList call.
     */
    public int page = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_friends);
        initView();
        initData();
        setLister();
    }

    public final void initView() {
        // The loading dialog opened here is closed by the first friendList update in initData's
        // observer.
        showLoadingDialog("加载中...");
        getTitleBar().setTitle("好友申请");
        RecyclerView rv  = findViewById(R.id.rv_friends);
        mRefreshLayout  = findViewById(R.id.refresh_layout);
        LinearLayoutManager starLayoutManager = new LinearLayoutManager(this);
        applyAdapter = new ApplyFriendsAdapter(this);
        rv.setLayoutManager(starLayoutManager);
        rv.setAdapter(applyAdapter);
        mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
    }

    public final void initData() {
        // The model is scoped to this activity, so it survives configuration changes. The first
        // page is requested before the observer is attached; LiveData still delivers its latest
        // value once the observer becomes active.
        applyFriendsModel = ViewModelProviders.of(this).get(ApplyFriendsModel.class);
        applyFriendsModel.getApplyList(page);
        applyFriendsModel.friendList.observe(this, new Observer<List<FriendApplyListDomain>>() {
            @Override
            public void onChanged(List<FriendApplyListDomain> data) {
                // Every update ends both the refresh and load-more indicators, whichever one
                // started the request.
                dismissLoadingDialog();
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                // Page 1 results replace the list, as after a refresh or an approval. Later pages
                // are appended, for example page 3 after two load-more gestures.
                if (page == 1) {
                    applyAdapter.getData().clear();
                }
                applyAdapter.addData(data);
                if (data == null) {
                    mRefreshLayout.finishRefresh();
                }
                // A full notify is used because the change may be a clear plus an append of any
                // size.
                applyAdapter.notifyDataSetChanged();
            }
        });
    }

    public final void setLister() {
        mRefreshLayout.setNestedScrollingEnabled(false);
        // The same RongRefreshHeader type serves as both header and footer.
        mRefreshLayout.setRefreshHeader(new RongRefreshHeader(ApplyFriendsActivity.this));
        mRefreshLayout.setRefreshFooter(new RongRefreshHeader(ApplyFriendsActivity.this));

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                applyFriendsModel.getApplyList(page);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page advances before the request, so successive load-more gestures fetch page 2,
                // then page 3, and so on.
                page += 1;
                applyFriendsModel.getApplyList(page);
            }
        });
    }


    /**
     * Called by the adapter with the tapped row's bean and position. The position is later used to
     * update that row once the server accepts the decision.
     */
    @Override
    public void onAddFriend(FriendApplyListDomain bean, int position) {
        ApplyFriendsDialog.Builder builder = new ApplyFriendsDialog.Builder();
        builder.setTitleText(R.string.apply_friends);
        builder.setName("姓名： " + bean.getApplicantInfo().getNickName());
        // Non-organization applications are labelled as external contacts. For organization ones,
        // the company line is set only when an organization name exists.
        if (bean.getIsOrgApply() == YesOrNoEnum.NO) {
            builder.setCompany("申请加入： " + "外部联系人");
        }else {
            if (!TextUtils.isEmpty(bean.getOrgName())) {
                builder.setCompany("申请加入： " + bean.getOrgName());
            }
        }

        builder.setDialogButtonClickListener(new ApplyFriendsDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveClick(View v, Bundle extras) {
                Log.e("a", "拒绝");
                // A null isOrgApply is treated as a friend application and goes to authFriend.
                if (bean.getIsOrgApply() != null && bean.getIsOrgApply() == YesOrNoEnum.YES) {
                    authCompany(bean, FriendApplyStatusEnum.REJECT, position);
                }else {
                    authFriend(bean, FriendApplyStatusEnum.REJECT, position);
                }
            }

            @Override
            public void onNegativeClick(String content, View v, Bundle extras) {
                Log.e("a", "通过");
                if (bean.getIsOrgApply() != null && bean.getIsOrgApply() == YesOrNoEnum.YES) {
                    authCompany(bean, FriendApplyStatusEnum.PASS, position);
                }else {
                    authFriend(bean, FriendApplyStatusEnum.PASS, position);
                }


            }
        });
        builder.build().show(getSupportFragmentManager(), null);
    }


    /**
     * Posts the apply id and the chosen status to the friend-apply edit endpoint. On success the
     * row at position gets the new status and is redrawn at once. Then page resets to 1 and the
     * whole list reloads, replacing the adapter data when the observer fires.
     */
    public final void authFriend(FriendApplyListDomain bean, FriendApplyStatusEnum status, int position) {
        showLoadingDialog("操作中...");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("status", status);
        jsonObject.put("id", bean.getApplyId());
        RemoteManager.getInstance().getApiYzmService().mobileFriendApplyEdit(
                jsonObject).enqueue(new ResponseCallback<Result<FriendApplyEditResponse>>() {
            @Override
            public void onSuccess(Result<FriendApplyEditResponse> data) {
                dismissLoadingDialog();

                applyAdapter.getData().get(position).setApplyStatus(status);
                applyAdapter.notifyItemChanged(position);
                ToastUtils.showToast("操作成功");
                page = 1;
                applyFriendsModel.getApplyList(page);
            }

            @Override
            public void onFail(String msg, int code) {
                // On failure the row and page are left unchanged; only the server message is
                // shown.
                dismissLoadingDialog();
                ToastUtils.showToast(msg);
            }
        });
    }


    /**
     * Same flow as authFriend, but for organization-join applications, posting to the organization
     * edit endpoint; here the toast is shown before the row is updated.
     */
    public final void authCompany(FriendApplyListDomain bean, FriendApplyStatusEnum status, int position) {
        showLoadingDialog("操作中...");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", bean.getApplyId());
        jsonObject.put("status", status);
        RemoteManager.getInstance().getApiYzmService().mobileOrgInvitationJoinApplyEdit(
                jsonObject).enqueue(new ResponseCallback<Result<OrgInvitationJoinApplyEditResponse>>() {
            @Override
            public void onSuccess(Result<OrgInvitationJoinApplyEditResponse> data) {
                dismissLoadingDialog();
                ToastUtils.showToast("操作成功");
                applyAdapter.getData().get(position).setApplyStatus(status);
                applyAdapter.notifyItemChanged(position);
                page = 1;
                applyFriendsModel.getApplyList(page);
            }

            @Override
            public void onFail(String msg, int code) {
                // As in authFriend, a failure leaves the row status and the loaded pages
                // untouched.
                dismissLoadingDialog();
                ToastUtils.showToast(msg);
            }
        });
    }
}
