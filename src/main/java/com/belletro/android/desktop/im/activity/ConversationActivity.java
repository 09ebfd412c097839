/*
 * Hosts a chat screen built around the messaging kit's ConversationFragment for the target id and
 * conversation type passed in the intent. onCreate reads the intent, inflates the layout and wires
 * the fragment's function bar, the title bar and two view models. It also starts the group info
 * and member fetches, whose LiveData later rewrite the title with a member count and keep the
 * member list for the read-receipt popup. A user-data observer refreshes the title when this
 * target's user or group changes. A click listener placed in the kit's global conversation config
 * handles portrait and read-receipt clicks; onResume reinstalls it and onDetachedFromWindow
 * removes it only while it is still the one installed.
 */
package com.belletro.android.desktop.im.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.base.ImBaseActivity;
import com.belletro.android.desktop.common.EventContent;
import com.belletro.android.desktop.common.EventMessage;
import com.belletro.android.desktop.im.adapter.FunctionAdapter;
import com.belletro.android.desktop.im.dialog.ImReadPopupWindow;
import com.belletro.android.desktop.im.entity.FunctionBean;
import com.belletro.android.desktop.im.entity.GroupInfoResponse;
import com.belletro.android.desktop.im.viewmodel.GroupViewModel;
import com.belletro.android.desktop.sdk.response.GroupUserPageResponse;
import com.belletro.android.desktop.utils.ToastUtils;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversation.ConversationViewModel;
import io.rong.imkit.model.TypingInfo;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imkit.widget.refresh.SmartRefreshLayout;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 聊天室
 */
public class ConversationActivity extends ImBaseActivity {

