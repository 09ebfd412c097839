// Stand-in for RongCloud's io.rong.imkit.IMCenter: kit entry point; initialises the client and forwards store calls to it.
package io.rong.imkit;

import android.app.Application;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    public static void init(Application application, String appKey, boolean enablePush) {
        // The app key and the push flag are ignored here, while the real kit initialises its
        // client with the app key and sets up push as asked.
        RongIMClient.getInstance().init(application);
    }

    private static RongIMClient client() {
        return RongIMClient.getInstance();
    }

    public void cleanHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime, boolean cleanRemote, RongIMClient.OperationCallback callback) {
        client().cleanHistoryMessages(type, targetId, recordTime, cleanRemote, callback);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        client().removeConversation(type, targetId, callback);
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, int[] messageIds, RongIMClient.ResultCallback<Boolean> callback) {
        client().deleteMessages(type, targetId, messageIds, callback);
    }

    /** The relay keeps no history to delete from, so only the local copies go (deleteMessages). */
    public void deleteRemoteMessages(Conversation.ConversationType type, String targetId, Message[] messages, RongIMClient.OperationCallback callback) {
        int[] ids = new int[messages.length];
        for (int i = 0; i < ids.length; i++) ids[i] = messages[i].getMessageId();
        client().deleteMessages(type, targetId, ids, null);
        if (callback != null) callback.onSuccess();
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        client().clearMessagesUnreadStatus(type, targetId, callback);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId, Conversation.ConversationNotificationStatus status,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        client().setConversationNotificationStatus(type, targetId, status, callback);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, boolean needCreate, RongIMClient.ResultCallback<Boolean> callback) {
        client().setConversationToTop(type, targetId, isTop, needCreate, callback);
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) {
        client().setMessageInterceptor(interceptor);
    }

    public void addConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        client().addConnectionStatusListener(listener);
    }

    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        client().addOnReceiveMessageListener(listener);
    }

    public void logout() {
        client().logout();
    }
}
