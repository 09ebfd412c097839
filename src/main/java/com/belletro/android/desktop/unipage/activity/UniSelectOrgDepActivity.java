/*
 * Lets the user pick departments from the organisation tree and returns them as JSON through
 * UniAppManager's stored callback. getData loads the department tree, first from a local source
 * and otherwise by query, and getResSuccess fills the top-level list and the breadcrumb. Tapping a
 * row drills into its children and appends a breadcrumb entry, and tapping a breadcrumb entry goes
 * back to that level. mList is the single list the group adapter shows and every handler rebuilds
 * it in place. Selections collect in depMap through the GroupAdapter checkbox callback and are
 * sent by toUniData, either at once (single mode) or when the confirm button is pressed (multi
 * mode).
 */
package com.belletro.android.desktop.unipage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.address.model.BaseOrgModel;
import com.belletro.android.desktop.im.activity.TitleBaseActivity;
import com.belletro.android.desktop.im.adapter.GroupAdapter;
import com.belletro.android.desktop.im.adapter.HorizontalAdapter;
import com.belletro.android.desktop.im.entity.NavInfo;
import com.belletro.android.desktop.im.entity.TreeBean;
import com.belletro.android.desktop.sdk.domain.DeptStructureDomain;
import com.belletro.android.desktop.sdk.domain.SimpleAccountDomain;
import com.belletro.android.desktop.sdk.response.DeptStructureRes;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.unipage.UniAppManager;
import com.belletro.android.desktop.unipage.bean.DepResult;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.ClickProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择部门
 */
public class UniSelectOrgDepActivity extends TitleBaseActivity implements GroupAdapter.MyGroupListener {

    public RecyclerView rvTitle;//顶部title
    public HorizontalAdapter nAdapter;//顶部title适配器


    /**
     * Rows of the level currently shown; every handler clears and refills this one list, and
     * positions from the item-click listener index into it.
     */
    public List<TreeBean> mList = new ArrayList<>();//展示组织/部门/员工
    public GroupAdapter gAdapter;
    public RecyclerView depRecyclerView;