    /**
     * Id of the chat partner or group from the "targetId" extra. setTitle uses it as a group id
     * for GROUP chats and as a user id for every other type.
     */
    public String mTargetId;
    public ConversationFragment mConversationFragment;
    public Conversation.ConversationType mConversationType;
    public GroupViewModel groupViewModel;
    public FunctionAdapter functionAdapter;
    public LinearLayout bottomLayout;
    public RecyclerView rvFucList;
    public SmartRefreshLayout rcRefresh;
    /**
     * Replaced as a whole on each groupList emission and null before the first one; handed as is
     * to ImReadPopupWindow.
     */
    public List<GroupUserPageResponse> groupList; // 群成员列表
    /**
     * Kept in a field so onResume can reinstall the same instance and onDetachedFromWindow can
     * compare it by identity before removing it.
     */
    private ConversationClickListener mClickListener;
    /**
     * Request code for GroupDetailActivity, started from toDetailActivity; onActivityResult acts
     * only on results carrying this code.
     */
    public final int REQ_GROUP_SET = 1001;
    public ConversationViewModel conversationViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            mTargetId = getIntent().getStringExtra("targetId");
            String mIsChatFrom = getIntent().getStringExtra("ConversationType");
            // With no type string the method returns right after super.onCreate, so no layout,
            // title or listener is set up.
            if (TextUtils.isEmpty(mIsChatFrom)) {
                return;
            }
            // The type name is upper-cased with Locale.US so that, for example, "group" maps to
            // GROUP; a name with no matching constant makes valueOf throw
            // IllegalArgumentException.
            mConversationType = Conversation.ConversationType.valueOf(mIsChatFrom.toUpperCase(Locale.US));
        }
        initStatusBar();
        setContentView(R.layout.conversation_activity);
        // The fragment is declared in the layout, so it can be found right after setContentView;
        // the function bar, its list and the refresh layout are then looked up inside the
        // fragment's view.
        mConversationFragment = (ConversationFragment) getSupportFragmentManager().findFragmentById(R.id.conversation);
        bottomLayout = mConversationFragment.getView().findViewById(R.id.layout_bottom);
        rvFucList = mConversationFragment.getView().findViewById(R.id.rc_fuc_list);
        rcRefresh = mConversationFragment.getView().findViewById(R.id.rc_refresh);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFucList.setLayoutManager(linearLayoutManager);
        // Horizontal row of function buttons under the chat; it stays empty until getFunctionList
        // fills the adapter.
        functionAdapter = new FunctionAdapter(mTargetId);
        rvFucList.setAdapter(functionAdapter);
        groupViewModel = new ViewModelProvider(this).get(GroupViewModel.class);
        // Must come after groupViewModel is created, because for groups setTitle calls
        // getGroupInfoNum, which uses that view model.
        setTitle();
        mTitleBar.setBackgroundColor(getResources().getColor(R.color.white));
        mTitleBar.setTitleTextColor(getResources().getColor(R.color.color_black_1F1F1F));

        // The fragment gets the back press first, and the activity finishes only when the fragment
        // does not consume it.
        mTitleBar.setOnBackClickListener(() -> {
            if (mConversationFragment != null) {
                if (!mConversationFragment.onBackPressed()) {
                    finish();
                }
            }
        });

        mTitleBar.setOnRightIconClickListener(view -> toDetailActivity(mConversationType, mTargetId));
        mTitleBar.getRightView().setVisibility(View.VISIBLE);
        initViewModel();
        observeUserInfoChange();
        initConversation();
        // Stores each member list as it arrives so that a later read-receipt click can show who
        // read a message.
        groupViewModel.groupList.observe(this, new Observer<List<GroupUserPageResponse>>() {
            @Override
            public void onChanged(List<GroupUserPageResponse> groupUserPageResponses) {
                groupList = groupUserPageResponses;
            }
        });
        // Overrides the title set by setTitle once group info arrives. A renamed group called
        // "ABCDEFG" with 12 members becomes "ABCD...(12)" (first four characters), "Team" becomes
        // "Team(12)", and a group with renewName null or false shows "群聊 (12)".
        groupViewModel.mGroupInfoLiveData.observe(this, new Observer<GroupInfoResponse>() {
            @Override
            public void onChanged(GroupInfoResponse groupInfoResponse) {
                if (groupInfoResponse != null) {
                    if (groupInfoResponse.getRenewName() != null && groupInfoResponse.getRenewName()) {
                        if (!TextUtils.isEmpty(groupInfoResponse.getGroupName()) && groupInfoResponse.getGroupName().length() > 5) {
                            String officeName = groupInfoResponse.getGroupName().substring(0, 4) + "...(" + groupInfoResponse.getGroupUserCount() + ")";
                            mTitleBar.setTitle(officeName);
                        } else {
                            mTitleBar.setTitle(groupInfoResponse.getGroupName() + "(" + groupInfoResponse.getGroupUserCount() + ")");
                        }
                    } else {
                        mTitleBar.setTitle("群聊 (" + groupInfoResponse.getGroupUserCount() + ")");
                    }
                } else {
                    mTitleBar.setTitle("群聊");
                }
            }
        });
    }


    // 修改人员接口
    public final RongUserInfoManager.UserDataObserver mUserDataObserver =
            new RongUserInfoManager.UserDataObserver() {
                @Override
                public void onUserUpdate(UserInfo info) {
                    if (TextUtils.equals(mTargetId, info.getUserId())) {
                        runOnUiThread(() -> setTitle());
                    }
                }

                @Override
                public void onGroupUpdate(Group info) {
                    if (TextUtils.equals(mTargetId, info.getId())) {
                        runOnUiThread(() -> setTitle());
                    }
                }

                // Group member profile changes are ignored; they do not affect the title.
                @Override
                public void onGroupUserInfoUpdate(GroupUserInfo info) {

                }
            };


    /**
     * Registers only when the target id is non-empty, the same check onDestroy uses before
     * removing the observer, so each add has a matching remove.
     */
    public final void observeUserInfoChange() {
        if (!TextUtils.isEmpty(mTargetId)) {
            RongUserInfoManager.getInstance().addUserDataObserver(mUserDataObserver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A chat closed on top of this one removed the shared listener; this one's is set again.
        RongConfigCenter.conversationConfig().setConversationClickListener(mClickListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!TextUtils.isEmpty(mTargetId)) {
            RongUserInfoManager.getInstance().removeUserDataObserver(mUserDataObserver);
        }
    }

    // 标题赋值
    public final void setTitle() {
        // The title comes from the cached group or user info and falls back to the raw target id
        // when there is no cache or no name. For a cached group it also starts the info and member
        // fetches whose observers later replace the title. Customer-service and chatroom chats
        // hide the right icon.
        String title;
        if (!TextUtils.isEmpty(mTargetId) && mConversationType.equals(Conversation.ConversationType.GROUP)) {
            Group groupInfo = RongUserInfoManager.getInstance().getGroupInfo(mTargetId);
            if (groupInfo == null) {
                getGroupInfoNum(mTargetId, null);
            } else {
                getGroupInfoNum(groupInfo.getName(), groupInfo);
            }
            title = groupInfo != null && groupInfo.getName() != null ? groupInfo.getName() : mTargetId;

        } else {
            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(mTargetId);
            title = userInfo != null && userInfo.getName() != null ? userInfo.getName() : mTargetId;
            if (userInfo != null) {
                userInfo.getUserId();
            }
        }
        mTitleBar.setTitle(title);
        if (mConversationType.equals(Conversation.ConversationType.CUSTOMER_SERVICE) || mConversationType.equals(Conversation.ConversationType.CHATROOM)) {
            mTitleBar.setRightVisible(false);
        }
    }

    // 获取功能列表
    public final void getFunctionList(String userId) {
        JSONObject param = new JSONObject();
        param.put("robotId", userId);
        RemoteManager.getInstance().getApiYzmService().getFunctionList(param).enqueue(new ResponseCallback<Result<List<FunctionBean>>>() {
            @Override
            public void onSuccess(Result<List<FunctionBean>> result) {
                List<FunctionBean> functionBeanList = result.getData();
                if (functionBeanList != null) {
                    ConstraintLayout.LayoutParams linearParams = (ConstraintLayout.LayoutParams) rcRefresh.getLayoutParams();
                    // The margin is 44dp converted to pixels, for example 132 px at a display
                    // density of 3.
                    linearParams.setMargins(0, 0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44.0F, getResources().getDisplayMetrics()));
                    bottomLayout.setVisibility(View.VISIBLE);
                    functionAdapter.setNewInstance(functionBeanList);
                }
            }

            @Override
            public void onFail(String msg, int errorType) {
                ToastUtils.showToast(msg);
            }
        });
    }


    /**
     * Reacts only to typing events for this exact conversation. A null typingList means typing
     * stopped, so the normal title view comes back. Otherwise the typing view shows text or voice
     * according to the type of the last entry in the list; any other type leaves the previous
     * typing text in place.
     */
    public final void initViewModel() {
        conversationViewModel = new ViewModelProvider(this).get(ConversationViewModel.class);
        conversationViewModel.getTypingStatusInfo().observe(this, typingInfo -> {
            if (typingInfo != null && typingInfo.conversationType == mConversationType && mTargetId.equals(typingInfo.targetId)) {
                if (typingInfo.typingList == null) {
                    mTitleBar.getMiddleView().setVisibility(View.VISIBLE);
                    mTitleBar.getTypingView().setVisibility(View.GONE);
                } else {
                    mTitleBar.getMiddleView().setVisibility(View.GONE);
                    mTitleBar.getTypingView().setVisibility(View.VISIBLE);
                    TypingInfo.TypingUserInfo.Type lastStatus = typingInfo.typingList.get(typingInfo.typingList.size() - 1).type;
                    if (lastStatus == TypingInfo.TypingUserInfo.Type.text) {
                        mTitleBar.setTyping(io.rong.sight.R.string.rc_conversation_remote_side_is_typing);
                    } else if (lastStatus == TypingInfo.TypingUserInfo.Type.voice) {
                        mTitleBar.setTyping(io.rong.sight.R.string.rc_conversation_remote_side_speaking);
                    }
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back follows the same fragment-first rule as the title bar's back button. The key code is
        // read from the event, not from the parameter.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            if (mConversationFragment != null) {
                if (!mConversationFragment.onBackPressed()) {
                    finish();
                }
            }
        }
        return false;
    }


    /**
     * 跳转群成员信息配置界面
     */
    public final void toDetailActivity(Conversation.ConversationType conversationType, String targetId) {
        Intent intent;
        if (conversationType == Conversation.ConversationType.PUBLIC_SERVICE ||
                conversationType == Conversation.ConversationType.APP_PUBLIC_SERVICE) {
            Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                    .appendPath("publicServiceProfile")
                    .appendPath(conversationType.getName().toLowerCase())
                    .appendQueryParameter("targetId", targetId)
                    .build();
            intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } else if (conversationType == Conversation.ConversationType.PRIVATE) {
            intent = new Intent(this, PrivateChatSettingActivity.class);
            intent.putExtra("target_id", targetId);
            intent.putExtra("conversation_type", Conversation.ConversationType.PRIVATE);
            startActivity(intent);
        } else if (conversationType == Conversation.ConversationType.GROUP) {
            intent = new Intent(this, GroupDetailActivity.class);
            intent.putExtra("target_id", targetId);
            intent.putExtra("conversation_type", Conversation.ConversationType.GROUP);
            // Started for a result so that onActivityResult can close this chat when the group
            // screen reports "finish".
            startActivityForResult(intent, REQ_GROUP_SET);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Because && short-circuits, data is read only for an OK result of REQ_GROUP_SET.
        // CREATE_GROUP_UPDATE asks listeners to refresh the created-group list before this screen
        // finishes.
        if (resultCode == RESULT_OK && requestCode == REQ_GROUP_SET && TextUtils.equals(data.getStringExtra("type"), "finish")) {
            //更新创建列表
            EventBus.getDefault().post(new EventMessage(EventContent.CREATE_GROUP_UPDATE, "更新创建列表"));
            finish();
        }
    }

    /**
     * 会话点击事件监听器
     */
    public final void initConversation() {
        // The listener is stored in the global conversation config, not on this activity. It is
        // removed again in onDetachedFromWindow, unless another screen has set its own since.
        RongConfigCenter.conversationConfig().setConversationClickListener(mClickListener = new ConversationClickListener() {
            // Opens the clicked user's detail screen for every type except customer service,
            // adding the group id and name when the group is cached. It returns true in all cases,
            // so the kit's default portrait handling never runs.
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId) {
                if (conversationType != Conversation.ConversationType.CUSTOMER_SERVICE) {
                    Intent intent = new Intent(context, UserDetailActivity.class);
                    intent.putExtra("target_id", user.getUserId());
                    if (conversationType == Conversation.ConversationType.GROUP) {
                        Group groupInfo = RongUserInfoManager.getInstance().getGroupInfo(targetId);
                        if (groupInfo != null) {
                            intent.putExtra("group_id", groupInfo.getId());
                            intent.putExtra("group_name", groupInfo.getName());
                        }
                    }
                    context.startActivity(intent);
                }
                return true;
            }

            // Returning false leaves long clicks, message clicks and link clicks to the kit's
            // default handling.
            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId) {
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {

                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s, Message message) {

                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return false;
            }

            // For group messages it hides the keyboard and shows who read the message, using the
            // stored member list, or shows a toast when the group is not cached; either way the
            // click is consumed. Read receipts of other conversation types fall through to the
            // kit.
            @Override
            public boolean onReadReceiptStateClick(Context context, Message message) {
                if (message.getConversationType() == Conversation.ConversationType.GROUP) {
                    hideSoftInputKeyboard();//隐藏键盘
                    Group groupInfo = RongUserInfoManager.getInstance().getGroupInfo(message.getTargetId());
                    if (groupInfo != null) {
                        ImReadPopupWindow imReadPopupWindow = new ImReadPopupWindow(context, groupList, message, groupInfo.getId());
                        imReadPopupWindow.showPop();
                    } else {
                        ToastUtils.showToast("群数据为空");
                    }
                    return true;
                }
                return false;
            }


        });
    }


    /**
     * 获取群聊信息
     */
    public final void getGroupInfoNum(String mTargetId, Group groupInfo) {
        // Fetches only when a cached Group is given, using its id for both the info and the
        // member-list requests; the results reach the two observers set up in onCreate.
        if (groupInfo == null) {
            return;
        }
        groupViewModel.getGroupInfo(groupInfo.getId(), true);
        groupViewModel.getGroupList(groupInfo.getId(), true);
    }

    /**
     * Removes the global listener only if it is still this screen's, so a chat opened on top keeps
     * its own.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (RongConfigCenter.conversationConfig().getConversationClickListener() == mClickListener) {
            RongConfigCenter.conversationConfig().removeConversationClickListener();
        }
    }
}
