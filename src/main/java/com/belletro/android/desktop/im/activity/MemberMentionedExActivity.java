/*
 * Mention picker for a group chat. GroupViewModel loads the group's members; this screen drops the
 * current user and hands the rest to MemberSeeViewModel, whose full and filtered results feed the
 * adapter. Typing in the search box asks the view model for a filtered list, and the "all" row is
 * added only while the box is empty. Picking a row passes that member to RongMentionManager and
 * closes the screen.
 */
package com.belletro.android.desktop.im.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.adapter.MemberMentionedAdapter;
import com.belletro.android.desktop.im.entity.GroupMember;
import com.belletro.android.desktop.im.viewmodel.GroupViewModel;
import com.belletro.android.desktop.im.viewmodel.MemberSeeViewModel;
import com.belletro.android.desktop.sdk.response.GroupUserPageResponse;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.widget.ClearWriteEditText;
import com.belletro.android.desktop.widget.SideBar;

import io.rong.imkit.feature.mention.RongMentionManager;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * "@" picker of a group chat: the group's members (without me) under an "@所有人" row; the picked
 * member goes back to the input bar through RongMentionManager.
 */
public class MemberMentionedExActivity extends TitleBaseActivity implements MemberMentionedAdapter.MyListener {
    public MemberMentionedAdapter adapter;
    public MemberSeeViewModel seeViewModel;
    public ClearWriteEditText etSearch;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ex_mention_members);
        getTitleBar().setTitle("选择提醒的人");
        findViewById(R.id.ll_bottom).setVisibility(View.GONE);
        etSearch = findViewById(R.id.et_menber_search);
        ListView listView = findViewById(R.id.lv_list);
        SideBar sideBar = findViewById(R.id.sb_sidebar);
        sideBar.setTextView((TextView) findViewById(R.id.tv_popup_bg));
        adapter = new MemberMentionedAdapter(this);
        listView.setAdapter(adapter);
        sideBar.setOnTouchingLetterChangedListener(s -> {
            // The first char of the touched letter is the section key, and only a position other
            // than -1 moves the list.
            int position = adapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                listView.setSelection(position);
            }
        });

        seeViewModel = new MemberSeeViewModel(getApplication());
        seeViewModel.getMemberListResult().observe(this, members -> adapter.updateList(withAll(members)));
        // While the search box is empty, the filter result gets the "all" row back, so clearing
        // the text restores the full list with that row; a non-empty query shows the matches only.
        seeViewModel.getFilterMemberResult().observe(this, members ->
                adapter.updateList(TextUtils.isEmpty(etSearch.getText()) ? withAll(members) : members));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Queries on every text change, including deletions down to an empty string.
                seeViewModel.getQueryList(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        GroupViewModel groupViewModel = new ViewModelProvider(this).get(GroupViewModel.class);
        showLoadingDialog("加载中...");
        groupViewModel.groupList.observe(this, list -> {
            dismissLoadingDialog();
            List<GroupUserPageResponse> others = new ArrayList<>();
            String me = LoginShared.getUserId(this);
            if (list != null) {
                for (GroupUserPageResponse item : list) {
                    // Skips null entries and the entry whose id equals the logged-in user's id, so
                    // the user cannot mention themself.
                    if (item != null && !TextUtils.equals(item.getId(), me)) others.add(item);
                }
            }
            // The loading dialog closes on the first delivery, and a null list reaches the view
            // model as an empty one.
            seeViewModel.getMemberData(others, new ArrayList<>(), 1);
        });
        groupViewModel.getGroupList(getIntent().getStringExtra("targetId"), true);
    }

    /** The members with the "@所有人" row (user id "-1") on top. */
    public final List<GroupMember> withAll(List<GroupMember> members) {
        GroupMember all = new GroupMember();
        // The user id -1 is what selectItem passes on to RongMentionManager when this row is
        // picked.
        all.setUserId("-1");
        all.setName(getString(R.string.yzm_member_mention_all_member));
        all.setNameSpelling("@");
        List<GroupMember> result = new ArrayList<>();
        result.add(all);
        result.addAll(members);
        return result;
    }

    @Override
    public void selectItem(Boolean isCheck, GroupMember member) {
        // An empty portrait string becomes a null Uri rather than a parsed empty one.
        Uri portrait = TextUtils.isEmpty(member.getPortraitUri()) ? null : Uri.parse(member.getPortraitUri());
        RongMentionManager.getInstance().mentionMember(new UserInfo(member.getUserId(), member.getName(), portrait));
        finish();
    }
}
