/*
 * Renders BotReMessage in the conversation list. onCreateMessageContentViewHolder inflates the
 * bubble layout and bindMessageContentViewHolder fills it from the message. isMessageViewType
 * selects this provider for BotReMessage only, and getSummarySpannable supplies the msgId text as
 * the summary. Taps on the bubble are reported as not consumed.
 */
package com.belletro.android.desktop.im.custommessage.messagebot;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.custommessage.CommonValue;
import com.belletro.android.desktop.im.custommessage.common.MessageCommonAdapter;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * 消息机器人消息
 */
public class BotReMessageItemProvider extends BaseMessageItemProvider<BotReMessage> {

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.yzm_itme_message_bot_re, viewGroup, false);
        return new ViewHolder(view.getContext(), view);
    }

    /**
     * Each bind creates a fresh layout manager and MessageCommonAdapter for the inner list, so a
     * recycled holder shows only the current message's entries, not those of the message it held
     * before.
     */
    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder viewHolder, BotReMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView tv_bot_tip = (TextView) holder.getView(R.id.tv_bot_tip);
        TextView tv_bot_order_type = (TextView) holder.getView(R.id.tv_bot_order_type);
        RecyclerView rv_bot_list = (RecyclerView) holder.getView(R.id.rv_bot_list);
        TextView tv_bot_title = (TextView) holder.getView(R.id.tv_bot_title);

        LinearLayout layout_info = (LinearLayout) holder.getView(R.id.layout_info);

        rv_bot_list.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        BaseQuickAdapter<CommonValue, BaseViewHolder> adapter1 = new MessageCommonAdapter();
        rv_bot_list.setAdapter(adapter1);
        adapter1.setNewInstance(content.getMessageContent());

        // The tip view shows msgId and the order-type view shows tips. The title view and
        // layout_info are looked up but left unchanged here.
        tv_bot_tip.setText(content.getMsgId());
        tv_bot_order_type.setText(content.getTips());
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof BotReMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, BotReMessage content) {
        // A null msgId yields an empty summary instead of passing null to SpannableString.
        return new SpannableString(content.getMsgId() == null ? "" : content.getMsgId());
    }

    @Override
    public boolean onItemClick(ViewHolder viewHolder, BotReMessage content, UiMessage message, int i, List<UiMessage> list, IViewProviderListener<UiMessage> providerListener) {
        // Returning false reports the tap as not consumed here.
        return false;
    }
}
