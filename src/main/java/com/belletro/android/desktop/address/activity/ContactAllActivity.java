/*
 * Browses the organization's department tree one level at a time and lets the user pick a member.
 * Tree data arrives from BaseOrgModel live data into getResSuccess, which builds the top level,
 * records a root breadcrumb entry and then drills into one department through getClickId. Each
 * drill-down refills the shared mList and accountList, pushes a NavInfo onto navList and refreshes
 * the three lists. clickNav jumps back to an earlier breadcrumb entry, and entry 0 closes the
 * screen. A search replaces the member list with matches, and tapping a member shares, returns the
 * id or opens the user's detail page, depending on relayType.
 */
package com.belletro.android.desktop.address.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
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
import com.belletro.android.desktop.address.adapter.DepAdapter;
import com.belletro.android.desktop.address.adapter.DepContactsAdapter;
import com.belletro.android.desktop.address.model.BaseOrgModel;
import com.belletro.android.desktop.common.EventContent;
import com.belletro.android.desktop.common.EventMessage;
import com.belletro.android.desktop.common.entity.OrgDepAccountEntity;
import com.belletro.android.desktop.im.activity.TitleBaseActivity;
import com.belletro.android.desktop.im.activity.UserDetailActivity;
import com.belletro.android.desktop.im.adapter.HorizontalAdapter;
import com.belletro.android.desktop.im.entity.NavInfo;
import com.belletro.android.desktop.im.entity.PersonInfo;
import com.belletro.android.desktop.im.entity.TreeBean;
import com.belletro.android.desktop.im.viewmodel.RelayModel;
import com.belletro.android.desktop.sdk.domain.DeptStructureDomain;
import com.belletro.android.desktop.sdk.domain.SimpleAccountDomain;
import com.belletro.android.desktop.sdk.response.DeptStructureRes;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ContactAllActivity extends TitleBaseActivity implements View.OnClickListener {

    public RecyclerView rvTitle;
    public RecyclerView rvMain;
    public RecyclerView rvPerson;
    public TextView selectNum;
    public Button btnAdd;
    /**
     * Department items of the level being shown. The same list object is handed to gAdapter, so it
     * is cleared and refilled in place rather than replaced.
     */
    public List<TreeBean> mList = new ArrayList<>();
    /**
     * Breadcrumb stack shown in rvTitle. Index 0 is the organization root, and every later entry
     * holds a snapshot of that level's sub-departments and members so clickNav can restore it.
     */
    public List<NavInfo> navList = new ArrayList<>();
    public DepAdapter gAdapter;
    public HorizontalAdapter nAdapter;
    public DepContactsAdapter pAdapter;
    /**
     * Members of the level being shown, or the latest search results. It is shared with pAdapter
     * and refilled in place.
     */
    public List<PersonInfo> accountList = new ArrayList<>();
    public ImageView imageOrg;
    public TextView orgName;
    public BaseOrgModel orgModel;
    public String applyId;
    public String depId;
    public RelayModel relayModel;
    /**
     * Read from the "relay_type" extra. 1 shares to applyId through relayModel, 2 posts the chosen
     * user id on the event bus and closes, and any other value (default 0) opens the user's detail
     * page.
     */
    public int relayType;
    public DeptStructureRes res = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_node);
        initView();
        initDate();
    }

    public final void initView() {
        getTitleBar().setTitle(LoginShared.getOrgName(this));
        rvTitle = findViewById(R.id.rv_horizontal);
        rvMain = findViewById(R.id.rv_node);
        rvPerson = findViewById(R.id.rv_person);
        ((LinearLayout) findViewById(R.id.ll_bottom)).setVisibility(View.GONE);
        selectNum = findViewById(R.id.tv_select);
        btnAdd = findViewById(R.id.btn_add);
        btnAdd.setOnClickListener(this);
        imageOrg = findViewById(R.id.img_org);
        orgName = findViewById(R.id.org_name);

        EditText editText = findViewById(R.id.edit_query);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers the Enter key on a hardware keyboard, which arrives here with a
                // non-null KeyEvent.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    // A hardware Enter key delivers both a down and an up event. Only the down
                    // event runs the search; the up event is consumed so it does nothing.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }

                    String key = v.getText().toString().trim();
                    if (TextUtils.isEmpty(key)) {
                        ToastUtils.showToast("搜索不能为空");
                        return true;
                    }

                    queryFriend(key);
                    return true;
                }
                return false;
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the search box leaves the screen via the root nav item
                if (s.toString().length() <= 0) {
                    clickNav(0);
                    hideInputKeyboard();
                }
            }
        });

        relayModel = ViewModelProviders.of(this).get(RelayModel.class);
        // Result of a share started by a member tap when relayType is 1. On success the relay
        // pages are told to close through CLOSE_RELAY_PAGE and this screen finishes; on failure it
        // stays open so another member can be tried.
        relayModel.relaySuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                dismissLoadingDialog();

                if (success) {
                    EventBus.getDefault().post(new EventMessage(EventContent.CLOSE_RELAY_PAGE, ""));

                    ToastUtils.showToast("分享成功");
                    finish();
                } else {
                    ToastUtils.showToast("分享失败");
                }
            }
        });

    }

    public final void initDate() {
        // This dialog is closed by the localAllData or queryData observer once department data is
        // available.
        showLoadingDialog("加载中...");
        depId = getIntent().getStringExtra("depId");
        relayType = getIntent().getIntExtra("relay_type", 0);
        applyId = getIntent().getStringExtra("applyId");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        gAdapter = new DepAdapter();
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(gAdapter);

        gAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // mList mirrors the adapter's items, so the tapped position indexes it directly.
                TreeBean nodeBean = mList.get(position);
                getClickId(nodeBean);
            }
        });

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        rvTitle.setLayoutManager(layoutManager1);
        nAdapter = new HorizontalAdapter();
        rvTitle.setAdapter(nAdapter);

        nAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                clickNav(position);
            }
        });

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        rvPerson.setLayoutManager(layoutManager2);
        pAdapter = new DepContactsAdapter();
        rvPerson.setAdapter(pAdapter);

        pAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String userId = ((PersonInfo) pAdapter.getItem(position)).getId();

                if (relayType == 1) {
                    showLoadingDialog("分享中..");
                    relayModel.shareToApply(userId, "", applyId);
                } else if (relayType == 2) {
                    EventBus.getDefault().post(new EventMessage(EventContent.CLOSE_RELAY_PAGE, userId, ""));
                    finish();
                } else {
                    Intent intent = new Intent(ContactAllActivity.this, UserDetailActivity.class);
                    intent.putExtra("target_id",userId);
                    startActivity(intent);
                }

            }
        });

        orgModel = ViewModelProviders.of(this).get(BaseOrgModel.class);
        // localAllData is filled from local data. A null value triggers a fetch through
        // getOrgInfo, and both this observer and the queryData one pass non-null results to
        // getResSuccess.
        orgModel.getFormatFileInfo(mActivity);
        orgModel.localAllData.observe(this, new Observer<DeptStructureRes>() {
            @Override
            public void onChanged(DeptStructureRes res) {
                if (null == res) {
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
                // The dialog is dismissed even for a null result, but only non-null results are
                // shown.
                dismissLoadingDialog();

                if (null != res) {
                    getResSuccess(res);
                }
            }
        });

    }

    public final void getResSuccess(DeptStructureRes res) {
        if (res == null) {
            return;
        }

        // When present, this id makes the screen open a sub-department of the first top-level
        // department instead of the first top-level department itself.
        String depIdChild = getIntent().getStringExtra("depIdChild");
        List<DeptStructureDomain> deptTree;

        // With a child department id, open that child of the first top-level department
        int position = 0;
        if (TextUtils.isEmpty(depIdChild)) {
            deptTree = res.getDeptTree();
        } else {
            deptTree = res.getDeptTree().get(0).getChildren();

            // The loop keeps the last matching index. When nothing matches, position stays 0 and
            // the first child opens. Example: children ids [a, b, c] with depIdChild "b" gives
            // position 1.
            for (int i = 0; i < deptTree.size(); i++) {
                if (depIdChild.equals(deptTree.get(i).getId())) {
                    position = i;
                }
            }
        }

        // mList is appended to here, not cleared; getClickId below clears it again before drilling
        // in.
        for (DeptStructureDomain de : deptTree) {
            TreeBean nodeBean = new TreeBean();
            nodeBean.setDeptName(de.getDeptName());
            nodeBean.setId(de.getId());
            nodeBean.setItemType(2);
            nodeBean.setTreeChildren(de.getChildren());
            nodeBean.setAccountDomains(de.getAccountDomains());
            nodeBean.setParentId(de.getParentId());
            nodeBean.setAccountCount(de.getAccountCount());
            mList.add(nodeBean);
        }

        // This copy is needed because getClickId clears mList right away. Without it, the root
        // breadcrumb would lose the top-level departments.
        List<TreeBean> mBeanList = new ArrayList<>();
        mBeanList.addAll(mList);
        // The root entry has id "0", no member list and an unchecked state; clickNav treats index
        // 0 as leaving this screen.
        navList.add(new NavInfo("0", LoginShared.getOrgName(this), mBeanList, null, false));

        if (mList.size() > 0) {
            // One department opens automatically, so the first view is already one level deep.
            // Example: a top level of [Sales, Support] with no depIdChild shows Sales's
            // sub-departments and members, with the breadcrumb [root, Sales].
            getClickId(mList.get(position));
        }
    }

    /**
     * Drills into nodeBean. Its children become the department list, its members become the person
     * list, and a NavInfo for it is pushed onto navList. A node without children hides rvMain, and
     * a node without members hides rvPerson.
     */
    public final void getClickId(TreeBean nodeBean) {
        mList.clear();

        if (null != nodeBean.getTreeChildren() && nodeBean.getTreeChildren().size() > 0) {
            rvMain.setVisibility(View.VISIBLE);
            for (DeptStructureDomain de : nodeBean.getTreeChildren()) {
                TreeBean nodeBean1 = new TreeBean();
                nodeBean1.setDeptName(de.getDeptName());
                nodeBean1.setId(de.getId());
                nodeBean1.setItemType(2);
                nodeBean1.setTreeChildren(de.getChildren());
                nodeBean1.setParentId(de.getParentId());
                nodeBean1.setAccountDomains(de.getAccountDomains());
                nodeBean1.setAccountCount(de.getAccountCount());
                mList.add(nodeBean1);
            }
        } else {
            rvMain.setVisibility(View.GONE);
        }

        gAdapter.setNewInstance(mList);
        gAdapter.notifyDataSetChanged();

        // Snapshot of the children for the breadcrumb, since mList is cleared on the next
        // drill-down or breadcrumb jump.
        List<TreeBean> mBeanList = new ArrayList<>();
        mBeanList.addAll(mList);

        // The members are copied as well, so the NavInfo still has them after this node is left.
        List<SimpleAccountDomain> list = new ArrayList<>();
        list.addAll(nodeBean.getAccountDomains());
        navList.add(new NavInfo(nodeBean.getId(), nodeBean.getDeptName(), mBeanList, list, nodeBean.getCheck()));
        nAdapter.setNewInstance(navList);
        nAdapter.notifyDataSetChanged();

        if (null != nodeBean.getAccountDomains() && nodeBean.getAccountDomains().size() > 0) {

            rvPerson.setVisibility(View.VISIBLE);
            accountList.clear();
            for (SimpleAccountDomain simpleAccountDomain : nodeBean.getAccountDomains()) {
                PersonInfo personInfo = new PersonInfo();
                personInfo.setNickName(simpleAccountDomain.getNickName());
                personInfo.setId(simpleAccountDomain.getId());
                personInfo.setPhotoLink(simpleAccountDomain.getPhotoLink());
                // Each member takes the department's check flag. clickNav does not set it when it
                // rebuilds a level.
                personInfo.setCheck(nodeBean.getCheck());

                accountList.add(personInfo);
            }

            pAdapter.setNewInstance(accountList);
            pAdapter.notifyDataSetChanged();

        } else {
            rvPerson.setVisibility(View.GONE);
        }
    }

    /**
     * Jumps back to the breadcrumb entry at position. Entry 0 closes the activity. Any other entry
     * drops the entries after it and shows that entry's saved departments and members again.
     * Example: with [root, A, B, C], tapping index 1 keeps [root, A] and shows A's children and
     * members.
     */
    public final void clickNav(int position) {

        if (position == 0) {
            finish();
        } else {
            // subList returns a view over the old list, so navList is reassigned to that view to
            // cut off the later entries.
            navList = navList.subList(0, position + 1);
            NavInfo navInfo = navList.get(position);
            nAdapter.setNewInstance(navList);
            nAdapter.notifyDataSetChanged();

            mList.clear();

            // Visibility follows the same rule as in getClickId: an empty saved list hides its
            // RecyclerView.
            if (null != navInfo.getDepList() && navInfo.getDepList().size() > 0) {
                rvMain.setVisibility(View.VISIBLE);
                mList.addAll(navInfo.getDepList());
                gAdapter.setNewInstance(mList);
                gAdapter.notifyDataSetChanged();
            } else {
                rvMain.setVisibility(View.GONE);
            }

            if (navInfo.getAccountDomains() != null && navInfo.getAccountDomains().size() > 0) {
                rvPerson.setVisibility(View.VISIBLE);
                accountList.clear();
                for (SimpleAccountDomain simpleAccountDomain : navInfo.getAccountDomains()) {
                    PersonInfo personInfo = new PersonInfo();
                    personInfo.setNickName(simpleAccountDomain.getNickName());
                    personInfo.setId(simpleAccountDomain.getId());
                    personInfo.setPhotoLink(simpleAccountDomain.getPhotoLink());

                    accountList.add(personInfo);
                }
                pAdapter.setNewInstance(accountList);
                pAdapter.notifyDataSetChanged();
            } else {
                rvPerson.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Searches accounts by query through orgModel. Matches replace the member list and the
     * department list is hidden, while the breadcrumb stays visible so tapping an entry returns to
     * browsing.
     */
    public final void queryFriend(String query) {
        showLoadingDialog("加载中...");

        // Removing earlier observers stops repeated searches from stacking callbacks that would
        // each rebuild the list. Each observer captures its own query, so only the newest query
        // appears in the not-found toast.
        orgModel.localSearchList.removeObservers(this);
        orgModel.getSearchAccount(mActivity, query);
        orgModel.localSearchList.observe(this, new Observer<List<OrgDepAccountEntity>>() {
            @Override
            public void onChanged(List<OrgDepAccountEntity> orgDepAccountEntities) {
                dismissLoadingDialog();

                if (orgDepAccountEntities == null || orgDepAccountEntities.size() < 1) {
                    // When nothing matches, the lists keep what they showed before.
                    ToastUtils.showToast("找不到关于“ " + query + " ”的联系人");
                    return;
                }

                rvTitle.setVisibility(View.VISIBLE);
                rvMain.setVisibility(View.GONE);
                rvPerson.setVisibility(View.VISIBLE);
                accountList.clear();

                for (OrgDepAccountEntity orgDepAccountEntity : orgDepAccountEntities) {
                    PersonInfo personInfo = new PersonInfo();
                    personInfo.setNickName(orgDepAccountEntity.getNickName());
                    personInfo.setId(orgDepAccountEntity.getId());
                    personInfo.setPhotoLink(orgDepAccountEntity.getPhoto());

                    accountList.add(personInfo);
                }

                pAdapter.setNewInstance(accountList);
                pAdapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
