// Stand-in for RongCloud's io.rong.imkit.conversationlist.provider.BaseConversationProvider: one conversation-list row (layout rc_conversationlist_item).
package io.rong.imkit.conversationlist.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.MessageListAdapter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.KitRes;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class BaseConversationProvider {
    public boolean isItemViewType(BaseUiConversation item) {
        return true;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context c = parent.getContext();
        return new ViewHolder(c, LayoutInflater.from(c).inflate(KitRes.id(c, "layout", "rc_conversationlist_item"), parent, false));
    }

    public void bindViewHolder(ViewHolder holder, BaseUiConversation item, int position, List<BaseUiConversation> list,
                               IViewProviderListener<BaseUiConversation> listener) {
        Context c = holder.getContext();
        Conversation conv = item.mCore;
        String title = conv.getTargetId(), portrait = "";
        if (conv.getConversationType() == Conversation.ConversationType.GROUP) {
            Group g = RongUserInfoManager.getInstance().getGroupInfo(conv.getTargetId());
            if (g != null && g.getName() != null) title = g.getName();
            if (g != null && g.getPortraitUri() != null) portrait = g.getPortraitUri().toString();
        } else {
            UserInfo u = RongUserInfoManager.getInstance().getUserInfo(conv.getTargetId());
            if (u != null && u.getName() != null) title = u.getName();
            if (u != null && u.getPortraitUri() != null) portrait = u.getPortraitUri().toString();
        }
        text(holder, "rc_conversation_title", title);
        // Only the latest message is summarised, so a saved draft never shows here, unlike
        // RongCloud's provider, which puts the draft in the row in place of the last message.
        text(holder, "rc_conversation_content", MessageListAdapter.summary(c, conv.getLatestMessage()));
        text(holder, "rc_conversation_date", RongDateUtils.getConversationFormatDate(conv.getSentTime(), c));
        int unread = conv.getUnreadMessageCount();
        text(holder, "rc_conversation_unread_count", unread > 99 ? "99+" : String.valueOf(unread));
        holder.setVisible(KitRes.id(c, "id", "rc_conversation_unread"), unread > 0);
        holder.setVisible(KitRes.id(c, "id", "rc_conversation_unread_count"), unread > 0);
        holder.setVisible(KitRes.id(c, "id", "rc_conversation_no_disturb"),
                conv.getNotificationStatus() == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
        // The read-receipt mark is always hidden in this stub, whereas RongCloud's provider can
        // show it when the last message sent in the conversation has been read.
        holder.setVisible(KitRes.id(c, "id", "rc_conversation_read_receipt"), false);
        holder.setVisible(KitRes.id(c, "id", "rc_conversation_tag"), false);
        holder.itemView.setBackgroundColor(conv.isTop() ? 0xFFF2F3F5 : 0x00000000);
        ImageView image = holder.getView(KitRes.id(c, "id", "rc_conversation_portrait"));
        if (image != null) RongConfigCenter.featureConfig().getKitImageEngine().loadConversationListPortrait(c, portrait, image, conv);
    }

    private static void text(ViewHolder holder, String id, CharSequence text) {
        View v = holder.getView(KitRes.id(holder.getContext(), "id", id));
        if (v instanceof TextView) ((TextView) v).setText(text);
    }
}