    /**
     * Breadcrumb stack: entry 0 is the contacts root, entry 1 is the organisation, and each later
     * entry is a department that was drilled into, holding a copy of that department's child rows.
     */
    public List<NavInfo> navList = new ArrayList<>();//头部导航
    /**
     * Defaults to 1 (single select) when the launching intent carries no "selectType".
     */
    public int selectType=0;//1、单选跳转直接带参返回,2、多选带确定按钮
    public TextView selectTv;
    public Button addBtn;
    /**
     * Selected departments keyed by id, so selecting the same id twice keeps one entry.
     */
    public Map<String,TreeBean> depMap=new HashMap<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uni_select_org);
        getTitleBar().setTitle("选择部门");
        selectType = getIntent().getIntExtra("selectType", 1);
        initView();

    }

    public final void initView(){
        rvTitle = findViewById(R.id.rv_horizontal);
        LinearLayoutManager tlayoutManager = new LinearLayoutManager(this);
        tlayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvTitle.setLayoutManager(tlayoutManager);
        nAdapter = new HorizontalAdapter();
        rvTitle.setAdapter(nAdapter);
        nAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                clickNav(i);
            }
        });

        depRecyclerView = findViewById(R.id.rv_org_dep);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        gAdapter = new GroupAdapter(this);
        depRecyclerView.setLayoutManager(layoutManager);
        depRecyclerView.setAdapter(gAdapter);
        gAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The position maps onto mList, which the adapter was given as its data.
                TreeBean item = mList.get(i);
                getClickId(item);
            }
        });

        getData();

        LinearLayout bottomView=findViewById(R.id.ll_bottom);
        selectTv = findViewById(R.id.tv_select);
        addBtn = findViewById(R.id.btn_add);
        // The bottom bar holding the count and the confirm button is only shown in multi-select
        // mode.
        if (selectType == 1) {//直接返回
            bottomView.setVisibility(View.GONE);
        } else {//选择后确认返回
            bottomView.setVisibility(View.VISIBLE);
        }

        addBtn.setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The confirm button requires at least one selection before it sends the result
                // and finishes.
                if (depMap.size()<1){
                    ToastUtils.showToast("请选择数据");
                    return;
                }
                toUniData(depMap);

                finish();
            }
        }));


    }

    public final void getData() {
        showLoadingDialog("加载中...");
        BaseOrgModel orgModel = ViewModelProviders.of(this).get(BaseOrgModel.class);
        orgModel.getFormatFileInfo(mActivity);
        // A null cached result triggers a query with flag 1; that query's result arrives through
        // queryData, not through this observer.
        orgModel.localAllData.observe(this, new Observer<DeptStructureRes>() {
            @Override
            public void onChanged(DeptStructureRes res) {
                if (res == null) {
                    orgModel.getOrgInfo(mActivity, 1);
                } else {
                    closeLoading();
                    getResSuccess(res);
                }
            }
        });
        orgModel.queryData.observe(this, new Observer<DeptStructureRes>() {
            @Override
            public void onChanged(DeptStructureRes res) {
                dismissLoadingDialog();
                // A null query result leaves the list empty but still closes the loading dialog.
                if (res != null) {
                    getResSuccess(res);
                }
            }
        });
    }

    public final void getResSuccess(DeptStructureRes model) {
        if (model == null) {
            return;
        }
        // Top-level rows are built from the tree roots; unlike the drill-down rows they carry no
        // account count.
        mList.clear();

        for (DeptStructureDomain info : model.getDeptTree()) {
            TreeBean it = new TreeBean();
            it.setDeptName(info.getDeptName());
            it.setId(info.getId());
            it.setItemType(2);
            it.setTreeChildren(info.getChildren());
            it.setAccountDomains(info.getAccountDomains());
            it.setParentId(info.getParentId());
            mList.add(it);
        }

        String orgName = LoginShared.getOrgName(this);

        // A separate copy is stored in the breadcrumb, so later clearing of mList does not empty
        // the saved level.
        List<TreeBean> depList = new ArrayList<>();
        depList.addAll(mList);


        navList.clear();
        // Clicking index 0 finishes the activity (see clickNav), so this entry carries no rows.
        navList.add(new NavInfo("0", "通讯录", new ArrayList<>(), null,false));
        navList.add(new NavInfo("1", orgName, depList, null,false));

        nAdapter.setList(navList);

        gAdapter.setNewInstance(mList);
        gAdapter.notifyDataSetChanged();

    }

    @Override
    public void clickChildBox(Boolean aBoolean, TreeBean item) {
        if (selectType == 1) {//直接返回带参
            depMap.put(item.getId(), item);
            toUniData(depMap);
            finish();
        } else {
            if (aBoolean) {
                depMap.put(item.getId(), item);
            } else {
                depMap.remove(item.getId());
            }
            selectTv.setText("已选(" + depMap.size() + ")");
        }
    }

    /**
     * Example: with breadcrumb [root, org, A, B], clicking index 2 keeps [root, org, A] and shows
     * the rows saved with A.
     */
    public final void clickNav(int i){
        if (i == 0) {
            finish();
            return;
        }
        // subList keeps the entries up to and including i; the result is a view over the previous
        // list and later drill-down entries are added through it.
        navList = navList.subList(0, i + 1);
        NavInfo info = navList.get(i);
        nAdapter.setNewInstance(navList);
        nAdapter.notifyDataSetChanged();
        mList.clear();
        // If the saved level is empty, mList stays cleared but the adapter is not notified of the
        // change.
        if (info.getDepList() != null && info.getDepList().size() > 0) {
            mList.addAll(info.getDepList());
            gAdapter.setNewInstance(mList);
            gAdapter.notifyDataSetChanged();
        }

    }

    public final void getClickId(TreeBean item) {
        rvTitle.setVisibility(View.VISIBLE);
        //分组选中

        mList.clear();
        // A department without children shows an empty list, but a breadcrumb entry is still added
        // for it.
        if (item.getTreeChildren() != null && item.getTreeChildren().size() > 0) {
            for (DeptStructureDomain info : item.getTreeChildren()) {
                TreeBean it = new TreeBean();
                it.setDeptName(info.getDeptName());
                it.setId(info.getId());
                it.setItemType(2);
                it.setTreeChildren(info.getChildren());
                it.setParentId(info.getParentId());
                it.setAccountDomains(info.getAccountDomains());
                it.setAccountCount(info.getAccountCount());
                mList.add(it);

            }

        }
        gAdapter.setNewInstance(mList);
        gAdapter.notifyDataSetChanged();

        List<TreeBean> depList = new ArrayList<>();
        depList.addAll(mList);

        List<SimpleAccountDomain> accountList = new ArrayList<>();
        accountList.addAll(item.getAccountDomains());

        // The entry stores copies of this level's rows and of the department's accounts, along
        // with its check state, so clickNav can restore the level later.
        navList.add(new NavInfo(item.getId(), item.getDeptName(), depList, accountList,item.getCheck()));
        nAdapter.setNewInstance(navList);
        nAdapter.notifyDataSetChanged();



    }

    public final void toUniData(Map<String,TreeBean> result) {
        // The result is sent only when UniAppManager holds both a callback and a mini-program
        // instance; otherwise nothing is sent, but the callers still finish the activity.
        if (UniAppManager.getInstance().getmCallback() != null &&
                UniAppManager.getInstance().getmUniMP() != null) {

            DepResult model=new DepResult();
            List<DepResult.DepInfo>list=new ArrayList<>();
            // Entries follow HashMap iteration order, so the returned list order is not the
            // selection order; the photo link is always sent as an empty string.
            for (Map.Entry<String,TreeBean> entry:result.entrySet()){
                DepResult.DepInfo it=new DepResult.DepInfo();
                it.setId(entry.getValue().getId());
                it.setDept_name(entry.getValue().getDeptName());
                it.setDeftPhoto(entry.getValue().getPhoto());
                it.setDeftPhotoLink("");
                list.add(it);
            }

            model.setDeftList(list);

            // fastjson converts the bean into a JSONObject with the bean's properties as keys,
            // which is the form the callback is invoked with.
            JSONObject ret= (JSONObject) JSON.toJSON(model);
            UniAppManager.getInstance().getmCallback().invoke(ret);
        }
    }

}
