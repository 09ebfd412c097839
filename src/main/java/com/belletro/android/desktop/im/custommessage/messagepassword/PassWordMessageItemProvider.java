/*
 * Draws PassWordMessage items in a Rong conversation list. The framework calls isMessageViewType
 * to route matching content here and onCreateMessageContentViewHolder to inflate the row. It then
 * calls bindMessageContentViewHolder, which fills the tip text and feeds the message's CommonValue
 * list into a nested RecyclerView via MessageCommonAdapter. The conversation summary is the tip
 * text, and item clicks are left to default handling.
 */
package com.belletro.android.desktop.im.custommessage.messagepassword;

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

public class PassWordMessageItemProvider extends BaseMessageItemProvider<PassWordMessage> {

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with attachToRoot false, leaving the list to attach it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.yzm_item_message_pass_word, viewGroup, false);
        return new ViewHolder(view.getContext(), view);
    }

    @SuppressLint({"ResourceType", "UseCompatLoadingForDrawables"})
    @Override
    public void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder holder,
                                                PassWordMessage passWordMessage, UiMessage uiMessage, int i, List<UiMessage> list,
                                                IViewProviderListener<UiMessage> iViewProviderListener) {

        //设置消息内容
        TextView tips = viewHolder.getView(R.id.tv_password_tip);
        RecyclerView value = viewHolder.getView(R.id.rv_password_list);
        // A new layout manager and adapter are made on every bind. A recycled row therefore never
        // shows the previous message's entries, at the cost of allocating both each time.
        value.setLayoutManager(new LinearLayoutManager(viewHolder.getContext()));
        BaseQuickAdapter<CommonValue, BaseViewHolder> adapter = new MessageCommonAdapter();
        value.setAdapter(adapter);
        tips.setText(passWordMessage.getTips());
        // The list is passed straight from the message with no copy made here.
        adapter.setNewInstance(passWordMessage.getMessageContent());

    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // The framework uses this check to pick this provider for any content that is a
        // PassWordMessage.
        return messageContent instanceof PassWordMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, PassWordMessage passWordMessage) {
        // A null tip becomes an empty summary instead of passing null to SpannableString.
        return new SpannableString(passWordMessage.getTips() == null ? "" : passWordMessage.getTips());
    }

    @Override
    public boolean onItemClick(ViewHolder viewHolder, PassWordMessage passWordMessage, UiMessage uiMessage, int i,
                               List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returning false marks the click as not consumed, leaving it to the framework's default
        // handling.
        return false;
    }
}
