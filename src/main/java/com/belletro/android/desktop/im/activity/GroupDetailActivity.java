/*
 * Shows and edits the settings of one group conversation: its portrait, name, member grid, mute
 * and pin switches, robot entry, history search, complaint entry and quit or dismiss action.
 * onCreate reads the target id and conversation type from the intent. initView then binds the
 * views and asks the IM SDK for the current pin and mute state, and initData creates two view
 * models and observes their LiveData. Each user action starts a request or another screen, and the
 * observers or onActivityResult refresh the views when the results come back. updateGroupInfoView
 * caches group info (name, creator, portrait, robot permissions) in fields that the click handlers
 * read later.
 */
package com.belletro.android.desktop.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.tencent.open.log.SLog;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.activity.HomeActivity;
import com.belletro.android.desktop.api.model.MultipartResult;
import com.belletro.android.desktop.common.EventContent;
import com.belletro.android.desktop.common.EventMessage;
import com.belletro.android.desktop.im.IMManager;
import com.belletro.android.desktop.im.adapter.GridGroupMemberAdapter;
import com.belletro.android.desktop.im.dialog.CommonDialog;
import com.belletro.android.desktop.im.dialog.ImGroupPopupWindow;
import com.belletro.android.desktop.im.entity.GroupInfoResponse;
import com.belletro.android.desktop.im.viewmodel.GroupDetailViewModel;
import com.belletro.android.desktop.im.viewmodel.GroupViewModel;
import com.belletro.android.desktop.sdk.request.GroupUpdateRequest;
import com.belletro.android.desktop.sdk.response.GroupUserPageResponse;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.utils.GlideImageLoader;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.ClickProxy;
import com.belletro.android.desktop.view.SelectPictureDialog;
import com.belletro.android.desktop.widget.SelectableRoundedImageView;
import com.belletro.android.desktop.widget.WrapHeightGridView;

import io.rong.imkit.IMCenter;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会话设置
 * 群聊信息/群聊设置
 */
public class GroupDetailActivity extends TitleBaseActivity implements View.OnClickListener, ImGroupPopupWindow.MyListener {

    public final String TAG = "GroupDetailActivity";

    /**
     * Passed to GridGroupMemberAdapter in initView as its display limit for the member grid.
     */
    public static final int SHOW_GROUP_MEMBER_LIMIT = 50;
    /**
     * 添加组织成员请求码
     */
    public final int REQUEST_ADD_GROUP_MEMBER = 1000;
    /**
     * 移除组织成员请求码
     */
    public final int REQUEST_REMOVE_GROUP_MEMBER = 1001;

    public GroupViewModel groupViewModel;
    public String groupId;
    public Conversation.ConversationType conversationType;
    public String groupName;
    /**
     * True only when the server reports the group as renamed. It decides whether the real name or
     * the placeholder is shown, and whether the rename screen is given the current name.
     */
    public boolean isUpdateGroupName;
    /**
     * Last known member count, shown as the "(n)" suffix of the name. It stays 0 until a group
     * info response carries a non-null count, and keeps its old value when a later response has
     * none.
     */
    public int num = 0;
    public SelectableRoundedImageView groupPortraitIv;
    public TextView etGroupName;
    public TextView tvGroupMemberInfo;
    public WrapHeightGridView groupMemberGv;
    public CheckBox setDis;
    public CheckBox setTop;
    public TextView robotNumTv;
    public TextView btnGroupQuit;
    public LinearLayout llViewGroupAllGo;
    public GroupDetailViewModel groupDetailViewModel;
    public GridGroupMemberAdapter memberAdapter;
    /**
     * One list instance, created in initData and refilled in place by the member observer.
     * getGroupMemberAllIdList reads it, so it is empty until the first member list arrives.
     */
    public List<GroupUserPageResponse> groupMemberAllList;

    /**
     * Always the server's group name, even while the placeholder is displayed. The portrait update
     * request, the history search and the rename screen use this value.
     */
    public String mGroupName;
    public String mGroupPortraitUri;
    public String groupCreatorId;

    public LinearLayout layoutRobot;

    public String robotAddPermissions;
    public String robotReleasePermissions;


    /**
     * Created on the first portrait or name click, then reused for every later click.
     */
    public ImGroupPopupWindow popupWindow = null;

