package com.belletro.android.desktop.im;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.tencent.open.log.SLog;
import com.belletro.android.desktop.common.EventContent;
import com.belletro.android.desktop.common.EventMessage;
import com.belletro.android.desktop.common.LogTag;
import com.belletro.android.desktop.constant.CoreConstant;
import com.belletro.android.desktop.im.activity.ConversationActivity;
import com.belletro.android.desktop.im.activity.ForwardActivity;
import com.belletro.android.desktop.im.activity.MemberMentionedExActivity;
import com.belletro.android.desktop.im.custommessage.AcceptanceMessage;
import com.belletro.android.desktop.im.custommessage.AcceptanceMessageItemProvider;
import com.belletro.android.desktop.im.custommessage.CarInfoMessage;
import com.belletro.android.desktop.im.custommessage.CarInfoMessageItemProvider;
import com.belletro.android.desktop.im.custommessage.EnquiryMessage;
import com.belletro.android.desktop.im.custommessage.EnquiryMessageItemProvider;
import com.belletro.android.desktop.im.custommessage.OrderMessage;
import com.belletro.android.desktop.im.custommessage.OrderMessageProvider;
import com.belletro.android.desktop.im.custommessage.QuotedPriceMessage;
import com.belletro.android.desktop.im.custommessage.QuotedPriceMessageProvider;
import com.belletro.android.desktop.im.custommessage.WayBillMessage;
import com.belletro.android.desktop.im.custommessage.WayBillMessageProvider;
import com.belletro.android.desktop.im.custommessage.messagebot.BotReMessage;
import com.belletro.android.desktop.im.custommessage.messagebot.BotReMessageItemProvider;
import com.belletro.android.desktop.im.custommessage.messageddt.DDTMessage;
import com.belletro.android.desktop.im.custommessage.messageddt.DDTMessageItemProvider;
import com.belletro.android.desktop.im.custommessage.messagefhb.FHBMessage;
import com.belletro.android.desktop.im.custommessage.messagefhb.FHBMessageItemProvider;
import com.belletro.android.desktop.im.custommessage.messagehyb.HYBMessage;
import com.belletro.android.desktop.im.custommessage.messagehyb.HYBMessageItemProvider;
import com.belletro.android.desktop.im.custommessage.messageother.RobotOrderMessage;
import com.belletro.android.desktop.im.custommessage.messageother.RobotOrderMessageProvider;
import com.belletro.android.desktop.im.custommessage.messageother.RobotWayBillMessage;
import com.belletro.android.desktop.im.custommessage.messageother.RobotWayBillMessageProvider;
import com.belletro.android.desktop.im.custommessage.messagepassword.PassWordMessage;
import com.belletro.android.desktop.im.custommessage.messagepassword.PassWordMessageItemProvider;
import com.belletro.android.desktop.im.custommessage.messagepush.OrderPushMessage;
import com.belletro.android.desktop.im.custommessage.messagepush.OrderPushMessageItemProvider;
import com.belletro.android.desktop.im.custommessage.messagepush.WayBillPushMessage;
import com.belletro.android.desktop.im.custommessage.messagepush.WayBillPushMessageItemProvider;
import com.belletro.android.desktop.im.custommessage.messageyyc.YYCMessage;
import com.belletro.android.desktop.im.custommessage.messageyyc.YYCMessageItemProvider;
import com.belletro.android.desktop.im.custommessage.sysmessage.AddFriendsProvider;
import com.belletro.android.desktop.im.provider.CustomPrivateConversationProvider;
import com.belletro.android.desktop.storage.LoginShared;

import io.rong.imkit.IMCenter;
import io.rong.imkit.MessageInterceptor;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.feature.mention.IExtensionEventWatcher;
import io.rong.imkit.feature.mention.IMentionedInputListener;
import io.rong.imkit.feature.mention.RongMentionManager;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.model.GroupNotificationMessageData;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ContactNotificationMessage;
import io.rong.message.GroupNotificationMessage;
import io.rong.sight.SightExtensionModule;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 融云IM 管理类
 */
