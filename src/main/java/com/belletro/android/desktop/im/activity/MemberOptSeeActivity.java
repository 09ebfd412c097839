/*
 * Shows a group's members in a searchable, letter-indexed list, either to view them or to pick
 * some for removal. The group view model loads the member pages for the intent's group id. Each
 * time they arrive they go, with the excluded ids and the mode, to the member-see view model,
 * whose full and filtered results both replace the adapter's contents. Taps come back through
 * selectItem, which either opens a user detail screen or tracks a selection. The bottom button
 * returns the chosen user ids to the caller as "id_list". initView must run before initData,
 * because the observers use the adapter, list and sidebar it builds.
 */
package com.belletro.android.desktop.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.adapter.MemberOptAdapter;
import com.belletro.android.desktop.im.entity.GroupMember;
import com.belletro.android.desktop.im.viewmodel.GroupViewModel;
import com.belletro.android.desktop.im.viewmodel.MemberSeeViewModel;
import com.belletro.android.desktop.sdk.response.GroupUserPageResponse;
import com.belletro.android.desktop.widget.ClearWriteEditText;
import com.belletro.android.desktop.widget.SideBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MemberOptSeeActivity extends TitleBaseActivity implements View.OnClickListener, MemberOptAdapter.MyListener {
    public MemberOptAdapter adapter;
    public LinearLayout layoutBottom;
    public int type;
    public ClearWriteEditText searchEt;
    public ListView menberListlv;
    public SideBar sideBarSb;
    public TextView selectNum;
    public Button btnSelect;
    public MemberSeeViewModel seeViewModel;
    public String groupId;
    public GroupViewModel groupViewModel;
    /**
     * Members ticked in removal mode, in the order they were ticked; unticking drops the first
     * element equal to the member, as List.remove does.
     */
    public List<GroupMember> selectList = new ArrayList<>();
    /**
     * Starts empty and is replaced by the caller's "exculde_id_list" when that extra is present;
     * it is passed to getMemberData on every load.
     */
    public List<String> unSelectIds = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_opt);
        initView();
        initData();
    }

    public final void initView() {
        layoutBottom = findViewById(R.id.ll_bottom);
        // type 1 only shows members, any other type lets members be selected for removal
        type = getIntent().getIntExtra("member_opt_type", 1);
        groupId = getIntent().getStringExtra("groupId");
        if (type == 1) {
            layoutBottom.setVisibility(View.GONE);
            getTitleBar().setTitle("查看成员");
        } else {
            layoutBottom.setVisibility(View.VISIBLE);
            getTitleBar().setTitle("删除成员");
        }
        // This dialog stays up until the first full member list reaches initData's observer;
        // filtered results never dismiss it.
        showLoadingDialog("加载中...");
        searchEt = findViewById(R.id.et_menber_search);
        menberListlv = findViewById(R.id.lv_list);
        TextView dialog = findViewById(R.id.tv_popup_bg);
        sideBarSb = findViewById(R.id.sb_sidebar);
        sideBarSb.setTextView(dialog);
        selectNum = findViewById(R.id.tv_select_num);
        btnSelect = findViewById(R.id.btn_select);
        btnSelect.setOnClickListener(this);
        adapter = new MemberOptAdapter(this);
        menberListlv.setAdapter(adapter);
        adapter.setUnClick(type == 1 ? 1 : 0);
    }

    public final void initData() {
        // Built directly instead of through ViewModelProvider, so each onCreate makes a fresh
        // instance, while groupViewModel is scoped to the activity by the provider.
        seeViewModel = new MemberSeeViewModel(getApplication());
        groupViewModel = new ViewModelProvider(this).get(GroupViewModel.class);
        groupViewModel.getGroupList(groupId, true);
        Serializable serializable = getIntent().getSerializableExtra("exculde_id_list");
        // The cast is unchecked: the extra is taken to be a List of String without checking its
        // elements.
        if (null != serializable) {
            unSelectIds = (List<String>) serializable;
        }
        groupViewModel.groupList.observe(this, new Observer<List<GroupUserPageResponse>>() {
            @Override
            public void onChanged(List<GroupUserPageResponse> groupUserPageResponses) {
                // Each new group list rebuilds the member list, so any later change to groupList
                // refreshes the screen.
                seeViewModel.getMemberData(groupUserPageResponses, unSelectIds, type);
            }
        });
        seeViewModel.getMemberListResult().observe(this, new Observer<List<GroupMember>>() {
            @Override
            public void onChanged(List<GroupMember> groupMembers) {
                dismissLoadingDialog();
                adapter.updateList(groupMembers);
            }
        });
        seeViewModel.getFilterMemberResult().observe(this, new Observer<List<GroupMember>>() {
            @Override
            public void onChanged(List<GroupMember> groupMembers) {
                adapter.updateList(groupMembers);
            }
        });
        sideBarSb.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the touched letter is used; -1 means no section
                // matches, so the list keeps its current scroll position.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    menberListlv.setSelection(position);
                }
            }
        });
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every keystroke starts a query; its result arrives through the filter observer
                // and replaces the adapter's list.
                filterMember(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_select) {
            Intent intent = new Intent();
            ArrayList<String> ids = new ArrayList<>();
            // With nothing ticked, an empty id list is still returned with RESULT_OK.
            if (selectList.size() > 0) {
                for (GroupMember m : selectList) {
                    ids.add(m.getUserId());
                }
            }
            intent.putExtra("id_list", ids);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void selectItem(Boolean isSelect, GroupMember member) {
        if (type == 1) {
            Intent intent = new Intent(this, UserDetailActivity.class);
            intent.putExtra("target_id", member.getUserId());
            startActivity(intent);
        } else {
            if (isSelect) {
                selectList.add(member);
            } else {
                selectList.remove(member);
            }
            // Counts current selections, so ticking two members and then unticking one shows 1.
            selectNum.setText("已选择 （" + selectList.size() + ")");
        }
    }

    public final void filterMember(String s) {
        // Guards against text changes that fire before initData has created the view model.
        if (seeViewModel != null) {
            seeViewModel.getQueryList(s);
        }
    }

}
