/*
 * Uses the same row layout and binding as FileMsgAdapter, but for HomeFileMsg items, which carry
 * their sent time directly rather than inside a message. Each row shows a keyword-colored file
 * name, a file-type icon, the file size, the chat name and a RongDateUtils-formatted date.
 */
package com.belletro.android.desktop.im.adapter;

import android.text.SpannableStringBuilder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.entity.HomeFileMsg;
import com.belletro.android.desktop.utils.CharacterParser;

import io.rong.imkit.utils.RongDateUtils;

import org.jetbrains.annotations.NotNull;

public class HomeFileMsgAdapter extends BaseQuickAdapter<HomeFileMsg, BaseViewHolder> {

    public HomeFileMsgAdapter() {
        super(R.layout.item_search_history_filemsg_list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeFileMsg homeFileMsg) {
        // The search keywords and the file name produce the spannable that replaces the plain name
        // in the name view.
        SpannableStringBuilder fileName = CharacterParser.getColoredChattingRecord(homeFileMsg.getKeywords(), homeFileMsg.getFileName(), getContext());

        baseViewHolder.setImageResource(R.id.item_iv_filemsg_fileimage, homeFileMsg.getFileViewImageResId());

        baseViewHolder.setText(R.id.item_tv_chatting_filemsg_filename, fileName);
        baseViewHolder.setText(R.id.item_tv_chatting_filemsg_filesize, homeFileMsg.getFileSize());
        baseViewHolder.setText(R.id.item_tv_filemsg_chat_name, homeFileMsg.getChatName());

        // The time comes from the item itself, because HomeFileMsg exposes getSentTime without a
        // wrapped Message.
        baseViewHolder.setText(R.id.item_tv_chatting_filemsg_date, RongDateUtils.getConversationFormatDate(homeFileMsg.getSentTime(), getContext()));
    }
}
