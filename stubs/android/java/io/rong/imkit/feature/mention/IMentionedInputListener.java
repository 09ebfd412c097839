// Stand-in for RongCloud's io.rong.imkit.feature.mention.IMentionedInputListener: "@" typed in a group chat (true = the app shows its own picker).
package io.rong.imkit.feature.mention;

import io.rong.imlib.model.Conversation;

public interface IMentionedInputListener {
    boolean onMentionedInput(Conversation.ConversationType type, String targetId);
}