public class IMManager {
    public static volatile IMManager instance;
    public final String TAG = IMManager.class.getSimpleName();
    public Context context;
    public MutableLiveData<Boolean> kickedOffline = new MutableLiveData<>();
    public MutableLiveData<Boolean> userIsAbandon = new MutableLiveData<>();
    public MutableLiveData<Boolean> userIsBlocked = new MutableLiveData<>();
    public IMInfoProvider imInfoProvider;

    public IMManager() {
        RongMentionManager.getInstance().setMentionedInputListener(new IMentionedInputListener() {
            @Override
            public boolean onMentionedInput(Conversation.ConversationType conversationType, String targetId) {
                Intent intent = new Intent(context, MemberMentionedExActivity.class);
                intent.putExtra("ConversationType", conversationType.getValue());
                intent.putExtra("targetId", targetId);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }
        });
    }

    public static IMManager getInstance() {
        if (instance == null) {
            synchronized (IMManager.class) {
                if (instance == null) {
                    instance = new IMManager();
                }
            }
        }
        return instance;
    }

    public void clearConversation(String key, Conversation.ConversationType conversationType) {

        IMCenter.getInstance().cleanHistoryMessages(conversationType, key, 0, false, new RongIMClient.OperationCallback() {

            @Override
            public void onSuccess() {
                Log.e("IMManager", "清除群聊成功");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("IMManager", "==error" + errorCode);
            }
        });
        IMCenter.getInstance().removeConversation(conversationType, key, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                Log.e("IMManager", "清除群聊成功");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("IMManager", "==error" + errorCode);
            }
        });
    }

    /**
     * 清除消息记录, 会话记录
     */
    public void clearConversationAndMessage(String key, Conversation.ConversationType conversationType) {
        // 获取会话，清除其消息记录后再移除会话
        RongIMClient.getInstance().getConversation(conversationType, key, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                IMCenter.getInstance().cleanHistoryMessages(conversationType, key, 0, false, new RongIMClient.OperationCallback() {
                    @Override
                    public void onSuccess() {
                        IMCenter.getInstance().removeConversation(conversationType, key, new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {

                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }


    public void init(Application application) {
        context = application.getApplicationContext();
        initIMConfig();
        initRongIM(application);
        initInfoProvider(context);
        initMessageAndTemplate();
        initExtensionModules(context);
        initConnectStateChangeListener();
        initOnReceiveMessage(context);
        RongConfigCenter.conversationListConfig().getProviderManager().replaceProvider(PrivateConversationProvider.class, new CustomPrivateConversationProvider());

        RongExtensionManager.getInstance().addExtensionEventWatcher(new IExtensionEventWatcher() {
            @Override
            public void onTextChanged(Context context, Conversation.ConversationType conversationType, String targetId, int start, int before, String text) {
            }
            /**
             * 该方法为 SDK 扩展消息点击回调接口的回调。会在用户点击发送按钮时触发。
             *
             * @param message {@link Message} 包含交互消息
             */
            @Override
            public void onSendToggleClick(Message message) {
                if (message != null && message.getContent() != null && message.getContent().getMentionedInfo() != null
                        && message.getContent().getMentionedInfo().getMentionedUserIdList() != null
                        && message.getContent().getMentionedInfo().getMentionedUserIdList().size() > 0
                        && message.getContent().getMentionedInfo().getMentionedUserIdList().get(0).equals(String.valueOf(-1))) {
                    message.getContent().getMentionedInfo().setType(MentionedInfo.MentionedType.ALL);
                }
            }

            @Override
            public void onDeleteClick(Conversation.ConversationType conversationType, String targetId, EditText editText, int start) {
            }

            @Override
            public void onDestroy(Conversation.ConversationType conversationType, String targetId) {
            }
        });
    }

    /**
     * 消息拦截器
     */
    public final void initInterceptor() {
        IMCenter.getInstance().setMessageInterceptor(new MessageInterceptor() {
            @Override
            public boolean interceptReceivedMessage(Message message, int i, boolean b, boolean b1) {
                Log.d("test--", "interceptReceivedMessage");
                if (message.getObjectName().equals("RC:ContactNtf")) {
                    //智能拦截，直接不展示，需要在 onreceiveMessage  方法中做其他的特殊操作
                    return true;
                }
                return false;
            }

            @Override
            public boolean interceptOnSendMessage(Message message) {
                Log.d("test--", "interceptOnSendMessage");
                return false;
            }

            @Override
            public boolean interceptOnSentMessage(Message message) {
                Log.d("test--", "interceptOnSentMessage");
                return false;
            }

            @Override
            public boolean interceptOnInsertOutgoingMessage(Conversation.ConversationType conversationType, String targetID, Message.SentStatus sentStatus, MessageContent messageContent, long sentTime) {
                Log.d("test--", "interceptOnInsertOutgoingMessage");
                return false;
            }

            @Override
            public boolean interceptOnInsertIncomingMessage(Conversation.ConversationType conversationType, String targetId, String senderID, Message.ReceivedStatus receivedStatus, MessageContent messageContent, long sentTime) {
                Log.d("test--", "interceptOnInsertIncomingMessage");
                return false;
            }
        });
    }

    /**
     * 配置
     */
    public final void initIMConfig() {
        //已读回执配置
        RongConfigCenter.featureConfig().enableReadReceipt(
                Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP, Conversation.ConversationType.ENCRYPTED);
        //会话列表配置
        initConversationList();
        RongConfigCenter.featureConfig().enableDestruct(false);
    }


    public final void initExtensionModules(Context application) {
        RongExtensionManager.getInstance().setExtensionConfig(new YzmExtensionConfig());
        RongExtensionManager.getInstance().registerExtensionModule(new SightExtensionModule());

    }

    public final void initRongIM(Application sealApp) {
        String rcKey = LoginShared.getRcAppKey(sealApp);
        if (!TextUtils.isEmpty(rcKey)) {
            IMCenter.init(sealApp, rcKey, true);
        }

    }

    public final void initInfoProvider(Context context) {
        imInfoProvider = new IMInfoProvider();
        imInfoProvider.init(context);

        //这里真实传输时候设置，该信息会被缓存，类似与用户信息缓存一样更新时候需要做同步更新
        final String photoLink = LoginShared.getUserPhotoLink(context);

        UserInfo userInfo = new UserInfo(LoginShared.getUserId(context),
                LoginShared.getUserNameNike(context),
                Uri.parse(photoLink));

        RongUserInfoManager.getInstance().setCurrentUserInfo(userInfo);
    }

    public final void initConversationList() {

        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ConversationActivity.class);
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ForwardSelectConversationActivity, ForwardActivity.class);
    }

    public void updateCurrentUserInfo(String nickName, Uri avatarUri) {
        UserInfo userInfo = RongUserInfoManager.getInstance().getCurrentUserInfo();
        if (userInfo == null) {
            Log.e("immanager", "查询用户数据为空");
            return;
        }

        if (TextUtils.isEmpty(nickName)) {
            nickName = userInfo.getName();
        }

        if (avatarUri == null) {
            avatarUri = userInfo.getPortraitUri();
        }
        userInfo = new UserInfo(userInfo.getUserId(), nickName, avatarUri);
        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
    }

    public void updateUserInfoCache(String userId, String nickName, Uri avatarUri) {
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(userId);
        if (userInfo != null) {
            if (!userInfo.getName().equals(nickName) || userInfo.getPortraitUri() == null || !userInfo.getPortraitUri().equals(avatarUri)) {
                userInfo = new UserInfo(userId, nickName, avatarUri);
                RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
            }
        } else {
            userInfo = new UserInfo(userId, nickName, avatarUri);
            RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
        }
    }

    public void updateGroupInfoCache(String groupId, String groupName, Uri groupImage) {
        Group groupInfo = RongUserInfoManager.getInstance().getGroupInfo(groupId);
        if (groupInfo != null) {
            if (!groupInfo.getName().equals(groupName) || groupInfo.getPortraitUri() == null || !groupInfo.getPortraitUri().equals(groupImage)) {
                groupInfo = new Group(groupId, groupName, groupImage);
                RongUserInfoManager.getInstance().refreshGroupInfoCache(groupInfo);
            }
        } else {
            groupInfo = new Group(groupId, groupName, groupImage);
            RongUserInfoManager.getInstance().refreshGroupInfoCache(groupInfo);
        }
    }

    public void updateGroupMemberInfoCache(String groupId, String userId, String userNickName) {
        GroupUserInfo info = RongUserInfoManager.getInstance().getGroupUserInfo(groupId, userId);
        if (info == null || info.getNickname() == null || !info.getNickname().equals(userNickName)) {
            info = new GroupUserInfo(groupId, userId, userNickName);
            RongUserInfoManager.getInstance().refreshGroupUserInfoCache(info);
        }
    }

    public final void initOnReceiveMessage(Context context) {
        IMCenter.getInstance().addOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {

            @Override
            public boolean onReceived(Message message, int i, boolean b, boolean b1) {
                Log.d("test——", new Gson().toJson(message));
                MessageContent messageContent = message.getContent();
                String targetId = message.getTargetId();
                if (messageContent instanceof ContactNotificationMessage) {
                    ContactNotificationMessage cnm = (ContactNotificationMessage) messageContent;
                    if (cnm.getOperation().equals("Request")) {
                        //好友请求不在本地保留消息记录，删除该消息
                        deleteMessage(message);
                        return true;
                    } else if (cnm.getOperation().equals("AcceptResponse")) {
                        //对方同意好友添加，更新好友信息
                        String userId = cnm.getSourceUserId();
                        imInfoProvider.updateFriendInfo(userId);
                        Log.d("test--", "AcceptResponse");
                        return true;
                    }

                } else if (messageContent instanceof GroupNotificationMessage) {
                    GroupNotificationMessage notify = (GroupNotificationMessage) messageContent;

                    SLog.d(LogTag.YZM, "onReceived GroupNotificationMessage:" + notify.getMessage());
                    try {
                        String currentUserId = RongIMClient.getInstance().getCurrentUserId();
                        GroupNotificationMessageData data;
                        try {
                            data = new Gson().fromJson(notify.getData(), GroupNotificationMessageData.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            data = null;
                        }
                        /**
                         * @param Add                 添加成员
                         * @param Create              有创建群的操作
                         * @param Dismiss             解散
                         * @param Kicked              踢人操作
                         * @param Quit                退出群组动作
                         * @param Rename              群组改名
                         * @param Transfer            创建者转移
                         * @param SetManager          设置管理员
                         * @param RemoveManager       取消管理员
                         * @param RePortrait          设置群头像
                         */
                        if (notify.getOperation().equals("Create")) {
                            imInfoProvider.updateGroupInfo(targetId);
                            imInfoProvider.updateGroupMember(targetId);
                        } else if (notify.getOperation().equals("Dismiss")) {
                            clearConversationAndMessage(targetId, Conversation.ConversationType.GROUP);
                        } else if (notify.getOperation().equals("Kicked")) {
                            //当前用户被踢出时清除会话，否则刷新群信息和群成员
                            boolean userInList = false;
                            if (data != null) {
                                List<String> targetUserIds = data.getTargetUserIds();
                                if (targetUserIds != null) {
                                    for (String id : targetUserIds) {
                                        if (currentUserId.equals(id)) {
                                            userInList = true;
                                            clearConversationAndMessage(targetId, Conversation.ConversationType.GROUP);
                                            break;

                                        }
                                    }
                                }
                            }
                            /**
                             * current user was not kicked, refresh group info and members
                             */
                            if (!userInList) {
                                imInfoProvider.updateGroupInfo(targetId);
                                imInfoProvider.updateGroupMember(targetId);

                            }

                        } else if (notify.getOperation().equals("Add")) {
                            imInfoProvider.updateGroupInfo(targetId);
                            imInfoProvider.updateGroupMember(targetId);
                        } else if (notify.getOperation().equals("Quit")) {
                            if (!currentUserId.equals(notify.getOperatorUserId())) {
                                imInfoProvider.updateGroupInfo(targetId);
                                imInfoProvider.updateGroupMember(targetId);
                            }
                        } else if (notify.getOperation().equals("Rename")) {
                            if (data != null) {
                                String groupName = data.getTargetGroupName();
                                Group targetGroup = RongUserInfoManager.getInstance().getGroupInfo(targetId);
                                targetGroup.setName(groupName);
                                RongUserInfoManager.getInstance().refreshGroupInfoCache(targetGroup);
                            }
                        } else if (notify.getOperation().equals("Transfer")) {
                            imInfoProvider.updateGroupInfo(targetId);
                            imInfoProvider.updateGroupMember(targetId);
                        } else if (notify.getOperation().equals("SetManager")) {
                            imInfoProvider.updateGroupInfo(targetId);
                            imInfoProvider.updateGroupMember(targetId);
                        } else if (notify.getOperation().equals("RemoveManager")) {
                            imInfoProvider.updateGroupInfo(targetId);
                            imInfoProvider.updateGroupMember(targetId);
                        } else if (notify.getOperation().equals("RePortrait")) {
                            //直接用通知中的头像更新缓存
                            Group targetGroup = RongUserInfoManager.getInstance().getGroupInfo(targetId);
                            targetGroup.setPortraitUri(Uri.parse(data.getGroupPortraitUri()));
                            RongUserInfoManager.getInstance().refreshGroupInfoCache(targetGroup);
                        }
                    } catch (Exception e) {
                        SLog.d(LogTag.YZM, "onReceived process GroupNotificationMessage catch exception:" + e.getMessage());
                        e.printStackTrace();
                    }
                }

                return true;
            }
        });
    }

    /**
     * 监听连接状态：
     * <p>
     * 1. CONNECTED，服务器连接成功。
     * 2. 出现临时的网络不可用等原因的连接断开时，SDK 会处于 DISCONNECTED 状态并自动重连，重连成功后回到 CONNECTED 状态。
     * 3. Token 非法时，需要重新建立链接。
     * 4. CONN_USER_BLOCKED 表示当前用户被封禁。
     * 5. KICKED_OFFLINE_BY_OTHER_CLIENT 表示当前 APP 被踢下线。
     */
    //final 防止子类override
    @Deprecated
    public final void initConnectStateChangeListener() {
        IMCenter.getInstance().addConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatusListener.ConnectionStatus connectionStatus) {
                SLog.d(LogTag.YZM, "ConnectionStatus onChanged = " + connectionStatus.getMessage());
                if (connectionStatus.equals(ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT)) {
                    //被踢下线
                } else if (connectionStatus == ConnectionStatus.TOKEN_INCORRECT) {
                    //获取token失败或者token失效
                } else if (connectionStatus.equals(ConnectionStatus.CONN_USER_BLOCKED)) {
                    //用户被封禁

                }

                JSONObject extrasJsonObj = new JSONObject();

                try {
                    extrasJsonObj.put("code", connectionStatus.getValue());
                    extrasJsonObj.put("message", connectionStatus.getMessage());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getConnectStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    public LiveData<Boolean> getKickedOffline() {
        return kickedOffline;
    }

    public LiveData<Boolean> getUserIsAbandon() {
        return userIsAbandon;
    }

    public LiveData<Boolean> getUserIsBlocked() {
        return userIsBlocked;
    }

    /**
     * used by activity when observed change, you must reset state to default false
     */
    public void resetKickedOfflineState() {
        resetState(kickedOffline);
    }

    public void resetUserLogoutState() {
        resetState(userIsAbandon);
    }

    public void resetUserBlockedState() {
        resetState(userIsBlocked);
    }

    /**
     * 返回用户是否处于已经登录并且没有退出的状态
     */
    @Deprecated
    public boolean userIsLoginState() {
        return CoreConstant.TOKEN != null;
    }

    public void logoutAndClear() {
        IMCenter.getInstance().logout();
    }

    public void resetState(MutableLiveData<Boolean> state) {
        if (Looper.getMainLooper().getThread().equals(Thread.currentThread())) {
            state.setValue(false);
        } else {
            state.postValue(false);
        }
    }


    public String getCurrentId() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    public void addUnReadMessageCountChangedObserver(UnReadMessageManager.IUnReadMessageObserver observer, Conversation.ConversationType[] conversationTypes) {
        UnReadMessageManager.getInstance().addObserver(conversationTypes, observer);
    }

    public void removeUnReadMessageCountChangedObserver(UnReadMessageManager.IUnReadMessageObserver observer) {
        UnReadMessageManager.getInstance().removeObserver(observer);
    }

    public Context getContext() {
        return context;
    }

    public void clearMessageUnreadStatus(Conversation.ConversationType[] conversationTypes) {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (conversations != null && conversations.size() > 0) {
                    for (Conversation conversation : conversations) {
                        IMCenter.getInstance().clearMessagesUnreadStatus(conversation.getConversationType(), conversation.getTargetId(),null);
                        if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE || conversation.getConversationType() == Conversation.ConversationType.ENCRYPTED) {
                            RongIMClient.getInstance().sendReadReceiptMessage(conversation.getConversationType(), conversation.getTargetId(), conversation.getSentTime(), new IRongCallback.ISendMessageCallback() {
                                @Override
                                public void onAttached(Message message) {

                                }

                                @Override
                                public void onSuccess(Message message) {

                                }

                                @Override
                                public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                                }
                            });
                        }
                        RongIMClient.getInstance().syncConversationReadStatus(conversation.getConversationType(), conversation.getTargetId(),conversation.getSentTime(),null);
                    }
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        }, conversationTypes);
    }

    /**
     * 删除消息
     */
    public final void deleteMessage(Message message) {
        IMCenter.getInstance().deleteMessages(message.getConversationType(), message.getTargetId(), new int[]{message.getMessageId()}, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
        IMCenter.getInstance().deleteRemoteMessages(message.getConversationType(), message.getTargetId(), new Message[]{message}, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                RongIMClient.getInstance().getHistoryMessages(message.getConversationType(), message.getTargetId(), message.getMessageId(), 10, new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        if (messages.size() == 0) {
                            IMCenter.getInstance().removeConversation(message.getConversationType(), message.getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {

                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {

                                }
                            });
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
        EventBus.getDefault().post(new EventMessage(EventContent.REFUSE_ADD_FRIENDS, ""));
    }
    /**
     * 注册自定义消息、模版
     */
    public final void initMessageAndTemplate() {
        //注册自定义消息
        List<Class<? extends MessageContent>> contentList = new ArrayList<>();
        contentList.add(EnquiryMessage.class);
        contentList.add(AcceptanceMessage.class);
        contentList.add(CarInfoMessage.class);
        contentList.add(QuotedPriceMessage.class);
        contentList.add(OrderMessage.class);
        contentList.add(WayBillMessage.class);
        contentList.add(DDTMessage.class);
        contentList.add(HYBMessage.class);
        contentList.add(YYCMessage.class);
        contentList.add(FHBMessage.class);
        contentList.add(RobotOrderMessage.class);
        contentList.add(RobotWayBillMessage.class);
        contentList.add(ContactNotificationMessage.class);
        contentList.add(BotReMessage.class);
        contentList.add(PassWordMessage.class);
        contentList.add(OrderPushMessage.class);
        contentList.add(WayBillPushMessage.class);

        RongIMClient.registerMessageType(contentList);

        //注册自定义模版
        RongConfigCenter.conversationConfig().addMessageProvider(new EnquiryMessageItemProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new AcceptanceMessageItemProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new CarInfoMessageItemProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new QuotedPriceMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new OrderMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new WayBillMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new DDTMessageItemProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new HYBMessageItemProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new YYCMessageItemProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new FHBMessageItemProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new RobotOrderMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new RobotWayBillMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new AddFriendsProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new BotReMessageItemProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new PassWordMessageItemProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new OrderPushMessageItemProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new WayBillPushMessageItemProvider());
    }
}
