/*
 * Renders contact notification messages in the conversation list as plain text. The list asks
 * isMessageViewType whether a message belongs to this provider. onCreateMessageContentViewHolder
 * then inflates a text item, and bindMessageContentViewHolder fills its text view with the
 * notification's message string. getSummarySpannable returns the same string for summaries, and
 * clicks are left unhandled.
 */
package com.belletro.android.desktop.im.custommessage.sysmessage;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belletro.android.desktop.R;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ContactNotificationMessage;

import java.util.List;

/**
 * @ClassName AddFriendsProvider
 * @Description 添加好友自定义消息的Provider
 **/
public class AddFriendsProvider extends BaseMessageItemProvider<ContactNotificationMessage> {
    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int i) {
        // Inflated with attachToRoot false so that the list adapter, not this call, adds the view
        // to the parent.
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.rc_text_message_item, group, false);
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, ContactNotificationMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView textView = holder.getView(R.id.rc_text);
        if (content != null) {
            textView.setText(content.getMessage());
        }
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // instanceof also matches subclasses such as AddFriendsMessage, so every contact
        // notification is drawn by this provider.
        return messageContent instanceof ContactNotificationMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, ContactNotificationMessage c) {
        return new SpannableString(c.getMessage());
    }

    @Override
    public boolean onItemClick(ViewHolder holder, ContactNotificationMessage msg, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returning false reports the click as not consumed.
        return false;
    }
}
