/*
 * Settings screen for a one-to-one conversation. It reads the peer's id and the conversation type
 * from the launching intent, shows the peer's cached portrait, loads the peer's profile from the
 * backend into the IM user cache, and mirrors the conversation's pinned and do-not-disturb states
 * in two checkboxes. A checkbox tap sends the new state to the IM SDK and flips the box back if
 * the call fails. The add icon opens a contact picker; the picked accounts plus the current user
 * and the peer become a group-creation request, and on success the screen opens the new group
 * conversation and closes.
 */
package com.belletro.android.desktop.im.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.im.entity.SelectAccountBean;
import com.belletro.android.desktop.im.entity.UserResponse;
import com.belletro.android.desktop.sdk.request.GroupCreateRequest;
import com.belletro.android.desktop.sdk.request.UserRegisterRequest;
import com.belletro.android.desktop.sdk.response.GroupCreateResponse;
import com.belletro.android.desktop.utils.BigUtilsSP;
import com.belletro.android.desktop.utils.GlideImageLoader;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.ClickProxy;
import com.belletro.android.desktop.widget.SelectableRoundedImageView;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.ConversationSettingViewModel;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrivateChatSettingActivity extends TitleBaseActivity implements View.OnClickListener {
    public final String TAG = PrivateChatSettingActivity.class.getSimpleName();

    public SelectableRoundedImageView portraitIv;
    public TextView nameTv;
    public ImageView addImg;
    public CheckBox setDis, setTop;
    public ConversationSettingViewModel conversationSettingViewModel;
    public String targetId;
    public Conversation.ConversationType conversationType;
    public String name, portraitUrl;

    /**
     * Request code that ties the picker started in addOtherMemberToGroup to the branch in
     * onActivityResult that builds the group.
     */
    public final int REQUEST_START_GROUP = 1000;
    public boolean isScreenShotSivClicked = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleBar().setTitle(R.string.profile_chat_details);
        setContentView(R.layout.profile_activity_private_chat_setting);

        Intent intent = getIntent();
        // Without an intent there is no target id, so the screen closes before any view is bound
        // or any query is sent.
        if (intent == null) {
            finish();
            return;
        }

        targetId = intent.getStringExtra("target_id");
        conversationType = (Conversation.ConversationType) intent.getSerializableExtra("conversation_type");

        // Order matters: initView binds the views that initData and the geUserInfo callback write
        // to, and its pin and notification queries need targetId and conversationType, which are
        // read just above.
        initView();
        initViewModel();
        initData();
        // Both geUserInfo callbacks dismiss this dialog, so it stays up until the profile request
        // ends either way.
        showLoadingDialog("加载中");
        geUserInfo(targetId);
    }

    /**
     * Posts {"id": id} to the backend. On success it sets the name, hides the add icon for a ROBOT
     * user type (and records the type under "bot_" plus the user id) or shows it otherwise. It
     * then rebuilds a UserInfo with the user type in its extra and refreshes the IM user cache, so
     * later cache lookups such as initData and unSelect get the new name, portrait and type.
     */
    public void geUserInfo(String id) {
        JSONObject object = new JSONObject();
        object.put("id", id);
        RemoteManager.getInstance().getApiYzmService().getUserInfo(object).enqueue(new ResponseCallback<Result<UserResponse>>() {
            @Override
            public void onSuccess(Result<UserResponse> response) {
                dismissLoadingDialog();
                nameTv.setText(response.getData().getName());
                //用此方法判断机器人
                if (TextUtils.equals(response.getData().getUserType(), "ROBOT")){
                    addImg.setVisibility(View.GONE);
                    // For a user id "42", this stores "ROBOT" under the key "bot_42"; non-robot
                    // users get no entry here.
                    BigUtilsSP.putString("bot_" + response.getData().getId(), response.getData().getUserType());
                }
                else {
                    addImg.setVisibility(View.VISIBLE);
                }
                UserInfo userInfo = new UserInfo(response.getData().getId(), response.getData().getName(),
                        Uri.parse(response.getData().getPortraitUri()));
                //将后台返回的userType通过extra传递
                userInfo.setExtra(response.getData().getUserType());
                RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);

            }

            @Override
            public void onFail(String errMessage, int errCode) {
                dismissLoadingDialog();
                ToastUtils.showToast(errMessage);
            }
        });
    }

    public final void initView() {
        portraitIv = findViewById(R.id.profile_siv_user_header);
        // Tapping the header opens the detail screen for the same target id.
        portraitIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PrivateChatSettingActivity.this, UserDetailActivity.class);
                intent.putExtra("target_id", targetId);
                startActivity(intent);
            }
        });
        nameTv = findViewById(R.id.profile_tv_user_name);
        addImg = findViewById(R.id.profile_iv_add_member);
        // The proxy wraps this activity, so the icon's clicks end in onClick's
        // profile_iv_add_member case.
        addImg.setOnClickListener(new ClickProxy(this));
        findViewById(R.id.siv_history_records).setOnClickListener(this);
        findViewById(R.id.siv_message).setOnClickListener(this);
        findViewById(R.id.siv_document).setOnClickListener(this);
        findViewById(R.id.siv_multimedia).setOnClickListener(this);
        findViewById(R.id.siv_link).setOnClickListener(this);
        findViewById(R.id.siv_complain).setOnClickListener(this);
        setDis = findViewById(R.id.cb_set_dis);
        setTop = findViewById(R.id.cb_set_top);
        setDis.setOnClickListener(this);
        setTop.setOnClickListener(this);

        // Asynchronous; the box shows pinned only after a successful reply, and an error leaves it
        // as laid out.
        RongCoreClient.getInstance().getConversationTopStatus(targetId, conversationType, new IRongCoreCallback.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                setTop.setChecked(aBoolean);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {

            }
        });
        RongIMClient.getInstance().getConversationNotificationStatus(conversationType, targetId, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                // Only DO_NOT_DISTURB checks the box; every other status leaves it unchecked.
                setDis.setChecked(conversationNotificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    public final void initData() {
        // Reads only the local cache, so on a cache miss the portrait stays unset and name and
        // portraitUrl stay null, which goSearchChatMessage then passes on as null.
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
        if (userInfo != null) {
            GlideImageLoader.displayImage(userInfo.getPortraitUri(), portraitIv);
            name = userInfo.getName();
            portraitUrl = userInfo.getPortraitUri().toString();
        }
    }

    public final void initViewModel() {

    }

    @Override
    public void onClick(View v) {
        // History and message rows both open search tab 0; document, multimedia and link open tabs
        // 1, 2 and 3.
        switch (v.getId()) {
            case R.id.profile_iv_add_member:
                addOtherMemberToGroup();
                break;
            case R.id.siv_history_records:
            case R.id.siv_message:
                goSearchChatMessage(0);
                break;
            case R.id.siv_document:
                goSearchChatMessage(1);
                break;
            case R.id.siv_multimedia:
                goSearchChatMessage(2);
                break;
            case R.id.siv_link:
                goSearchChatMessage(3);
                break;
            case R.id.cb_set_dis:
                setDis();
                break;
            case R.id.cb_set_top:
                setTop();
                break;
            case R.id.siv_complain:
                showComplain();//单聊投诉
                break;
        }
    }

    public final void setDis() {
        // The CheckBox has already toggled when its click listener runs, so isChecked gives the
        // state the user asked for.
        Conversation.ConversationNotificationStatus nstatus = setDis.isChecked() ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB : Conversation.ConversationNotificationStatus.NOTIFY;
        IMCenter.getInstance().setConversationNotificationStatus(conversationType, targetId, nstatus, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                // On failure the box is set to the opposite of the requested status, undoing the
                // user's toggle.
                setDis.setChecked(nstatus != Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
                ToastUtils.showToast(e.msg);
            }
        });
    }

    public final void setTop() {
        // Captured before the call so the error callback can restore the box to the state it had
        // before the tap.
        final boolean top = setTop.isChecked();
        IMCenter.getInstance().setConversationToTop(conversationType, targetId, top, false, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                setTop.setChecked(!top);
                ToastUtils.showToast(e.msg);
            }
        });
    }

    public final void goSearchChatMessage(int switchFragment) {
        // The tab index arrives as search_switch_fragment, together with the peer's id, type, name
        // and portrait read in initData.
        Intent intent = new Intent(this, SearchHistoryMessageActivity.class);
        intent.putExtra("target_id", targetId);
        intent.putExtra("conversation_type", conversationType);
        intent.putExtra("chat_name", name);
        intent.putExtra("chat_portrait", portraitUrl);
        intent.putExtra("search_switch_fragment", switchFragment);
        startActivity(intent);
    }

    /**
     * 账号投诉
     */
    public void showComplain() {
        Intent accountIntent = new Intent(this, ComplainActivity.class);
        // Files an account-type complaint against the chat peer.
        accountIntent.putExtra("beComplaint", targetId);
        accountIntent.putExtra("complaint_type", "ACCOUNT");
        startActivity(accountIntent);
    }

    public final void addOtherMemberToGroup() {
        Intent intent = new Intent(this, ContactNoteActivity.class);
        // The cast holds because unSelect builds an ArrayList; the ids it returns are those the
        // picker is told to leave out.
        intent.putStringArrayListExtra("selectIds", (ArrayList<String>) unSelect());
        intent.putExtra("create_type", 5);
        startActivityForResult(intent, REQUEST_START_GROUP);
    }

    /**
     * 创建  群聊
     */
    public final void createGroup(GroupCreateRequest request) {
        // On success the returned group id is opened through toGroupChat; on failure only a toast
        // is shown and the screen stays.
        RemoteManager.getInstance().getApiYzmService().chatGroupCreate(request).enqueue(new ResponseCallback<Result<GroupCreateResponse>>() {
            @Override
            public void onSuccess(Result<GroupCreateResponse> response) {
                toGroupChat(response.getData().getGroupId());
            }

            @Override
            public void onFail(String errMessage, int errCode) {
                ToastUtils.showToast(errMessage);
            }
        });
    }

    public final void toGroupChat(String groupId) {

        RouteUtils.routeToConversationActivity(this, Conversation.ConversationType.GROUP, groupId);
        // Finishing after routing takes this settings screen off the back stack behind the new
        // group chat.
        finish();
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the group picker is handled. If the result has no id_list,
        // an empty list is passed on and the group holds just the current user and the peer.
        if (requestCode == REQUEST_START_GROUP && resultCode == RESULT_OK) {
            Serializable serializableExtra = data.getSerializableExtra("id_list");
            ArrayList<SelectAccountBean> result = new ArrayList<>();
            if (serializableExtra != null) {
                result = (ArrayList<SelectAccountBean>) serializableExtra;
            }
            selectAccount(result);
        }

    }

    /**
     * 单聊的用户不需要显示在邀请列表中
     */
    public final List<String> unSelect() {
        // Excludes the current user and the peer from the picker. On a cache miss for the peer the
        // list is empty, so nobody is excluded.
        List<String> result = new ArrayList<>();
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
        if (userInfo != null) {
            result.add(RongIMClient.getInstance().getCurrentUserId());
            result.add(userInfo.getUserId());
        }
        return result;
    }

    /**
     * 已选联系人
     */
    public final void selectAccount(ArrayList<SelectAccountBean> result) {
        // Members are added in order: current user, peer, then each picked account. The group name
        // joins the current user's name, the peer's name and only the first picked nickname.
        // Example: names A and B with picks C and D give members A, B, C, D and the name "A,B,C".
        List<UserRegisterRequest> requestList = new ArrayList<>();
        StringBuffer groupName = new StringBuffer();//群昵称

        //当前用户   需自己添加
        String currentUserId = RongIMClient.getInstance().getCurrentUserId();
        UserInfo userInfo1 = RongUserInfoManager.getInstance().getUserInfo(currentUserId);
        UserRegisterRequest currentRequst = new UserRegisterRequest();
        currentRequst.setUserId(userInfo1.getUserId());
        currentRequst.setName(userInfo1.getName());
        groupName.append(userInfo1.getName());

        //单聊的用户
        UserInfo userInfo2 = RongUserInfoManager.getInstance().getUserInfo(targetId);
        UserRegisterRequest targetUserRequest = new UserRegisterRequest();
        targetUserRequest.setUserId(userInfo2.getUserId());
        targetUserRequest.setName(userInfo2.getName());
        groupName.append("," + userInfo2.getName());

        requestList.add(currentRequst);
        requestList.add(targetUserRequest);

        // A null or empty pick still creates a group, with only the two fixed members.
        if (result != null && result.size() > 0) {
            int index = 0;
            for (SelectAccountBean bean : result) {
                UserRegisterRequest request = new UserRegisterRequest();
                request.setUserId(bean.getId());
                request.setName(bean.getNickName());
                requestList.add(request);
                // The index counts picks, so only the first pick adds its nickname to the group
                // name.
                if (index < 1) {
                    groupName.append("," + bean.getNickName());
                }
                index++;
            }
        }
        String name = groupName.toString();
        GroupCreateRequest groupCreateRequest = new GroupCreateRequest();
        groupCreateRequest.setUserInfoList(requestList);
        groupCreateRequest.setGroupName(name);
        createGroup(groupCreateRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
