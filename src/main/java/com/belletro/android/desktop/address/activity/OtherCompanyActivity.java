/*
 * Browses the signed-in organisation's department tree and lets the user act on one member.
 * BaseOrgModel supplies the tree, from a local cache or, when that yields null, from a request.
 * getResSuccess then seeds a breadcrumb list (navList) and the top-level departments. Tapping a
 * department row calls getClickId, which pushes a breadcrumb and shows that department's
 * sub-departments and members. Tapping a breadcrumb calls clickNav, which cuts navList back and
 * restores the saved level. What a member tap does depends on the "relay_type" extra: share
 * through RelayModel, post an EventBus message and close, or open the member's details.
 */
package com.belletro.android.desktop.address.activity;

import android.content.Intent;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.address.adapter.DepAdapter;
import com.belletro.android.desktop.address.adapter.DepContactsAdapter;
import com.belletro.android.desktop.address.model.BaseOrgModel;
import com.belletro.android.desktop.common.EventContent;
import com.belletro.android.desktop.common.EventMessage;
import com.belletro.android.desktop.im.activity.TitleBaseActivity;
import com.belletro.android.desktop.im.activity.UserDetailActivity;
import com.belletro.android.desktop.im.adapter.HorizontalAdapter;
import com.belletro.android.desktop.im.entity.NavInfo;
import com.belletro.android.desktop.im.entity.PersonInfo;
import com.belletro.android.desktop.im.entity.SelectAccountBean;
import com.belletro.android.desktop.im.entity.TreeBean;
import com.belletro.android.desktop.im.viewmodel.RelayModel;
import com.belletro.android.desktop.sdk.domain.DeptStructureDomain;
import com.belletro.android.desktop.sdk.domain.SimpleAccountDomain;
import com.belletro.android.desktop.sdk.response.DeptStructureRes;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.ClickProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OtherCompanyActivity extends TitleBaseActivity implements View.OnClickListener {

    public RecyclerView rvTitle;
    public RecyclerView rvMain;
    public LinearLayout layoutBottom;
    public RecyclerView rvPerson;
    public DepAdapter gAdapter;
    public DepContactsAdapter pAdapter;
    public HorizontalAdapter nAdapter;
    public String groupId = "0";
    /**
     * Rows shown by gAdapter for the current level. The same list instance is cleared and refilled
     * on every navigation, so anything that must survive a later navigation has to be a copy.
     */
    public List<TreeBean> mList = new ArrayList<>();
    /**
     * Breadcrumb stack shown by nAdapter. Index 0 is the fixed "通讯录" root, index 1 is the
     * organisation's top level, and each later index is a department drilled into.
     */
    public List<NavInfo> navList = new ArrayList<>();
    /**
     * Member rows for the current department, handed to pAdapter. They are rebuilt whenever a
     * level that has members is shown.
     */
    public List<PersonInfo> accountList = new ArrayList<>();

    public DeptStructureRes res = null;

    public String orgName;
    public RelayModel relayModel;
    public Button btnAdd;
    public TextView selectNum;
    public static final String SELECT_ACCOUNTS = "selectIds";
    /**
     * Selected accounts keyed by account id. setSelectPerson checks the rows found here, and the
     * add button returns its values.
     */
    public Map<String, SelectAccountBean> personMap = new HashMap<>();

    /**
     * Read from the "relay_type" extra, default 0. A value of 1 shares to applyId, 2 posts the
     * chosen account id and closes, and any other value opens the member's details.
     */
    public int relayType;
    public String applyId;
    /**
     * Ids from the "selectIds" extra; matching member rows get setClick(true). This is null when
     * the extra is absent, so every use checks for null first.
     */
    public ArrayList<String> unSelectIds = new ArrayList<>();

    @Override
    public void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_other);
        initView();
        initDate();
    }

    public final void initView() {
        // The same name is used as the title and as the label of the organisation breadcrumb in
        // getResSuccess.
        orgName = LoginShared.getOrgName(this);
        getTitleBar().setTitle(orgName);
        rvTitle = (RecyclerView)findViewById(R.id.rv_horizontal);
        rvMain = (RecyclerView)findViewById(R.id.rv_node);
        rvPerson = (RecyclerView)findViewById(R.id.rv_person);
        layoutBottom = findViewById(R.id.ll_bottom);
        selectNum = findViewById(R.id.tv_select);
        btnAdd = (Button)findViewById(R.id.btn_add);
        btnAdd.setOnClickListener(this);

        findViewById(R.id.layout_add_ex).setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override public void onClick(final View v) {
                Intent intent = new Intent(OtherCompanyActivity.this, InviteOrgActivity.class);
                startActivity(intent);
            }
        }));
    }

    public final void initDate() {
        // The dialog is dismissed by the queryData observer, or through closeLoading when the
        // cache answers.
        showLoadingDialog("加载中...");
        personMap.clear();

        unSelectIds = getIntent().getStringArrayListExtra(SELECT_ACCOUNTS);//所选择的成员
        relayType = getIntent().getIntExtra("relay_type", 0);
        applyId = getIntent().getStringExtra("applyId");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(OtherCompanyActivity.this);
        gAdapter = new DepAdapter();
        rvMain.setLayoutManager(linearLayoutManager);
        rvMain.setAdapter(gAdapter);
        gAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull final BaseQuickAdapter<?, ?> adapter, @NonNull final View view, final int position) {

                // Indexing mList by adapter position is valid only because mList is the very list
                // handed to gAdapter.
                TreeBean treeBean = mList.get(position);
                getClickId(treeBean);
            }
        });

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(OtherCompanyActivity.this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTitle.setLayoutManager(linearLayoutManager1);
        nAdapter = new HorizontalAdapter();
        rvTitle.setAdapter(nAdapter);
        nAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull final BaseQuickAdapter<?, ?> adapter, @NonNull final View view, final int position) {
                clickNav(position);
            }
        });

        relayModel = ViewModelProviders.of(this).get(RelayModel.class);
        // Receives the outcome of shareToApply from a member tap with relay type 1. Success
        // broadcasts CLOSE_RELAY_PAGE and closes this screen; failure only shows a toast and
        // leaves the screen open.
        relayModel.relaySuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                dismissLoadingDialog();
                if(aBoolean){
                    EventBus.getDefault().post(new EventMessage(EventContent.CLOSE_RELAY_PAGE,""));
                    ToastUtils.showToast("分享成功");
                    finish();
                }else{
                    ToastUtils.showToast("分享失败");
                }
            }
        });

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(OtherCompanyActivity.this);
        rvPerson.setLayoutManager(linearLayoutManager3);
        pAdapter = new DepContactsAdapter();
        rvPerson.setAdapter(pAdapter);
        pAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull final BaseQuickAdapter<?, ?> adapter, @NonNull final View view, final int position) {
                PersonInfo personInfo = pAdapter.getItem(position);
                String account_id = personInfo.getId();
                if (relayType == 1) {
                    showLoadingDialog("分享中..");
                    relayModel.shareToApply(account_id, "", applyId);
                } else if (relayType == 2) {
                    // The account id travels inside the event, so whoever listens for
                    // CLOSE_RELAY_PAGE receives the choice; no result intent is set on this path.
                    EventBus.getDefault().post(new EventMessage(EventContent.CLOSE_RELAY_PAGE, account_id,""));
                    finish();
                } else {
                    Intent intent = new Intent(OtherCompanyActivity.this, UserDetailActivity.class);
                    intent.putExtra("target_id", account_id);
                    startActivity(intent);
                }

            }
        });

        BaseOrgModel baseOrgModel = ViewModelProviders.of(this).get(BaseOrgModel.class);
        baseOrgModel.getFormatFileInfo(mActivity);
        baseOrgModel.localAllData.observe(this, new Observer<DeptStructureRes>() { //先查询本地缓存
            @Override
            public void onChanged(final DeptStructureRes deptStructureRes) {
                // A null cache result falls back to getOrgInfo with 1, whose answer arrives on
                // queryData below. A non-null result is used directly.
                if (deptStructureRes == null) {
                    baseOrgModel.getOrgInfo(mActivity, 1);
                } else {
                    closeLoading();
                    getResSuccess(deptStructureRes);
                }
            }
        });
        baseOrgModel.queryData.observe(this, new Observer<DeptStructureRes>() {
            @Override
            public void onChanged(DeptStructureRes deptStructureRes) {
                // The dialog is dismissed even when the answer is null, which leaves the lists
                // empty.
                dismissLoadingDialog();
                if (deptStructureRes != null) {
                    getResSuccess(deptStructureRes);
                }
            }
        });
    }

    /**
     * Appends two breadcrumbs ahead of the departments. The first is the root "通讯录", with an empty
     * department list and no members. The second is the organisation entry, holding a copy of the
     * top-level rows. That copy is what clickNav later restores, since mList itself is cleared on
     * the next drill-down.
     */
    public final void getResSuccess(DeptStructureRes deptStructureRes) {
        NavInfo info = new NavInfo("0", "通讯录", new ArrayList<>(), null, false);
        navList.add(info);
        rvTitle.setVisibility(View.VISIBLE);
        rvMain.setVisibility(View.VISIBLE);
        // Each top-level department becomes a type-2 row carrying its children and accounts, so
        // getClickId can descend without another lookup.
        for (DeptStructureDomain bean : deptStructureRes.getDeptTree()) {
            TreeBean treeBean = new TreeBean();
            treeBean.setDeptName(bean.getDeptName());
            treeBean.setId(bean.getId());
            treeBean.setItemType(2);
            treeBean.setTreeChildren(bean.getChildren());
            treeBean.setAccountDomains(bean.getAccountDomains());
            treeBean.setParentId(bean.getParentId());
            treeBean.setAccountCount(bean.getAccountCount());
            mList.add(treeBean);
        }
        List<TreeBean> depList = new ArrayList<>();
        depList.addAll(mList);
        NavInfo orgInfo = new NavInfo("1", orgName, depList, null, false);
        navList.add(orgInfo);

        nAdapter.setList(navList);

        gAdapter.setNewInstance(mList);
        gAdapter.notifyDataSetChanged();
    }

    /**
     * 点击目录
     */
    public final void getClickId(TreeBean treeBean) {
        // Drills into one department: it replaces the rows with the department's children, pushes
        // a breadcrumb, then rebuilds the member list. For a leaf department, rvMain is hidden and
        // mList is left empty, but the breadcrumb is still pushed.
        rvTitle.setVisibility(View.VISIBLE);
        mList.clear();

        if (treeBean.getTreeChildren() != null && treeBean.getTreeChildren().size() > 0) {
            rvMain.setVisibility(View.VISIBLE);
            for (DeptStructureDomain bean : treeBean.getTreeChildren()) {
                TreeBean bean1 = new TreeBean();
                bean1.setDeptName(bean.getDeptName());
                bean1.setId(bean.getId());
                bean1.setItemType(2);
                bean1.setTreeChildren(bean.getChildren());
                bean1.setParentId(bean.getParentId());
                bean1.setAccountDomains(bean.getAccountDomains());
                bean1.setAccountCount(bean.getAccountCount());
                mList.add(bean1);
            }
        } else {
            rvMain.setVisibility(View.GONE);
        }
        gAdapter.setNewInstance(mList);
        gAdapter.notifyDataSetChanged();

        // Copied because mList is cleared again on the next navigation; clickNav restores this
        // level from the copy.
        List<TreeBean> depList = new ArrayList<>();
        depList.addAll(mList);

        List<SimpleAccountDomain> personList = new ArrayList<>();
        personList.addAll(treeBean.getAccountDomains());

        NavInfo info = new NavInfo(treeBean.getId(), treeBean.getDeptName(), depList, personList, treeBean.getCheck());
        navList.add(info);
        nAdapter.setNewInstance(navList);
        nAdapter.notifyDataSetChanged();

        if (treeBean.getAccountDomains() != null && treeBean.getAccountDomains().size() > 0) {
            rvPerson.setVisibility(View.VISIBLE);
            accountList.clear();

            for (SimpleAccountDomain accountDomain : treeBean.getAccountDomains()) {
                PersonInfo personInfo = new PersonInfo();
                personInfo.setNickName(accountDomain.getNickName());
                personInfo.setId(accountDomain.getId());
                personInfo.setPhotoLink(accountDomain.getPhotoLink());
                // Rows start with the department's check flag. setSelectPerson below then checks
                // the rows found in personMap, or unchecks every row when personMap is empty.
                personInfo.setCheck(treeBean.getCheck());

                if (unSelectIds != null && unSelectIds.contains(accountDomain.getId())) {
                    personInfo.setClick(true);
                }

                accountList.add(personInfo);
            }

            setSelectPerson();

            pAdapter.setNewInstance(accountList);
            pAdapter.notifyDataSetChanged();
        } else {
            rvPerson.setVisibility(View.GONE);
        }
    }

    public final void clickNav(int position) {
        // Position 0 is the root entry, whose department list is empty, so it is treated as
        // position 1, the organisation's top level. Example: with [root, org, A, B], tapping 2
        // keeps [root, org, A] and shows A, while tapping 0 or 1 keeps [root, org].
        int toCount = (position == 0) ? 1 : position;

        // subList returns a view over the previous list, so later adds from getClickId go through
        // this view into that backing list.
        navList = navList.subList(0, toCount + 1);
        NavInfo info = navList.get(toCount);
        nAdapter.setNewInstance(navList);
        nAdapter.notifyDataSetChanged();

        mList.clear();
        if (info.getDepList() != null && info.getDepList().size() > 0) {
            rvMain.setVisibility(View.VISIBLE);
            mList.addAll(info.getDepList());
            gAdapter.setNewInstance(mList);
            gAdapter.notifyDataSetChanged();
        } else {
            rvMain.setVisibility(View.GONE);
        }

        if (info.getAccountDomains() != null && info.getAccountDomains().size() > 0) {
            rvPerson.setVisibility(View.VISIBLE);
            accountList.clear();

            // Unlike getClickId, no department check flag is copied here; only setSelectPerson
            // sets checks on these rows.
            for (SimpleAccountDomain accountDomain : info.getAccountDomains()) {
                PersonInfo personInfo = new PersonInfo();
                personInfo.setNickName(accountDomain.getNickName());
                personInfo.setId(accountDomain.getId());
                personInfo.setPhotoLink(accountDomain.getPhotoLink());

                if (unSelectIds != null && unSelectIds.contains(accountDomain.getId())) {
                    personInfo.setClick(true);
                }

                accountList.add(personInfo);
            }

            setSelectPerson();
            pAdapter.setNewInstance(accountList);
            pAdapter.notifyDataSetChanged();
        } else {
            rvPerson.setVisibility(View.GONE);
        }
    }

    /**
     * 设置已经选择的人员
     */
    public final void setSelectPerson() {
        // With an empty personMap, every row is unchecked. Otherwise, rows whose id is a key are
        // checked and the rest keep their flag. Example: map {a} with rows a(false) and b(true)
        // gives a true and b still true.
        if (accountList.size() > 0) {
            for (PersonInfo personInfo : accountList) {
                if (personMap.size() > 0) {
                    if (personMap.get(personInfo.getId()) != null) {
                        personInfo.setCheck(true);
                    }
                } else {
                    personInfo.setCheck(false);
                }
            }
        }
    }

    @Override
    public void onClick(final View view) {
        // Only btn_add is handled. It returns personMap's values, in map iteration order, as
        // "id_list" with RESULT_OK; an empty map returns an empty list.
        switch (view.getId()) {
            case R.id.btn_add:
                Intent returnIntent = new Intent();
                ArrayList<SelectAccountBean> selectAccountBeans = new ArrayList<>();
                if (personMap.size() > 0) {
                    for (Map.Entry<String, SelectAccountBean> entry : personMap.entrySet()) {
                        selectAccountBeans.add(entry.getValue());
                    }
                }
                returnIntent.putExtra("id_list", selectAccountBeans);
                setResult(RESULT_OK, returnIntent);
                finish();
                break;
        }
    }
}
