// Stand-in for RongCloud's io.rong.imkit.model.TypingInfo: who is typing in a conversation (typingList null = nobody).
package io.rong.imkit.model;

import java.util.List;

import io.rong.imlib.model.Conversation;

public class TypingInfo {
    public Conversation.ConversationType conversationType;
    public String targetId;
    public List<TypingUserInfo> typingList;

    public TypingInfo(Conversation.ConversationType conversationType, String targetId, List<TypingUserInfo> typingList) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.typingList = typingList;
    }

    public static class TypingUserInfo {
        public enum Type { text, voice }

        public Type type;

        public TypingUserInfo(Type type) {
            this.type = type;
        }
    }
}
