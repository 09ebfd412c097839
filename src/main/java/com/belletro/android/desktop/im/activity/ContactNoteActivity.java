/*
 * Lets the user pick contacts from the organization tree, from a frequent-contacts screen or by
 * search, then acts on the picks according to the CREATE_TYPE mode. Mode 0 adds members to an
 * existing group, modes 1 and 2 create a group, mode 3 sends the picks to the uni app callback,
 * mode 4 sends a single tapped person at once, and mode 5 returns ids and nicknames. Selection
 * state is shared by all views: personMap holds tree and search picks, exSelectList and exNum hold
 * frequent-contact picks, and unAllSelectIds lists ids that are flagged with setClick and that
 * department checkboxes skip. onCreate calls initView, then initDate, then obServerListener, and
 * the view models must exist before they are observed.
 */
package com.belletro.android.desktop.im.activity;

import android.content.Intent;
import android.net.Uri;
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
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.address.model.BaseOrgModel;
import com.belletro.android.desktop.address.model.ExContactsModel;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.common.EventContent;
import com.belletro.android.desktop.common.EventMessage;
import com.belletro.android.desktop.common.entity.OrgDepAccountEntity;
import com.belletro.android.desktop.im.IMManager;
import com.belletro.android.desktop.im.adapter.GroupAdapter;
import com.belletro.android.desktop.im.adapter.HorizontalAdapter;
import com.belletro.android.desktop.im.adapter.PersonAdapter;
import com.belletro.android.desktop.im.entity.AddGroupUserRequest;
import com.belletro.android.desktop.im.entity.GroupInfoResponse;
import com.belletro.android.desktop.im.entity.GroupMember;
import com.belletro.android.desktop.im.entity.NavInfo;
import com.belletro.android.desktop.im.entity.PersonInfo;
import com.belletro.android.desktop.im.entity.SelectAccountBean;
import com.belletro.android.desktop.im.entity.TreeBean;
import com.belletro.android.desktop.im.viewmodel.AddGroupViewModel;
import com.belletro.android.desktop.im.viewmodel.GroupViewModel;
import com.belletro.android.desktop.sdk.domain.DeptStructureDomain;
import com.belletro.android.desktop.sdk.domain.SimpleAccountDomain;
import com.belletro.android.desktop.sdk.response.DeptStructureRes;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.unipage.UniAppManager;
import com.belletro.android.desktop.unipage.bean.UniUserInfo;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.ClickProxy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ContactNoteActivity extends TitleBaseActivity implements PersonAdapter.MyPersonListener, View.OnClickListener, GroupAdapter.MyGroupListener {
    public static final String SELECT_ACCOUNTS = "selectIds";//传递的已选账号数据
    /**
     * Departments shown in rvMain at the current level; gAdapter is given this same list, so a
     * click position indexes straight into it.
     */
    public List<TreeBean> mList = new ArrayList<>();
    public HorizontalAdapter nAdapter;
    public GroupAdapter gAdapter;
    public RecyclerView rvMain, rvTitle, rvPerson;
    public PersonAdapter pAdapter;
    /**
     * Breadcrumb stack for rvTitle: entry 0 is the root, entry 1 the organization, and each
     * department drilled into is appended; clickNav cuts it back.
     */
    public List<NavInfo> navList = new ArrayList<>();
    public List<PersonInfo> accountList = new ArrayList<>();
    /**
     * Latest department structure, set by the local-data or query observers; clickCompany reads it
     * and shows a toast while it is still null.
     */
    public DeptStructureRes resultAll = null;
    public AddGroupViewModel addGroupViewModel;
    public TextView selectNum, orgNumTv, exNumTv;
    public final int REQUEST_EX_CODE = 1002;
    public String userId;
    public String userName, groupId;
    public Button btnAdd;
    /**
     * Mode read from CREATE_TYPE, defaulting to 0 (add members to groupId); it decides which views
     * show and what the add button and a person tap do.
     */
    public int createPath;
    public static final String CREATE_TYPE = "create_type";
    public LinearLayout mainLayout, layoutBottom;
    public ImageView imageOrg;
    public TextView orgName;
    public BaseOrgModel orgModel;
    public Map<String, SelectAccountBean> personMap = new HashMap<>();//已选数据
    /**
     * Union of preset ids and ids returned by ExActivity; people with these ids get
     * setClick(true), and clickChildBox leaves them out of personMap.
     */
    public List<String> unAllSelectIds = new ArrayList<>();
    /**
     * Ids passed in through SELECT_ACCOUNTS, or only the current user in modes 1 and 2; this list
     * may be null when the extra is absent.
     */
    public List<String> unSelectIds = new ArrayList<>();
    /**
     * User ids of the frequent contacts last returned from ExActivity; rebuilt on each non-empty
     * result.
     */
    public List<String> unExSelectIds = new ArrayList<>();
    public List<GroupMember> exSelectList = null;
    /**
     * Count of frequent-contact picks, added to personMap's size to give the total selection
     * count.
     */
    public int exNum = 0;
    public GroupViewModel groupViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_node);
        // initView must come first because getUserInfo, run from initDate, writes into mainLayout,
        // orgName and the count views that initView binds.
        initView();
        initDate();
        // Runs last because it dereferences addGroupViewModel and groupViewModel, which initDate
        // creates.
        obServerListener();
    }

    /**
     * Wires the result chain: addGroupMember ends in addGroupMemberResult, while createGroup
     * yields createGroupId, which triggers getGroupInfo, whose mGroupInfoLiveData caches the group
     * and closes the screen.
     */
    public final void obServerListener() {
        addGroupViewModel.addGroupMemberResult.observe(this, new Observer<Result>() {
            @Override
            public void onChanged(Result result) {
                dismissLoadingDialog();
                if (result.isSuccess()){
                    ToastUtils.showToast(getString(R.string.add_group_member_success));
                    Intent intent = new Intent();
                    // The caller gets RESULT_OK with a "result" extra of 1 after members are
                    // added; on failure the screen stays open and shows the server message.
                    intent.putExtra("result", 1);
                    setResult(RESULT_OK,intent);
                    finish();
                }else {
                    ToastUtils.showToast(result.getMsg());
                }
            }
        });

        addGroupViewModel.createGroupId.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                // An empty id means no group came back, so only the loading dialog is closed and
                // the user can try again.
                if(!TextUtils.isEmpty(result)){
                    groupViewModel.getGroupInfo(result,true);
                }else {
                    dismissLoadingDialog();
                }
            }
        });

        groupViewModel.mGroupInfoLiveData.observe(this, new Observer<GroupInfoResponse>() {
            @Override
            public void onChanged(GroupInfoResponse response) {
                dismissLoadingDialog();
                // A null response only closes the dialog; the activity stays open with its
                // selection intact.
                if(response != null){
                    Uri groupPortraitUri = Uri.parse(response.getGroupPortraitUri());
                    // Stores the new group's name and portrait in the IM cache before leaving, so
                    // other screens can show them.
                    IMManager.getInstance().updateGroupInfoCache(response.getId(),response.getGroupName(),groupPortraitUri);
                    ToastUtils.showToast("创建成功");
                    // Mode 1 notifies listeners through EventBus with code 8. Other modes return
                    // the new group's id.
                    if(createPath==1){
                        EventBus.getDefault().post(new EventMessage(EventContent.CREATE_GROUP_UPDATE,"更新创建列表"));
                    }else {
                        Intent intent = new Intent();
                        intent.putExtra("groupId", response.getId());
                        setResult(RESULT_OK, intent);
                    }
                    finish();
                }
            }
        });

    }

    public final void initView() {
        // Without the extra, the mode is 0, which adds members to the group given by the "groupId"
        // extra.
        createPath = getIntent().getIntExtra(CREATE_TYPE, 0);
        groupId = getIntent().getStringExtra("groupId");
        unSelectIds = getIntent().getStringArrayListExtra(SELECT_ACCOUNTS);

        // Modes 1 and 2 discard any passed ids and start from the logged-in user alone, so the
        // creator is flagged in the lists and skipped by department checkboxes.
        if (createPath == 1 || createPath == 2) {
            String userId = LoginShared.getUserId(this);
            unSelectIds = new ArrayList<>();
            unSelectIds.add(userId);
        }
        // The null check covers callers that pass no SELECT_ACCOUNTS list.
        if (unSelectIds != null) {
            unAllSelectIds.addAll(unSelectIds);
        }

        getTitleBar().setTitle("选择联系人");
        mainLayout = findViewById(R.id.layout_main);
        LinearLayout layoutOrg = findViewById(R.id.layout_org);
        LinearLayout layoutEx = findViewById(R.id.layout_ex);
        View linexp = findViewById(R.id.v_ex);
        if (createPath == 3||createPath == 4) {//uni框架不显示经常联系人
            linexp.setVisibility(View.GONE);
            layoutEx.setVisibility(View.GONE);
        } else {
            layoutEx.setVisibility(View.VISIBLE);
            linexp.setVisibility(View.VISIBLE);
        }
        layoutBottom = (LinearLayout)findViewById(R.id.ll_bottom);
        // Mode 4 needs no confirm button because clickChildPerson returns the person as soon as
        // one is tapped.
        if(createPath == 4){
            layoutBottom.setVisibility(View.GONE);// 隐藏底部按钮
        }else{
            layoutBottom.setVisibility(View.VISIBLE);
        }
        rvTitle = findViewById(R.id.rv_horizontal);//title
        rvMain = findViewById(R.id.rv_node);//tree
        rvPerson = findViewById(R.id.rv_person);//点击人员

        selectNum = findViewById(R.id.tv_select);

        btnAdd = findViewById(R.id.btn_add);
        // The activity itself is the click handler; onClick checks for R.id.btn_add.
        btnAdd.setOnClickListener(new ClickProxy(this));

        imageOrg = findViewById(R.id.img_org);
        orgName = findViewById(R.id.org_name);
        orgNumTv = findViewById(R.id.tv_org_num);//组织人员数量
        exNumTv = findViewById(R.id.tv_ex_num);//经常联系人数量

        // Switches from the main page to the tree; if the structure has not loaded yet,
        // clickCompany only shows a toast.
        layoutOrg.setOnClickListener(new ClickProxy(new View.OnClickListener() {//点击组织架构
            @Override
            public void onClick(View v) {
                mainLayout.setVisibility(View.GONE);//隐藏 主页
                rvTitle.setVisibility(View.VISIBLE);//显示 title
                rvMain.setVisibility(View.VISIBLE);//显示tree
                clickCompany();//点击树
            }
        }));

        // Hands the current tree picks, the earlier frequent picks and the preset ids to
        // ExActivity; its answer comes back through onActivityResult under REQUEST_EX_CODE.
        layoutEx.setOnClickListener(new ClickProxy(new View.OnClickListener() {//经常联系人
            @Override
            public void onClick(View v) {
                List<SelectAccountBean> selectList = new ArrayList<>();
                if (personMap.size() > 0) {
                    for (Map.Entry<String, SelectAccountBean> entry : personMap.entrySet()) {
                        selectList.add(entry.getValue());
                    }
                }
                Intent intent = new Intent(ContactNoteActivity.this, ExActivity.class);
                intent.putExtra("selectList", (Serializable) selectList);//传递已选的选人数据
                intent.putExtra("exYetSelectList", (Serializable) exSelectList);//传递之前选好的经常联系人人员数据
                intent.putExtra("unSelectIds", (Serializable) unSelectIds);
                startActivityForResult(intent, REQUEST_EX_CODE);
            }
        }));

        EditText edit_query = findViewById(R.id.edit_query);//搜索
        edit_query.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_UNSPECIFIED covers a hardware Enter key, which arrives with a
                // KeyEvent rather than a search action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {// 搜索按键动作
                    // A hardware key fires once on down and once on up; only the down event runs
                    // the search, and the up event is still consumed.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    String query = v.getText().toString().trim();
                    if (TextUtils.isEmpty(query)) {
                        ToastUtils.showToast("搜索不能为空");
                    } else {
                        queryFriend(query);
                    }
                    return true;
                }
                return false;
            }
        });
        edit_query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the search box returns to the main page through clickNav(0) and closes
                // the keyboard.
                if (s.toString().length() <= 0) {
                    clickNav(0);
                    hideInputKeyboard();
                }
            }
        });

    }

    public final void initDate() {
        // Both providers are scoped to this activity, so the instances survive configuration
        // changes and are shared by every observer registered here.
        addGroupViewModel = ViewModelProviders.of(this).get(AddGroupViewModel.class);
        groupViewModel = new ViewModelProvider(this).get(GroupViewModel.class);
        // The dialog is closed by the localAllData or queryData observer in getUserInfo, or by a
        // search result.
        showLoadingDialog("加载中...");
        getUserInfo();
        // Starts each screen instance with no picks.
        personMap.clear();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);//middle
        gAdapter = new GroupAdapter(this);
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(gAdapter);
        gAdapter.setOnItemClickListener(new OnItemClickListener() {//点击进入树
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TreeBean treeBean = mList.get(position);
                getClickId(treeBean);
            }
        });
        //top
        LinearLayoutManager horizontalManager = new LinearLayoutManager(this);
        horizontalManager.setOrientation(RecyclerView.HORIZONTAL);
        rvTitle.setLayoutManager(horizontalManager);
        nAdapter = new HorizontalAdapter();
        rvTitle.setAdapter(nAdapter);
        nAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping a breadcrumb truncates navList to that entry and redraws that level.
                clickNav(position);
            }
        });
        //person
        LinearLayoutManager layoutManagerPerson = new LinearLayoutManager(this);
        rvPerson.setLayoutManager(layoutManagerPerson);
        pAdapter = new PersonAdapter(this);
        rvPerson.setAdapter(pAdapter);
    }

    public final void getUserInfo() {
        mainLayout.setVisibility(View.VISIBLE);
        //展示首页的组织架构
        String orgNameStr = LoginShared.getOrgName(mActivity);
        orgName.setText(orgNameStr);
        userId = LoginShared.getUserId(mActivity);
        userName = LoginShared.getUserNameNike(mActivity);

        orgModel = ViewModelProviders.of(this).get(BaseOrgModel.class);
        // Local structure data arrives through localAllData below; a null value there means
        // nothing is cached locally.
        orgModel.getFormatFileInfo(mActivity);

        orgModel.localAllData.observe(this, new Observer<DeptStructureRes>() {
            @Override
            public void onChanged(DeptStructureRes result) {
                if (result == null) {
                    // Falls back to a network request with 1; the dialog stays open until a
                    // non-null structure or queryData arrives.
                    orgModel.getOrgInfo(mActivity, 1);//请求接口
                } else {
                    closeLoading();//关闭loading
                    resultAll = result;
                    if (resultAll == null || resultAll.getDeptTree() == null || resultAll.getDeptTree().size() <= 0) {
                        orgNumTv.setText("(0)");
                    } else {
                        // The header count sums accountCount over top-level departments only; for
                        // example, top departments with 12 and 8 accounts show "(20)".
                        int accountC = 0;
                        for (DeptStructureDomain item : resultAll.getDeptTree()) {
                            accountC += item.getAccountCount();
                        }
                        orgNumTv.setText("(" + accountC + ")");
                    }
                }
            }
        });

        orgModel.queryData.observe(this, new Observer<DeptStructureRes>() {
            @Override
            public void onChanged(DeptStructureRes result) {
                //查询去更新界面UI
                closeLoading();
                if (result != null) {
                    // Query results only replace resultAll; the organization count shown on the
                    // main page is not recalculated here.
                    resultAll = result;
                }
            }
        });

        ExContactsModel exContactsModel = ViewModelProviders.of(this).get(ExContactsModel.class);
        exContactsModel.getQueryFriends();
        // Only the number of frequent contacts is shown here; the list itself is chosen inside
        // ExActivity.
        exContactsModel.exFriends.observe(this, new Observer<List<GroupMember>>() {
            @Override
            public void onChanged(List<GroupMember> groupMembers) {
                if (groupMembers == null || groupMembers.size() < 1) {
                    exNumTv.setText("(0)");
                } else {
                    exNumTv.setText("(" + groupMembers.size() + ")");
                }
            }
        });
    }

    /**
     * Drills into a department: its child departments become the new mList, a breadcrumb entry is
     * pushed, and its direct accounts fill rvPerson.
     */
    public final void getClickId(TreeBean item) {
        rvTitle.setVisibility(View.VISIBLE);//显示顶部
        mList.clear();
        if (item.getTreeChildren() == null || item.getTreeChildren().size() <= 0) {
            rvMain.setVisibility(View.GONE);
        } else {
            rvMain.setVisibility(View.VISIBLE);
            for (DeptStructureDomain child : item.getTreeChildren()) {
                TreeBean treeBean = new TreeBean();
                treeBean.setDeptName(child.getDeptName());
                treeBean.setId(child.getId());
                // Each child is built as item type 2, the same type clickCompany uses for
                // top-level departments.
                treeBean.setItemType(2);
                treeBean.setTreeChildren(child.getChildren());
                treeBean.setParentId(child.getParentId());
                treeBean.setAccountDomains(child.getAccountDomains());
                treeBean.setAccountCount(child.getAccountCount());
                mList.add(treeBean);
            }
        }
        gAdapter.setNewInstance(mList);
        gAdapter.notifyDataSetChanged();//刷新界面树

        // The breadcrumb keeps its own copy, because mList is cleared on every navigation and a
        // shared list would empty the stored level.
        List<TreeBean> list = new ArrayList<>();
        list.addAll(mList);
        List<SimpleAccountDomain> listRels = new ArrayList<>();
        // The accounts are copied for the same reason, so clickNav can rebuild this level's people
        // later.
        listRels.addAll(item.getAccountDomains());
        navList.add(new NavInfo(item.getId(), item.getDeptName(), list, listRels, item.getCheck()));
        nAdapter.setNewInstance(navList);
        nAdapter.notifyDataSetChanged();//刷新顶部
        //人员
        if (item.getAccountDomains() == null || item.getAccountDomains().size() <= 0) {
            rvPerson.setVisibility(View.GONE);
        } else {
            rvPerson.setVisibility(View.VISIBLE);
            accountList.clear();
            for (SimpleAccountDomain rel : item.getAccountDomains()) {
                PersonInfo person = new PersonInfo();
                person.setNickName(rel.getNickName());
                person.setId(rel.getId());
                person.setPhotoLink(rel.getPhotoLink());
                // Each person starts with the department's check state; setSelectPerson then
                // adjusts it against personMap.
                person.setCheck(item.getCheck());
                if (unAllSelectIds != null && unAllSelectIds.contains(rel.getId())) {
                    person.setClick(true);
                }
                accountList.add(person);
            }
            setSelectPerson();
            pAdapter.setType(0);
            pAdapter.setNewInstance(accountList);
            pAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Redraws the breadcrumb level at position; position 0 also returns to the main page and hides
     * the tree and people lists.
     */
    public final void clickNav(int position) {
        if (position == 0) {//返回顶部,隐藏其他
            rvTitle.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);

            rvMain.setVisibility(View.GONE);
            rvPerson.setVisibility(View.GONE);
            accountList.clear();
        }
        if (navList.size() < 1) {
            return;
        }
        // Keeps entries 0 to position; for example, with [root, org, A, B], tapping 1 leaves
        // [root, org] and shows the org's top departments, and with no accounts stored for that
        // entry rvPerson is hidden.
        navList = navList.subList(0, position + 1);
        NavInfo info = navList.get(position);
        nAdapter.setNewInstance(navList);
        nAdapter.notifyDataSetChanged();

        mList.clear();
        //树
        if (info.getDepList() == null || info.getDepList().size() <= 0) {
            // The root entry has an empty department list, so clickNav(0) leaves the tree hidden.
            rvMain.setVisibility(View.GONE);
        } else {
            rvMain.setVisibility(View.VISIBLE);
            mList.addAll(info.getDepList());
            gAdapter.setNewInstance(mList);
            gAdapter.notifyDataSetChanged();
        }
        //人员
        if (info.getAccountDomains() == null || info.getAccountDomains().size() <= 0) {
            rvPerson.setVisibility(View.GONE);
        } else {
            rvPerson.setVisibility(View.VISIBLE);
            accountList.clear();
            for (SimpleAccountDomain rel : info.getAccountDomains()) {
                PersonInfo personInfo = new PersonInfo();
                personInfo.setNickName(rel.getNickName());
                personInfo.setId(rel.getId());
                personInfo.setPhotoLink(rel.getPhotoLink());
                // Unlike getClickId, the department's check state is not copied, so check marks
                // come only from setSelectPerson.
                if (unAllSelectIds != null && unAllSelectIds.contains(rel.getId())) {
                    personInfo.setClick(true);
                }
                accountList.add(personInfo);
            }
            setSelectPerson();
            pAdapter.setType(0);
            pAdapter.setNewInstance(accountList);
            pAdapter.notifyDataSetChanged();
        }
    }

    /**
     * With picks present, people whose id is in personMap are checked and all others keep their
     * current mark; with no picks, every person is unchecked.
     */
    public final void setSelectPerson() {
        if (accountList.size() > 0) {
            for (PersonInfo item : accountList) {
                if (personMap.size() > 0) {
                    if (personMap.get(item.getId()) != null) {
                        item.setCheck(true);
                    }
                } else {
                    item.setCheck(false);
                }
            }
        }
    }

    @Override
    public void clickChildPerson(Boolean check, PersonInfo personInfo) {
        if(createPath == 4){
            // In mode 4 a tap sends that one person to the uni callback as JSON and closes the
            // screen; without a uni app or callback, nothing happens.
            JSONObject json = null;
                if (UniAppManager.getInstance().getmUniMP()!= null && UniAppManager.getInstance().getmCallback() != null) {
                    // 返回数据
                    UniUserInfo uniInfo = new UniUserInfo();//账号数据
                    List<UniUserInfo.UniUse> userList = new ArrayList<>();//账号集合
                    UniUserInfo.UniUse userInfo = new UniUserInfo.UniUse();
                    userInfo.setNick_name(personInfo.getNickName());
                    userInfo.setId(personInfo.getId());
                    userInfo.setPhone(personInfo.getPhone());
                    userInfo.setPhotoLink(personInfo.getPhotoLink());
                    userList.add(userInfo);
                    uniInfo.setUserList(userList);
                    json =(JSONObject) JSON.toJSON(uniInfo);
                    UniAppManager.getInstance().getmCallback().invoke(json);//第三方框架传递回调参数
                    finish();
                }
        }else{
            // Checking a person stores a fresh entry under their id, replacing any entry with the
            // same id, and unchecking removes it.
            if (check) {
                personMap.put(personInfo.getId(), new SelectAccountBean(personInfo.getId(), personInfo.getNickName(), personInfo.getPhone(), personInfo.getPhotoLink()));
            } else {
                personMap.remove(personInfo.getId());
            }
            setSelectNum();
        }
    }

    public final void setSelectNum() {
        // Shows tree picks plus frequent picks; for example, 3 in personMap and exNum 2 show "已选
        // 5", and a total of 0 gives the button its gray background.
        selectNum.setText(String.format("已选 %s", personMap.size()+exNum));
        if(personMap.size()+exNum<1){
            btnAdd.setBackground(getDrawable(R.drawable.btn_seletor_common_primary_gray));
        }else{
            btnAdd.setBackground(getDrawable(R.drawable.btn_seletor_common_primary));
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results leave the selection unchanged.
        if (requestCode == REQUEST_EX_CODE && resultCode == RESULT_OK) {
            exSelectList = (List<GroupMember>) data.getSerializableExtra("exSelectList");
            // A non-empty result replaces the frequent picks; an empty or missing list still sets
            // exSelectList but leaves exNum and the id lists as they were.
            if (exSelectList != null && exSelectList.size() > 0) {
                unExSelectIds.clear();
                for (GroupMember member : exSelectList) {
                    unExSelectIds.add(member.getUserId());
                }
                // The union is rebuilt rather than appended to, so ids from an earlier ExActivity
                // result do not linger.
                unAllSelectIds.clear();
                unAllSelectIds.addAll(unExSelectIds);
                unAllSelectIds.addAll(unSelectIds);
                exNum = exSelectList.size();
                setSelectNum();
            }
        }
    }
    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_add) {
            // The gray background set by setSelectNum does not block clicks, so an empty selection
            // is rejected here instead.
            if (personMap.size() <= 0&&exNum==0) {
                ToastUtils.showToast("请先选择成员");
                return;
            }
            // Tree picks come first, then frequent contacts, whose phone is set to an empty
            // string.
            List<SelectAccountBean> selectData = new ArrayList<>();
            if (personMap.size() > 0) {
                for (Map.Entry<String, SelectAccountBean> entry : personMap.entrySet()) {
                    selectData.add(entry.getValue());
                }
            }
            if(exSelectList!=null&&exSelectList.size()>0){
                for(GroupMember groupMember:exSelectList){
                     selectData.add(new SelectAccountBean(groupMember.getUserId(),groupMember.getName(),"",groupMember.getPortraitUri()));
                }
            }

            if (createPath == 0) {//添加多个成员
                List<AddGroupUserRequest> addGroupUserRequests = new ArrayList<>();
                for (SelectAccountBean selectAccountBean:selectData){
                    AddGroupUserRequest addGroupUserRequest = new AddGroupUserRequest();
                    addGroupUserRequest.setUserId(selectAccountBean.getId());
                    addGroupUserRequest.setName(selectAccountBean.getNickName());
                    addGroupUserRequest.setPortraitUri(selectAccountBean.getPhotoLink());
                    addGroupUserRequests.add(addGroupUserRequest);
                }
                showLoadingDialog("加载中...");
                // The outcome arrives in addGroupMemberResult, which reports success to the caller
                // or shows the error message.
                addGroupViewModel.addGroupMember(addGroupUserRequests, groupId, false);
            } else if (createPath == 1 || createPath == 2) {
                showLoadingDialog("创建群聊");
                // The cached id and name are read again from LoginShared if they are empty.
                if(TextUtils.isEmpty(userId)){
                    userId = LoginShared.getUserId(this);
                }
                if(TextUtils.isEmpty(userName)){
                    userName = LoginShared.getUserNameNike(this);
                }
                // The outcome arrives through createGroupId and then mGroupInfoLiveData in
                // obServerListener.
                addGroupViewModel.createGroup(selectData, userId, userName);
            } else if (createPath == 3) {//uni框架添加聊天对象
                // Unlike mode 4, every selected account is sent in one list; without a uni app or
                // callback, the click does nothing.
                if (UniAppManager.getInstance().getmUniMP()!= null&& UniAppManager.getInstance().getmCallback() != null) {
                    // 返回数据
                    UniUserInfo uniInfo = new UniUserInfo();// 账号数据
                    List<UniUserInfo.UniUse> userList = new ArrayList<>();//账号集合
                    for(SelectAccountBean accountBean:selectData){
                        UniUserInfo.UniUse userInfo = new UniUserInfo.UniUse();
                        userInfo.setNick_name(accountBean.getNickName());
                        userInfo.setId(accountBean.getId());
                        userInfo.setPhone(accountBean.getPhone());
                        userInfo.setPhotoLink(accountBean.getPhotoLink());
                        userList.add(userInfo);
                    }
                    uniInfo.setUserList(userList);
                    JSONObject json =(JSONObject) JSON.toJSON(uniInfo);
                    UniAppManager.getInstance().getmCallback().invoke(json);//第三方框架传递回调参数
                    finish();
                }
            }else if (createPath == 5) {// 只返回id和昵称
                // Phone and photo are blanked, so the caller receives only ids and nicknames under
                // "id_list"; modes not handled here, such as 4, do nothing on click.
                ArrayList<SelectAccountBean> result = new ArrayList<>();
                for (SelectAccountBean selectAccountBean:selectData){
                    SelectAccountBean selectAccountBean1 = new SelectAccountBean(selectAccountBean.getId(), selectAccountBean.getNickName(), "", "");
                    result.add(selectAccountBean1);
                }
                Intent intent = new Intent();
                intent.putExtra("id_list", result);
                setResult(RESULT_OK,intent);
                finish();
            }
        }
    }

    @Override
    public void clickChildBox(Boolean check, TreeBean personInfo) {
        if(createPath == 4){
            // In mode 4 only a single person may be tapped, so department checkboxes are ignored.
            return;  // 框架的选人不给选中人员
        }
        for (TreeBean bean : mList) {
            if (personInfo.getId().equals(bean.getId())) {//找到tree选中
                bean.setCheck(check);//状态
                if (bean.getAccountDomains() != null && bean.getAccountDomains().size() > 0) {
                    for (SimpleAccountDomain domain : bean.getAccountDomains()) {
                        // Ids in unAllSelectIds are skipped; for example, checking a department
                        // with A, B and C, where B is flagged, adds A and C and raises the count
                        // by 2.
                        if (unAllSelectIds == null || !unAllSelectIds.contains(domain.getId())){
                            if (check) {
                                personMap.put(domain.getId(),new SelectAccountBean(domain.getId(),domain.getNickName(),domain.getPhone(),domain.getPhotoLink()));
                            } else {
                                personMap.remove(domain.getId());
                            }
                            setSelectNum();
                        }
                    }
                }
            }
        }
    }

    public final void queryFriend(String query) {
        showLoadingDialog("加载中...");
        // Any earlier search observer is removed first, so each result is handled by only the
        // observer for the latest query.
        orgModel.localSearchList.removeObservers(this);
        orgModel.getSearchAccount(mActivity, query);
        orgModel.localSearchList.observe(this, new Observer<List<OrgDepAccountEntity>>() {
            @Override
            public void onChanged(List<OrgDepAccountEntity> list) {
                closeLoading();
                if (list == null || list.size() < 1) {
                    ToastUtils.showToast("找不到关于“ " + query + " ”的联系人");
                } else {
                    // Results replace the people list and hide both the main page and the tree,
                    // with the breadcrumb row still shown.
                    rvTitle.setVisibility(View.VISIBLE);
                    mainLayout.setVisibility(View.GONE);//隐藏 主页

                    rvMain.setVisibility(View.GONE);//隐藏tree
                    rvPerson.setVisibility(View.VISIBLE);//显示搜索到的人

                    accountList.clear();
                    for (OrgDepAccountEntity rel : list) {
                        PersonInfo person = new PersonInfo();
                        person.setNickName(rel.getNickName());
                        person.setId(rel.getId());
                        person.setPhotoLink(rel.getPhotoLink());
                        person.setDepStr(rel.getDepNameStr());
                        person.setPhone(rel.getPhone());

                        // Both flags are set explicitly for every result, because PersonInfo
                        // objects are rebuilt on each search.
                        if (unAllSelectIds != null && unAllSelectIds.contains(rel.getId())) {
                            person.setClick(true);
                        } else {
                            person.setClick(false);
                        }
                        if (personMap.get(rel.getId()) != null) {//之前已选
                            person.setCheck(true);
                        }else {
                            person.setCheck(false);
                        }
                        accountList.add(person);
                    }
                    // Type 1 and the query switch PersonAdapter to its search display.
                    pAdapter.setType(1);
                    pAdapter.setInputInfo(query);
                    pAdapter.setNewInstance(accountList);
                    pAdapter.notifyDataSetChanged();

                }
            }
        });
    }

    /**
     * Builds the top level from resultAll and resets the breadcrumb to exactly two entries, the
     * root and the organization.
     */
    public final void clickCompany() {
        mList.clear();
        if (resultAll != null) {
            for (DeptStructureDomain child : resultAll.getDeptTree()) {
                TreeBean treeBean = new TreeBean();
                treeBean.setDeptName(child.getDeptName());
                treeBean.setId(child.getId());
                treeBean.setItemType(2);
                treeBean.setTreeChildren(child.getChildren());
                treeBean.setAccountDomains(child.getAccountDomains());
                treeBean.setParentId(child.getParentId());
                treeBean.setAccountCount(child.getAccountCount());
                mList.add(treeBean);
            }
            List<TreeBean> list = new ArrayList<>();
            list.addAll(mList);

            navList.clear();
            // The root entry has no departments and null accounts, so clickNav(0) shows neither
            // tree nor people.
            navList.add(new NavInfo("0", "通讯录", new ArrayList<>(), null, false));
            // The organization entry keeps a copy of the top departments and null accounts, so
            // returning to it hides rvPerson.
            navList.add(new NavInfo("1", orgName.getText().toString(), list, null, false));
            nAdapter.setList(navList);
            gAdapter.setNewInstance(mList);
            gAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast("暂无数据");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the picks held by this instance when the activity is destroyed.
        personMap.clear();
    }
}