    /**
     * Needs the extras "target_id" and "conversation_type". Without them, neither initView nor
     * initData runs, so no view is bound and no view model is created.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration happens before the early returns, so the unconditional unregister in
        // onDestroy always has a matching registration.
        EventBus.getDefault().register(this);

        getTitleBar().setTitle(R.string.profile_chat_details);
        setContentView(R.layout.profile_activity_group_detail);

        Intent intent = getIntent();
        if (intent == null) {
            SLog.e(TAG, "intent is null, finish GroupDetailActivity");
            return;
        }
        conversationType = (Conversation.ConversationType) intent.getSerializableExtra("conversation_type");
        groupId = intent.getStringExtra("target_id");

        if (groupId == null || conversationType == null) {
            SLog.e(TAG, "targetId or conversationType is null, finishGroupDetailActivity");
            return;
        }
        // initView must run before initData, because the observers set up in initData write into
        // the views that initView binds.
        initView();
        initData();
    }

    /**
     * 初始化数据
     */
    public final void initData() {
        groupMemberAllList = new ArrayList<>();
        // This view model is built by its own Factory from the group id and conversation type. It
        // handles portrait upload, group update, exit, dismiss and member removal.
        groupDetailViewModel = ViewModelProviders.of(this,
                new GroupDetailViewModel.Factory(getApplication(), groupId, conversationType)).get(GroupDetailViewModel.class);

        groupViewModel = new ViewModelProvider(this).get(GroupViewModel.class);
        // The request is issued before observing. That is fine because LiveData hands an observer
        // the latest value once it becomes active.
        groupViewModel.getGroupInfo(groupId, false);
        groupViewModel.mGroupInfoLiveData.observe(this, groupInfoResponse -> {
            dismissLoadingDialog();
            if (groupInfoResponse != null) {
                updateGroupInfoView(groupInfoResponse);
            }
        });

        // The group info observer closes this dialog. Any later group info refresh also closes
        // whatever loading dialog is open at that time.
        showLoadingDialog("加载中...");

        groupViewModel.getGroupList(groupId, true);
        groupViewModel.groupList.observe(this, new Observer<List<GroupUserPageResponse>>() {
            @Override
            public void onChanged(List<GroupUserPageResponse> userInfoList) {
                // The list is cleared before it is refilled, so repeated deliveries never
                // duplicate members. A null value empties the cached list and does not touch the
                // grid.
                groupMemberAllList.clear();
                if (userInfoList != null) {
                    groupMemberAllList.addAll(userInfoList);
                    updateGroupMemberList(groupMemberAllList);
                }
            }
        });

        // Last step of the portrait change. A null result means the update failed. On success the
        // new portrait is shown and CREATE_GROUP_UPDATE is posted so other subscribers can reload.
        groupDetailViewModel.updateGroupResult.observe(this, result -> {
            dismissLoadingDialog();
            if (result == null) {
                ToastUtils.showToast("更新群组信息失败");
                return;
            }
            ToastUtils.showToast("上传成功");
            GlideImageLoader.displayImage(result.getGroupPortraitUri(), groupPortraitIv);
            EventMessage eventMessage = new EventMessage(EventContent.CREATE_GROUP_UPDATE, "更新创建列表");
            EventBus.getDefault().post(eventMessage);
        });

        // Middle step of the portrait change. A successful upload yields a file URL, which is sent
        // with the group id and current name as a group update. A failed upload closes the dialog
        // here, because updateGroupResult will not fire.
        groupDetailViewModel.getUploadPortraitResult().observe(this, uploadPortraitResult -> {
            if (uploadPortraitResult.isSuccess()) {
                MultipartResult multipartResult = uploadPortraitResult.getData();
                GroupUpdateRequest groupUpdateRequest = new GroupUpdateRequest();
                groupUpdateRequest.setGroupId(groupId);
                groupUpdateRequest.setGroupPortraitUri(multipartResult.getFileUrl());
                // mGroupName is the server's group name, not the displayed placeholder. That value
                // is sent with the new portrait URL.
                groupUpdateRequest.setGroupName(mGroupName);

                groupDetailViewModel.updateGroupInfo(groupUpdateRequest);
            } else {
                dismissLoadingDialog();
                ToastUtils.showToast(uploadPortraitResult.getMsg());
            }
        });

        // Closes the loading dialog opened in quitOrDeleteGroup. On success it returns RESULT_OK
        // with extra "type" = "finish" to the caller and closes this screen. On failure it only
        // shows the server message.
        groupDetailViewModel.getExitGroupResultLiveData().observe(this, result -> {
            dismissLoadingDialog();
            if (result.isSuccess()) {
                Intent intent = new Intent();
                intent.putExtra("type", "finish");
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtils.showToast(result.getMsg());
            }
        });

        groupDetailViewModel.getRemoveGroupMemberResult().observe(this, new Observer<com.belletro.android.desktop.api.model.Result>() {
            @Override
            public void onChanged(com.belletro.android.desktop.api.model.Result result) {
                // On success, both the group info and the member list are reloaded. The loading
                // dialog opened here is closed by the group info observer when the new info
                // arrives.
                if (result.isSuccess()) {
                    showLoadingDialog("加载中...");
                    ToastUtils.showToast(getString(R.string.remove_group_member_success));

                    groupViewModel.getGroupInfo(groupId, true);
                    groupViewModel.getGroupList(groupId, true);
                } else {
                    ToastUtils.showToast(result.getMsg());
                }
            }
        });
    }


    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing HomeActivity to the front and removes the
     * activities above it. This screen is then finished.
     */
    public final void backToMain() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * 初始化视图
     */
    public final void initView() {
        groupPortraitIv = findViewById(R.id.profile_siv_group_portrait);
        etGroupName = findViewById(R.id.profile_siv_group_name);

        llViewGroupAllGo = findViewById(R.id.ll_view_group_all_go);
        llViewGroupAllGo.setOnClickListener(this);
        tvGroupMemberInfo = findViewById(R.id.profile_veiw_group_member_text);
        groupMemberGv = findViewById(R.id.profile_gv_group_member);

        // Adding members is allowed from the start. Deleting is decided later by
        // updateGroupInfoView, once the creator is known.
        memberAdapter = new GridGroupMemberAdapter(this, SHOW_GROUP_MEMBER_LIMIT);
        memberAdapter.setAllowAddMember(true);
        groupMemberGv.setAdapter(memberAdapter);
        memberAdapter.setOnItemClickedListener(new GridGroupMemberAdapter.OnItemClickedListener() {
            @Override
            public void onAddOrDeleteMemberClicked(boolean isAddMode) {
                toMemberManage(isAddMode);
            }

            @Override
            public void onMemberClicked(GroupUserPageResponse groupUser) {
                showMemberInfo(groupUser);
            }
        });

        btnGroupQuit = findViewById(R.id.profile_btn_group_quit);
        // The portrait, the name and the history, complaint and robot rows are wired through
        // ClickProxy around this activity. The all-members row, the quit button and the two check
        // boxes call onClick directly.
        groupPortraitIv.setOnClickListener(new ClickProxy(this)); //群聊头像
        etGroupName.setOnClickListener(new ClickProxy(this)); //群组名称

        findViewById(R.id.siv_history_records).setOnClickListener(new ClickProxy(this));
        findViewById(R.id.siv_message).setOnClickListener(new ClickProxy(this));
        findViewById(R.id.siv_document).setOnClickListener(new ClickProxy(this));
        findViewById(R.id.siv_multimedia).setOnClickListener(new ClickProxy(this));
        findViewById(R.id.siv_link).setOnClickListener(new ClickProxy(this));
        findViewById(R.id.siv_complain).setOnClickListener(new ClickProxy(this));

        layoutRobot = findViewById(R.id.siv_robot);
        robotNumTv = findViewById(R.id.tv_robot_num);
        layoutRobot.setOnClickListener(new ClickProxy(this));

        btnGroupQuit.setOnClickListener(this);

        setDis = findViewById(R.id.cb_set_dis);
        setTop = findViewById(R.id.cb_set_top);

        setDis.setOnClickListener(this);
        setTop.setOnClickListener(this);

        // Sets the pin box from the SDK's stored state. On error the box keeps its layout default.
        RongCoreClient.getInstance().getConversationTopStatus(groupId, conversationType, new IRongCoreCallback.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isTop) {
                setTop.setChecked(isTop);

            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {

            }
        });

