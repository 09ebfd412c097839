/*
 * Draws OrderPushMessage items in a Rong conversation list. isMessageViewType selects this
 * provider, and onCreateMessageContentViewHolder inflates the row. bindMessageContentViewHolder
 * then sets the tip and fills a nested RecyclerView with a new PushMessageAdapter. It hands that
 * adapter the message's CommonValue list and its three mobile route values, which the adapter uses
 * to open a linked mini program. The summary is the tip text.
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

public class OrderPushMessageItemProvider extends BaseMessageItemProvider<OrderPushMessage> {

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false so the conversation list attaches the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.yzm_item_message_push, viewGroup, false);
        return new ViewHolder(view.getContext(), view);
    }

    @SuppressLint({"ResourceType", "UseCompatLoadingForDrawables"})
    @Override
    public void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder holder,
                                                OrderPushMessage orderPushMessage, UiMessage uiMessage, int i, List<UiMessage> list,
                                                IViewProviderListener<UiMessage> iViewProviderListener) {

        //设置消息内容
        TextView tips = viewHolder.getView(R.id.tv_order_push_tip);
        tips.setText(orderPushMessage.getTips());

        RecyclerView value = viewHolder.getView(R.id.rv_order_push_list);
        // A fresh layout manager and adapter on every bind keep a recycled row from showing
        // another message's entries.
        value.setLayoutManager(new LinearLayoutManager(viewHolder.getContext()));

        PushMessageAdapter adapter = new PushMessageAdapter();

        value.setAdapter(adapter);

        adapter.setNewInstance(orderPushMessage.getMessageContent());

        // Arguments go in the order app id, url, path, matching setUniInfo's parameters. The
        // adapter reads these fields when a row is clicked, so setting them after the list still
        // takes effect.
        adapter.setUniInfo(orderPushMessage.getRouteAppId(),orderPushMessage.getRouteUrl(),orderPushMessage.getRoutePath());

    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // Routes any OrderPushMessage content to this provider.
        return messageContent instanceof OrderPushMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, OrderPushMessage orderPushMessage) {
        // A null tip yields an empty summary instead of a null passed to SpannableString.
        return new SpannableString(orderPushMessage.getTips() == null ? "" : orderPushMessage.getTips());
    }

    @Override
    public boolean onItemClick(ViewHolder viewHolder, OrderPushMessage orderPushMessage, UiMessage uiMessage, int i,
                               List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // False leaves the click unconsumed for the framework's default handling.
        return false;
    }
}
