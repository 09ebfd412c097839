/*
 * Lists search results for reference messages. Each row shows a fixed link icon, the referenced
 * content, the chat name and the send time formatted by RongIM's conversation date helper.
 */
package com.belletro.android.desktop.im.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.entity.ReferenceMsg;
import com.belletro.android.desktop.utils.GlideImageLoader;

import io.rong.imkit.utils.RongDateUtils;

import org.jetbrains.annotations.NotNull;

public class ReferenceMsgAdapter extends BaseQuickAdapter<ReferenceMsg, BaseViewHolder> {
    public ReferenceMsgAdapter() {
        super(R.layout.item_search_history_referencemsg_list);

    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ReferenceMsg bean) {
        ImageView imageView = holder.getView(R.id.item_iv_referencemsg_image);
        GlideImageLoader.displayImage(R.drawable.his_link, imageView);
        holder.setText(R.id.item_iv_referencemsg_content, bean.getReferenceContent());
        // The same reference content fills two text views in the item layout.
        holder.setText(R.id.item_iv_referencemsg_content_top, bean.getReferenceContent());
        holder.setText(R.id.item_tv_referencemsg_chat_name, bean.getChatName());
        // getConversationFormatDate turns the sent time in milliseconds into the date text used in
        // the conversation list, using the adapter's context.
        holder.setText(R.id.item_tv_referencemsg_date, RongDateUtils.getConversationFormatDate(bean.getSentTime(), getContext()));
    }
}
