/*
 * Draws a waybill push message in the chat list: it inflates the item layout, shows the tip text
 * and fills a nested vertical list with the message's CommonValue entries. The framework calls
 * isMessageViewType to route WayBillPushMessage instances here and uses getSummarySpannable for
 * the message's summary text.
 */
package com.belletro.android.desktop.im.custommessage.messagepush;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belletro.android.desktop.R;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * 卡单推送Provider
 */

public class WayBillPushMessageItemProvider extends BaseMessageItemProvider<WayBillPushMessage> {


    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the view to the framework, while parent still supplies
        // the layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.yzm_item_message_push, parent, false);
        return new ViewHolder(v.getContext(), v);
    }

    @SuppressLint({"ResourceType", "UseCompatLoadingForDrawables"})
    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, WayBillPushMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ((TextView) holder.getView(R.id.tv_order_push_tip)).setText(content.getTips());
        // A new layout manager and adapter are set on every bind, so a recycled row shows only the
        // current message's entries.
        RecyclerView recyclerView = holder.getView(R.id.rv_order_push_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        PushMessageAdapter pushMessageAdapter = new PushMessageAdapter();
        recyclerView.setAdapter(pushMessageAdapter);
        pushMessageAdapter.setNewInstance(content.getMessageContent());
        // Only the mobile route fields reach the adapter; the PC route fields are not used here.
        pushMessageAdapter.setUniInfo(content.getRouteAppId(), content.getRouteUrl(), content.getRoutePath());
    }


    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof WayBillPushMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, WayBillPushMessage content) {
        // A message without tips is summarized as an empty string, so SpannableString never
        // receives null.
        return new SpannableString(content.getTips() == null ? "" : content.getTips());
    }


    @Override
    public boolean onItemClick(ViewHolder holder, WayBillPushMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Row clicks get no handling of their own here; this returns false for every message.
        return false;
    }
}
