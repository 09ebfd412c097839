/*
 * Lets the user confirm a list of members and creates a group chat from them. The members arrive
 * as a serialized UniUserInfo extra and all start checked. The map keyed by user id holds the
 * current selection, and the adapter's toggles reach it through clickChild. Pressing the add
 * button turns the map into SelectAccountBean entries and asks AddGroupViewModel to create the
 * group. The returned id triggers GroupViewModel.getGroupInfo, whose response caches the group
 * locally, opens its conversation and closes this screen.
 */
package com.belletro.android.desktop.unipage;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.IMManager;
import com.belletro.android.desktop.im.activity.TitleBaseActivity;
import com.belletro.android.desktop.im.entity.GroupInfoResponse;
import com.belletro.android.desktop.im.entity.SelectAccountBean;
import com.belletro.android.desktop.im.viewmodel.AddGroupViewModel;
import com.belletro.android.desktop.im.viewmodel.GroupViewModel;
import com.belletro.android.desktop.unipage.adapter.UniGroupAdapter;
import com.belletro.android.desktop.unipage.bean.UniUserInfo;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.ClickProxy;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UniCreateGroupActivity extends TitleBaseActivity implements UniGroupAdapter.MyPersonListener, View.OnClickListener {

    public RecyclerView rv;

    public UniGroupAdapter groupAdapter;

    public TextView selectTv;

    public GroupViewModel groupViewModel;

    public String groupId;

    /**
     * Current selection keyed by member id, so a repeated id replaces the earlier entry and the
     * counter shows distinct ids; incoming users with ids a, a, b show a count of 2.
     */
    public Map<String, UniUserInfo.UniUse> map = new HashMap<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uni_create_group);
        initView();
    }

    public final void initView() {
        getTitleBar().setTitle("选择成员");
        rv = findViewById(R.id.rv_friends);
        selectTv = findViewById(R.id.tv_select);
        findViewById(R.id.btn_add).setOnClickListener(new ClickProxy(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        groupViewModel = new ViewModelProvider(this).get(GroupViewModel.class);
        groupAdapter = new UniGroupAdapter(this);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(groupAdapter);
        // When the extra is missing or its list is empty, nothing is listed and the map stays
        // empty, so submitting only shows the "pick members" toast.
        UniUserInfo userInfo = (UniUserInfo) getIntent().getSerializableExtra("selectList");
        if (userInfo != null) {
            if (userInfo.getUserList() != null && userInfo.getUserList().size() > 0) {
                for (UniUserInfo.UniUse use : userInfo.getUserList()) {
                    map.put(use.getId(), use);
                    // Marking every incoming member as checked keeps the adapter's check boxes in
                    // line with the map, which already holds all of them.
                    use.setCheck(true);
                }
                groupAdapter.setNewInstance(userInfo.getUserList());
                groupAdapter.notifyDataSetChanged();
                selectTv.setText("已选（" + map.size() + ")");
            }
        }
        // Second half of the creation chain: this fires only after getGroupInfo is called from the
        // createGroupId observer, and the loading dialog shown on submit is closed here. A null
        // response closes the dialog but leaves the screen open.
        groupViewModel.mGroupInfoLiveData.observe(this, new Observer<GroupInfoResponse>() {
            @Override
            public void onChanged(GroupInfoResponse response) {
                dismissLoadingDialog();
                if (response != null) {
                    Uri uri = Uri.parse(response.getGroupPortraitUri());
                    //保存群组用户信息到本地
                    IMManager.getInstance().updateGroupInfoCache(response.getId(), response.getGroupName(), uri);
                    ToastUtils.showToast("创建成功");
                    // Uses the groupId field, which the createGroupId observer sets before it
                    // requests the group info.
                    RouteUtils.routeToConversationActivity(UniCreateGroupActivity.this, Conversation.ConversationType.GROUP, groupId);
                    finish();
                }

            }
        });

    }

    @Override
    public void clickChild(Boolean isSelec, UniUserInfo.UniUse info) {
        if (isSelec) {
            map.put(info.getId(), info);
        } else {
            map.remove(info.getId());
        }
        selectTv.setText("已选（" + map.size() + ")");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add) {
            // An empty selection is rejected before the loading dialog appears, so no dialog is
            // left open.
            if (map.size() < 1) {
                ToastUtils.showToast("请选择成员");
                return;
            }
            showLoadingDialog("创建群聊");
            // The ViewModel is scoped to this activity, so repeated clicks reuse one instance; the
            // hasObservers check below therefore attaches its observer only on the first click.
            AddGroupViewModel addGroupViewModel = ViewModelProviders.of(this).get(AddGroupViewModel.class);
            List<SelectAccountBean> list = new ArrayList<>();
            for (Map.Entry<String, UniUserInfo.UniUse> entry : map.entrySet()) {
                SelectAccountBean selectAccountBean = new SelectAccountBean(entry.getValue().getId(),
                        entry.getValue().getNick_name(),
                        entry.getValue().getPhone(), entry.getValue().getPhotoLink());
                list.add(selectAccountBean);
            }
            addGroupViewModel.createGroup(list, "", "");
            if (!addGroupViewModel.createGroupId.hasObservers()) {
                addGroupViewModel.createGroupId.observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String id) {
                        // A null or empty id means no group was created: the dialog is closed, the
                        // user stays on this screen and can submit again.
                        if (!TextUtils.isEmpty(id)) {
                            groupId = id;
                            groupViewModel.getGroupInfo(id, true);
                        } else {
                            dismissLoadingDialog();
                        }
                    }
                });
            }
        }
    }
}
