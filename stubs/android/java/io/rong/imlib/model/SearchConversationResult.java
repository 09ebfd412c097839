// Stand-in for RongCloud's io.rong.imlib.model.SearchConversationResult: a conversation holding matching messages.
package io.rong.imlib.model;

public class SearchConversationResult {
    private final Conversation conversation;

    public SearchConversationResult(Conversation conversation) {
        this.conversation = conversation;
    }

    public Conversation getConversation() {
        return conversation;
    }
}
