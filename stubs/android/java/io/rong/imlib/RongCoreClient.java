// Stand-in for RongCloud's io.rong.imlib.RongCoreClient: conversation top status from the local store.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;

public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    public void getConversationTopStatus(String targetId, Conversation.ConversationType type, IRongCoreCallback.ResultCallback<Boolean> callback) {
        callback.onSuccess(RongIMClient.getInstance().isTop(type, targetId));
    }
}
