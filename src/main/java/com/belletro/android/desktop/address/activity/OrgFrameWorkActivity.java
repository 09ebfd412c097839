/*
 * Shows the organisation's department tree as a list, with a row leading to member invitation.
 * initDate asks BaseOrgModel for stored data first; if localAllData emits null it requests the
 * tree from the server, and queryData's emissions are handled too. Either result goes through
 * setPageData, which turns each top-level department into a TreeBean row for OrgAdapter.
 */
package com.belletro.android.desktop.address.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belletro.android.desktop.address.adapter.OrgAdapter;
import com.belletro.android.desktop.address.model.BaseOrgModel;
import com.belletro.android.desktop.databinding.ActivityOrgFrameWorkBinding;
import com.belletro.android.desktop.im.activity.TitleBaseActivity;
import com.belletro.android.desktop.im.entity.TreeBean;
import com.belletro.android.desktop.sdk.domain.DeptStructureDomain;
import com.belletro.android.desktop.sdk.response.DeptStructureRes;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.view.ClickProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * 组织架构
 **/
public class OrgFrameWorkActivity extends TitleBaseActivity{

    public ActivityOrgFrameWorkBinding mBind;
    /**
     * Rows handed to the adapter; setPageData appends to it.
     */
    public List<TreeBean> mList = new ArrayList<>();
    public OrgAdapter orgAdapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityOrgFrameWorkBinding.inflate(getLayoutInflater());
        setContentView(mBind.getRoot());
        initView();
        initDate();
    }


    /**
     * Must run before initDate, which uses orgAdapter.
     */
    public final void initView() {
        String orgName = LoginShared.getOrgName(this);
        // The title is the organisation name read from LoginShared.
        getTitleBar().setTitle(orgName);

        mBind.layoutAddEx.setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, InviteOrgActivity.class);
                startActivity(intent);
            }
        }));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        orgAdapter = new OrgAdapter();
        mBind.rvOrgFrameWork.setLayoutManager(layoutManager);
        mBind.rvOrgFrameWork.setAdapter(orgAdapter);
    }

    public final void initDate() {
        showLoadingDialog("加载中");
        BaseOrgModel model = ViewModelProviders.of(this).get(BaseOrgModel.class);
        // The request starts before the observers are registered; LiveData still delivers its
        // latest value when an observer is added, so an early result is not lost.
        model.getFormatFileInfo(mActivity);
        model.localAllData.observe(this, new Observer<DeptStructureRes>() {
            @Override
            public void onChanged(DeptStructureRes res) {
                // A non-null value means stored data exists, so loading closes and the page fills
                // without a server call.
                if(res != null){
                    closeLoading();
                    setPageData(res);
                }else{
                    // 本地无数据时从服务端获取
                    model.getOrgInfo(mActivity,1);
                }
            }
        });

        model.queryData.observe(this, new Observer<DeptStructureRes>() {
            @Override
            public void onChanged(DeptStructureRes res) {
                // Dismisses loading on every emission, including null, which covers the server
                // path where the dialog is still open from initDate.
                dismissLoadingDialog();
                if (res != null) {
                    setPageData(res);
                }
            }
        });

        orgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });
    }

    /**
     * Maps only the top-level entries of getDeptTree to rows; each row keeps its children and
     * account list and is marked with item type 2. For example, a tree with three top-level
     * departments adds three rows to mList, and the whole list then goes to the adapter.
     */
    public final void setPageData(DeptStructureRes res){
        for (DeptStructureDomain item : res.getDeptTree()) {
            TreeBean treeBean = new TreeBean();
            treeBean.setDeptName(item.getDeptName());
            treeBean.setId(item.getId());
            treeBean.setItemType(2);
            treeBean.setTreeChildren(item.getChildren());
            treeBean.setAccountDomains(item.getAccountDomains());
            treeBean.setParentId(item.getParentId());
            treeBean.setAccountCount(item.getAccountCount());
            mList.add(treeBean);
        }
        orgAdapter.setNewInstance(mList);
    }
}
