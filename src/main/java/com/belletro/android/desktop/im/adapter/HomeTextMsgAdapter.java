/*
 * Binds text-message search results to item_search_history_textmsg_list rows. Each row gets a
 * contact portrait loaded through GlideImageLoader, the chat name, the message content with the
 * keywords colored by CharacterParser, and the sent time formatted by RongDateUtils.
 */
package com.belletro.android.desktop.im.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.entity.HomeTextMsg;
import com.belletro.android.desktop.utils.CharacterParser;
import com.belletro.android.desktop.utils.GlideImageLoader;

import io.rong.imkit.utils.RongDateUtils;

import org.jetbrains.annotations.NotNull;

public class HomeTextMsgAdapter extends BaseQuickAdapter<HomeTextMsg, BaseViewHolder> {

    public HomeTextMsgAdapter() {
        super(R.layout.item_search_history_textmsg_list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeTextMsg homeTextMsg) {
        ImageView contactImage = baseViewHolder.getView(R.id.item_iv_record_image);
        GlideImageLoader.displayImage(homeTextMsg.getPortiaitUrl(), contactImage);

        baseViewHolder.setText(R.id.item_tv_chat_name, homeTextMsg.getName());
        // Keyword coloring is applied to the message content rather than the chat name, so the
        // matches are marked inside the message body.
        baseViewHolder.setText(R.id.item_tv_chatting_records_detail, CharacterParser.getColoredChattingRecord(homeTextMsg.getKeywords(), homeTextMsg.getContent(), getContext()));
        baseViewHolder.setText(R.id.item_tv_chatting_records_date, RongDateUtils.getConversationFormatDate(homeTextMsg.getSentTime(), getContext()));
    }
}
