// Stand-in for RongCloud's io.rong.imkit.feature.mention.RongMentionManager: routes "@" to the app's picker and puts the picked member into the input bar.
package io.rong.imkit.feature.mention;

import java.lang.ref.WeakReference;
import java.util.List;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class RongMentionManager {
    private static final RongMentionManager INSTANCE = new RongMentionManager();
    private IMentionedInputListener inputListener;
    private IGroupMembersProvider membersProvider;
    private WeakReference<RongExtension> input = new WeakReference<>(null);

    public interface IGroupMemberCallback {
        void onGetGroupMembersResult(List<UserInfo> members);
    }

    public interface IGroupMembersProvider {
        void getGroupMembers(String groupId, IGroupMemberCallback callback);
    }

    public static RongMentionManager getInstance() {
        return INSTANCE;
    }

    public void setMentionedInputListener(IMentionedInputListener listener) {
        inputListener = listener;
    }

    public void setGroupMembersProvider(IGroupMembersProvider provider) {
        membersProvider = provider;
    }

    /** Called by the input bar when "@" is typed in a group chat. */
    public void onMentionInput(RongExtension extension, Conversation.ConversationType type, String targetId) {
        input = new WeakReference<>(extension);
        if (inputListener != null) inputListener.onMentionedInput(type, targetId);
    }

    /** The member picked after "@": its name goes into the input bar and its id into the sent message (id "-1" = everyone). */
    public void mentionMember(UserInfo user) {
        RongExtension extension = input.get();
        if (extension != null) extension.addMention(user.getUserId(), user.getName());
    }
}