        // The mute box is checked only for DO_NOT_DISTURB. Every other status, and an error,
        // leaves it unchecked or at its default.
        RongIMClient.getInstance().getConversationNotificationStatus(conversationType, groupId, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                setDis.setChecked(conversationNotificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });

    }



    /**
     * Opens the member's profile, keyed by the member id.
     */
    public final void showMemberInfo(GroupUserPageResponse groupUserResponse) {
        Intent intent = new Intent(this, UserDetailActivity.class);
        intent.putExtra("target_id", groupUserResponse.getId());
        startActivity(intent);
    }

    /**
     * 是否群主
     */
    public final boolean isGroupOwner() {
        if (groupDetailViewModel != null) {
            GroupInfoResponse groupInfoResponse = groupViewModel.mGroupInfoLiveData.getValue();
            if (groupInfoResponse != null) {
                return groupInfoResponse.getCreateUser().equals(LoginShared.getUserId(this));
            }
        }
        return false;
    }

    /**
     * Runs for every group info delivery. Example: name "Team", count 5 and renewName true show
     * "Team(5)". With renewName false or null, the same group shows "未命名(5)", while mGroupName
     * still holds "Team".
     */
    public final void updateGroupInfoView(GroupInfoResponse groupInfo) {
        GlideImageLoader.displayImage(groupInfo.getGroupPortraitUri(), groupPortraitIv);
        if (groupInfo.getGroupUserCount() != null) {
            num = groupInfo.getGroupUserCount();
        }
        if (groupInfo.getRenewName() != null && groupInfo.getRenewName()) {
            groupName = groupInfo.getGroupName();
            isUpdateGroupName = true;
        } else {
            groupName = "未命名";
            isUpdateGroupName = false;
        }
        etGroupName.setText(groupName + "(" + num + ")");

        mGroupName = groupInfo.getGroupName();
        mGroupPortraitUri = groupInfo.getGroupPortraitUri();
        groupCreatorId = groupInfo.getCreateUser();

        // The order matters. DISPATCH groups lose both add and delete, but the creator check below
        // sets delete again. So a creator still gets delete in a DISPATCH group, and add stays
        // off.
        if (TextUtils.equals(groupInfo.getGroupType(), "DISPATCH")) {
            memberAdapter.setAllowAddMember(false);
            memberAdapter.setAllowDeleteMember(false);
        }
        // The quit button's label and member deletion both follow ownership: the creator sees the
        // dismiss label and can delete members, and everyone else sees the quit label.
        if (TextUtils.equals(groupInfo.getCreateUser(), LoginShared.getUserId(this))) {
            btnGroupQuit.setText(getString(R.string.profile_dismiss_group));
            memberAdapter.setAllowDeleteMember(true);
        } else {
            btnGroupQuit.setText(getString(R.string.profile_quit_group));
            memberAdapter.setAllowDeleteMember(false);
        }


        robotAddPermissions = groupInfo.getRobotAddPermissions();
        robotReleasePermissions = groupInfo.getRobotReleasePermissions();
        // The robot row appears only when the server says "YES". Its text is the operable robot
        // count followed by "个", for example "3个".
        if (TextUtils.equals(groupInfo.getHavingRobotMangerPermissions(), "YES")) {
            layoutRobot.setVisibility(View.VISIBLE);

            robotNumTv.setText(groupInfo.getCanOperationRobotNum() + "个");
        } else {
            layoutRobot.setVisibility(View.GONE);
        }

    }

    public final void updateGroupMemberList(List<GroupUserPageResponse> groupMemberAllList) {

        memberAdapter.updateListView(groupMemberAllList);

    }

    /**
     * Dispatches on the clicked view's id. The history and message rows both open search tab 0.
     * The document, multimedia and link rows open tabs 1, 2 and 3.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_view_group_all_go:
                showAllGroupMember();
                break;
            case R.id.profile_btn_group_quit:
                quitOrDeleteGroup();
                break;
            case R.id.profile_siv_group_portrait:
            case R.id.profile_siv_group_name:
                if (popupWindow == null) {
                    popupWindow = new ImGroupPopupWindow(this, this);
                }
                popupWindow.showPop();
                break;
            case R.id.siv_history_records:
                showSearchHistoryMessage(0);
                break;
            case R.id.siv_message:
                showSearchHistoryMessage(0);
                break;
            case R.id.siv_document:
                showSearchHistoryMessage(1);
                break;
            case R.id.siv_multimedia:
                showSearchHistoryMessage(2);
                break;
            case R.id.siv_link:
                showSearchHistoryMessage(3);
                break;
            case R.id.siv_complain:
                showComplain();
                break;
            // Forwards the robot permissions cached from the last group info to the robot manager
            // list.
            case R.id.siv_robot: {
                Intent intent = new Intent(this, RobotManagerListActivity.class);
                intent.putExtra("groupId", groupId);
                intent.putExtra("robotAddPermissions", robotAddPermissions);
                intent.putExtra("robotReleasePermissions", robotReleasePermissions);
                startActivity(intent);
            }

            break;
            case R.id.cb_set_dis:
                setDis();
                break;
            case R.id.cb_set_top:
                setTop();
                break;
        }
    }

    /**
     * onClick fires after the CheckBox has toggled itself, so isChecked() is already the new
     * state. Checked means DO_NOT_DISTURB and unchecked means NOTIFY. A failed call restores the
     * previous state of the box.
     */
    public final void setDis() {
        final boolean requestedDis = setDis.isChecked();
        Conversation.ConversationNotificationStatus notificationStatus = requestedDis ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB : Conversation.ConversationNotificationStatus.NOTIFY;
        IMCenter.getInstance().setConversationNotificationStatus(conversationType, groupId, notificationStatus, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                setDis.setChecked(!requestedDis);
                ToastUtils.showToast("设置失败");
            }
        });
    }

    /**
     * onClick runs after the CheckBox has toggled, so isChecked() is already the requested pin
     * state. On error the box is set back to the opposite value and a failure toast is shown.
     * Success changes nothing, because the box already matches.
     */
    public final void setTop() {
        //设置会话置顶
        final boolean requestedTop = setTop.isChecked();
        IMCenter.getInstance().setConversationToTop(conversationType, groupId, requestedTop, false, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                setTop.setChecked(!requestedTop);
                ToastUtils.showToast("设置失败");
            }
        });
    }

    /**
     * Add mode opens the contact picker with the current member ids preselected, and its result
     * comes back as REQUEST_ADD_GROUP_MEMBER. Remove mode opens the member screen with
     * member_opt_type 2 and an exclusion list, and its result comes back as
     * REQUEST_REMOVE_GROUP_MEMBER.
     */
    public final void toMemberManage(boolean isAddMode) {
        if (isAddMode) {
            Intent intent = new Intent(this, ContactNoteActivity.class);
            intent.putStringArrayListExtra("selectIds", getGroupMemberAllIdList());
            intent.putExtra("create_type", 0);
            intent.putExtra("groupId", groupId);
            startActivityForResult(intent, REQUEST_ADD_GROUP_MEMBER);
        } else {
            Intent intent = new Intent(this, MemberOptSeeActivity.class);
            intent.putExtra("groupId", groupId);
            ArrayList<String> excludeIdList = new ArrayList<>();
            String currentId = IMManager.getInstance().getCurrentId();
            excludeIdList.add(currentId);

            // The current user is always excluded, and the creator is added only if it is someone
            // else. For example, current "u1" and creator "u2" give [u1, u2], while current "u2"
            // and creator "u2" give [u2], so there is no duplicate. A null creator adds nothing.
            if (groupCreatorId != null && !currentId.equals(groupCreatorId)) {
                excludeIdList.add(groupCreatorId);
            }

            intent.putExtra("exculde_id_list", excludeIdList);
            intent.putExtra("member_opt_type", 2);
            startActivityForResult(intent, REQUEST_REMOVE_GROUP_MEMBER);
        }
    }

    /**
     * Maps the cached members to their ids in list order, for example members A and B give [A.id,
     * B.id]. It is empty before the member list has loaded.
     */
    public final ArrayList<String> getGroupMemberAllIdList() {
        ArrayList<String> idList = new ArrayList<>();
        for (GroupUserPageResponse u : groupMemberAllList) {
            idList.add(u.getId());
        }
        return idList;
    }

    /**
     * Opens the member screen in mode 1, passing only the group id and none of the loaded members.
     */
    public void showAllGroupMember() {
        List<GroupUserPageResponse> groupMemberAllList = groupDetailViewModel.groupList.getValue();

        Intent intent = new Intent(this, MemberOptSeeActivity.class);
        intent.putExtra("member_opt_type", 1);
        intent.putExtra("groupId", groupId);

        startActivity(intent);
    }

    /**
     * index picks the search tab shown first. The conversation type is always sent as GROUP, and
     * the chat name is the server name, never the placeholder.
     */
    public void showSearchHistoryMessage(int index) {
        Intent intent = new Intent(this, SearchHistoryMessageActivity.class);
        intent.putExtra("target_id", groupId);
        intent.putExtra("conversation_type", Conversation.ConversationType.GROUP);
        intent.putExtra("chat_name", mGroupName);
        intent.putExtra("search_switch_fragment", index);
        intent.putExtra("chat_portrait", mGroupPortraitUri);
        startActivity(intent);
    }

    /**
     * Opens the complaint screen for this group with complaint type "GROUP_CHAT".
     */
    public void showComplain() {
        Intent intent = new Intent(this, ComplainActivity.class);
        intent.putExtra("beComplaint", groupId);
        intent.putExtra("complaint_type", "GROUP_CHAT");
        startActivity(intent);
    }

    /**
     * 设置组织头像
     */
    public final void setGroupPortrait() {
        SelectPictureDialog.Builder builder = new SelectPictureDialog.Builder();
        builder.setOnSelectPictureListener(new SelectPictureDialog.OnSelectPictureListener() {
            @Override
            public void onSelectPicture(String filePath) {
                groupDetailViewModel.setGroupPortrait(filePath);
                showLoadingDialog("上传中...");
            }
        });
        builder.build(mActivity, 0).show(getSupportFragmentManager(), null);
    }

    /**
     * 退出或者解散群组
     */
    public final void quitOrDeleteGroup() {

        // The prompt is chosen from ownership at build time. The action is chosen again at
        // confirmation, from the group info cached at that moment.
        CommonDialog.Builder builder = new CommonDialog.Builder();
        if (isGroupOwner()) {
            builder.setContentMessage(getString(R.string.profile_confirm_dismiss_group));
        } else {
            builder.setContentMessage(getString(R.string.profile_confirm_quit_group));
        }

        builder.setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveClick(View view, Bundle args) {
                // Closed by the exit result observer in initData.
                showLoadingDialog("退出中...");
                if (isGroupOwner()) {
                    groupDetailViewModel.dismissGroup();
                } else {
                    groupDetailViewModel.exitGroup();
                }
            }

            @Override
            public void onNegativeClick(View view, Bundle args) {

            }
        });
        CommonDialog dialog = builder.build();
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Returns early when no data intent is sent back, so a screen cancelled without data changes
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_ADD_GROUP_MEMBER && resultCode == RESULT_OK) {
            int result = data.getIntExtra("result", 0);
            // Only a "result" extra of 1 triggers a reload of the group info and the member list.
            // Any other value, including a missing extra, does nothing.
            if (result == 1) {
                groupViewModel.getGroupInfo(groupId, true);
                groupViewModel.getGroupList(groupId, true);
            }
        } else if (requestCode == REQUEST_REMOVE_GROUP_MEMBER && resultCode == RESULT_OK) {
            ArrayList<String> removeMemberList = data.getStringArrayListExtra("id_list");
            SLog.i("GroupDetailActivity", "removeMemberList.size(): " + removeMemberList.size());
            // The ids picked on the member screen are sent for removal. The outcome arrives
            // through the removal observer in initData.
            groupDetailViewModel.removeGroupMember(removeMemberList, groupId, false); //删除成员
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            GroupInfoResponse groupInfoResponse = (GroupInfoResponse) data.getSerializableExtra("groupInfo");
            groupName = groupInfoResponse.getGroupName();
            mGroupName = groupName;
            etGroupName.setText(groupName + "(" + num + ")");
        }
    }

    @Override
    public void onClickUpdatePhoto() {
        setGroupPortrait();
    }

    @Override
    public void onClickUpdateName() {
        Intent intent = new Intent(this, GroupUpdateNameActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("mGroupPortraitUri", mGroupPortraitUri);
        if (isUpdateGroupName) {
            intent.putExtra("groupName", mGroupName);
        }
        intent.putExtra("conversation_type", conversationType);
        startActivityForResult(intent, 1003);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration done first in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. REFUSE_ROBOT_LIST reloads the group info, and updateGroupInfoView
     * then refreshes the robot row, its count and the cached permissions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventMessage msg) {
        switch (msg.getType()) {
            case EventContent.REFUSE_ROBOT_LIST:
                groupViewModel.getGroupInfo(groupId, false);
                break;
        }
    }
}
