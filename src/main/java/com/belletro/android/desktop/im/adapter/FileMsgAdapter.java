/*
 * Renders file-message search results into item_search_history_filemsg_list rows. Each row shows
 * the file name with the search keywords colored, a file-type icon, the file size, the chat name
 * and the send time. The send time is read from the Message wrapped inside each FileMsg and
 * formatted by RongDateUtils.
 */
package com.belletro.android.desktop.im.adapter;

import android.text.SpannableStringBuilder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.entity.FileMsg;
import com.belletro.android.desktop.utils.CharacterParser;

import io.rong.imkit.utils.RongDateUtils;

import org.jetbrains.annotations.NotNull;

public class FileMsgAdapter extends BaseQuickAdapter<FileMsg, BaseViewHolder> {

    public FileMsgAdapter() {
        super(R.layout.item_search_history_filemsg_list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, FileMsg fileMsg) {
        // Built from the search keywords and the file name, this spannable is set as the row's
        // name text in place of the plain file name.
        SpannableStringBuilder fileName = CharacterParser.getColoredChattingRecord(fileMsg.getKeywords(), fileMsg.getFileName(), getContext());

        baseViewHolder.setImageResource(R.id.item_iv_filemsg_fileimage, fileMsg.getFileViewImageResId());

        baseViewHolder.setText(R.id.item_tv_chatting_filemsg_filename, fileName);
        baseViewHolder.setText(R.id.item_tv_chatting_filemsg_filesize, fileMsg.getFileSize());
        baseViewHolder.setText(R.id.item_tv_filemsg_chat_name, fileMsg.getChatName());

        // The date comes from the wrapped Message's sent time, whereas HomeFileMsgAdapter reads
        // the time straight from its item.
        baseViewHolder.setText(R.id.item_tv_chatting_filemsg_date, RongDateUtils.getConversationFormatDate(fileMsg.getMessage().getSentTime(), getContext()));
    }
}
