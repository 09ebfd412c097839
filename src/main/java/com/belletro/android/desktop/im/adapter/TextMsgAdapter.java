/*
 * Binds each TextMsg search result to one list row. The portrait URL is loaded into the image view
 * through GlideImageLoader and the name is set as is. The message content goes with the item's
 * keywords to CharacterParser for the coloured record text, and the sent time is formatted by
 * RongDateUtils for the date field.
 */
package com.belletro.android.desktop.im.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.entity.TextMsg;
import com.belletro.android.desktop.utils.CharacterParser;
import com.belletro.android.desktop.utils.GlideImageLoader;

import io.rong.imkit.utils.RongDateUtils;

import org.jetbrains.annotations.NotNull;

public class TextMsgAdapter extends BaseQuickAdapter<TextMsg, BaseViewHolder> {

    public TextMsgAdapter() {
        super(R.layout.item_search_history_textmsg_list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, TextMsg item) {
        ImageView ivRecordImage = helper.getView(R.id.item_iv_record_image);
        GlideImageLoader.displayImage(item.getPortiaitUrl(), ivRecordImage);

        helper.setText(R.id.item_tv_chat_name, item.getName());

        // This line and the next both call item.getMessage(), so every bound item needs a non-null
        // message.
        helper.setText(R.id.item_tv_chatting_records_detail, CharacterParser.getColoredChattingRecord(item.getKeywords(), item.getMessage().getContent(), getContext()));

        helper.setText(R.id.item_tv_chatting_records_date, RongDateUtils.getConversationFormatDate(item.getMessage().getSentTime(), getContext()));
    }
}
