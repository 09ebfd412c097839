// Stand-in for RongCloud's io.rong.imkit.conversation.ConversationFragment: the chat of the activity's conversation (layout rc_conversation_fragment).
package io.rong.imkit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imkit.utils.KitRes;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.refresh.SmartRefreshLayout;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class ConversationFragment extends Fragment implements IViewProviderListener<UiMessage> {
    private final MessageListAdapter adapter = new MessageListAdapter(this);
    private final Runnable storeChanged = this::refresh;
    private final Set<String> answered = new HashSet<>();
    private Conversation.ConversationType type;
    private String targetId;
    private RecyclerView list;
    private RongExtension extension;
    private long lastReceipt, indexTime;
    private final RongUserInfoManager.UserDataObserver infoChanged = new RongUserInfoManager.UserDataObserver() {
        @Override
        public void onUserUpdate(UserInfo info) {
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onGroupUpdate(Group group) {
        }

        @Override
        public void onGroupUserInfoUpdate(GroupUserInfo groupUserInfo) {
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(KitRes.id(inflater.getContext(), "layout", "rc_conversation_fragment"), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intent intent = requireActivity().getIntent();
        targetId = intent.getStringExtra("targetId");
        String typeName = intent.getStringExtra("ConversationType");
        list = view.findViewById(KitRes.id(view.getContext(), "id", "rc_message_list"));
        if (targetId == null || typeName == null || list == null) return;
        type = Conversation.ConversationType.valueOf(typeName.toUpperCase(Locale.US));
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        list.setAdapter(adapter);
        extension = view.findViewById(KitRes.id(view.getContext(), "id", "rc_extension"));
        if (extension != null) extension.bind(type, targetId);
        SmartRefreshLayout refresh = view.findViewById(KitRes.id(view.getContext(), "id", "rc_refresh"));
        // Pull-to-load is off because refresh shows every stored message at once, while the real
        // fragment loads older history page by page as the list is pulled down.
        if (refresh != null) refresh.setEnableRefresh(false);
        RongIMClient.getInstance().addChangeListener(storeChanged);
        RongUserInfoManager.getInstance().addUserDataObserver(infoChanged);
        indexTime = intent.getLongExtra("indexTime", 0);
        List<Message> all = refresh();
        for (int i = 0; indexTime > 0 && i < all.size(); i++) if (all.get(i).getSentTime() == indexTime) list.scrollToPosition(i);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (type == null) return;
        RongIMClient.getInstance().setOpenConversation(type, targetId);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        RongIMClient.getInstance().setOpenConversation(null, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RongIMClient.getInstance().removeChangeListener(storeChanged);
        RongUserInfoManager.getInstance().removeUserDataObserver(infoChanged);
    }

    /** Back first closes the input bar's open "+" panel (true); false lets the screen close. */
    public boolean onBackPressed() {
        return extension != null && extension.collapsePanel();
    }

    /** Shows the conversation's messages and returns them. */
    private List<Message> refresh() {
        if (type == null) return null;
        List<Message> messages = RongIMClient.getInstance().messagesOf(type, targetId);
        boolean grew = messages.size() > adapter.getItemCount();
        List<UiMessage> ui = new ArrayList<>();
        for (Message m : messages) ui.add(new UiMessage(m));
        adapter.setDataCollection(ui);
        if (grew && getActivity() != null && indexTime == 0) list.scrollToPosition(ui.size() - 1);
        if (isResumed()) markRead(messages);
        return messages;
    }

    /** Clears the unread count and tells the senders this user has read their messages. */
    private void markRead(List<Message> messages) {
        RongIMClient.getInstance().getConversation(type, targetId, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation c) {
                if (c != null && c.getUnreadMessageCount() > 0) RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, null);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        if (!RongConfigCenter.featureConfig().isReadReceiptConversationType(type)) return;
        List<Message> unanswered = new ArrayList<>();
        long newest = 0;
        for (Message m : messages) {
            if (m.getMessageDirection() != Message.MessageDirection.RECEIVE) continue;
            newest = Math.max(newest, m.getSentTime());
            if (m.getUId() != null && answered.add(m.getUId())) unanswered.add(m);
        }
        if (type == Conversation.ConversationType.GROUP) {
            RongIMClient.getInstance().sendReadReceiptResponse(type, targetId, unanswered);
        } else if (newest > lastReceipt) {
            lastReceipt = newest;
            RongIMClient.getInstance().sendReadReceiptMessage(type, targetId, newest, null);
        }
    }
}
