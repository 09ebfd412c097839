// Stand-in for RongCloud's io.rong.imlib.model.Conversation: a snapshot of one conversation of the local store.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        /**
         * The library's enum has more types than these, such as DISCUSSION(2) and SYSTEM(6), which
         * this stub cannot represent.
         */
        PRIVATE(1, "private"), GROUP(3, "group"), CHATROOM(4, "chatroom"), CUSTOMER_SERVICE(5, "customer_service"),
        APP_PUBLIC_SERVICE(7, "app_public_service"), PUBLIC_SERVICE(8, "public_service"), ENCRYPTED(11, "encrypted");

        private final int value;
        private final String name;

        ConversationType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }

    public enum ConversationNotificationStatus { DO_NOT_DISTURB, NOTIFY }

    private final ConversationType conversationType;
    private final String targetId;
    private final Message latest;
    private final int unreadMessageCount;
    private final boolean top;
    private final ConversationNotificationStatus notificationStatus;

    /**
     * Every field here is fixed at construction, while the library's Conversation has setters for
     * them.
     */
    public Conversation(ConversationType type, String targetId, Message latest, int unread, boolean top, ConversationNotificationStatus status) {
        this.conversationType = type;
        this.targetId = targetId;
        this.latest = latest;
        this.unreadMessageCount = unread;
        this.top = top;
        this.notificationStatus = status;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public long getSentTime() {
        return latest.getSentTime();
    }

    public String getSenderUserId() {
        return latest.getSenderUserId();
    }

    public Message.SentStatus getSentStatus() {
        return latest.getSentStatus();
    }

    public MessageContent getLatestMessage() {
        return latest.getContent();
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public boolean isTop() {
        return top;
    }

    public ConversationNotificationStatus getNotificationStatus() {
        return notificationStatus;
    }
}
