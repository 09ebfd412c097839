/*
 * Draws text messages in the conversation list as a horizontally centred item built from the
 * im_my_text_message layout, with the raw text in its my_text view. The base provider asks
 * isMessageViewType to pick this provider, then calls the create and bind methods for each item.
 * Summaries run the text through AndroidEmoji.ensure, while the item view shows it unchanged.
 */
package com.belletro.android.desktop.im.interfaces;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belletro.android.desktop.R;

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.List;

public class MyTextMessageProvider extends BaseMessageItemProvider<TextMessage> {

    public MyTextMessageProvider() {
        // mConfig comes from the base provider; setting it in the constructor applies it to every
        // item this provider draws.
        mConfig.centerInHorizontal = true;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int i) {
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.im_my_text_message, group, false);
        return new ViewHolder(group.getContext(), view);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, TextMessage content, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView textView = holder.getView(R.id.my_text);
        textView.setText(content.getContent());
    }

    @Override
    public boolean onItemClick(ViewHolder holder, TextMessage content, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // A tap does nothing here and returns false.
        return false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // Matches any TextMessage, so every text message is offered to this provider.
        return messageContent instanceof TextMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, TextMessage content) {
        return new SpannableString(AndroidEmoji.ensure(content.getContent()));
    }
}
