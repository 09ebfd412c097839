/*
 * Extends the RongCloud IM kit's conversation-list binding for private chats. After the base
 * binding fills the row, it toggles a read-receipt marker and a tag label. The marker shows only
 * when all of these hold: private-chat read receipts are enabled, the current user sent the last
 * message, its sent status is READ, and it is not a recall notice. The tag shows when a stored
 * preference keyed by "bot_" plus the target id holds a non-empty string.
 */
package com.belletro.android.desktop.im.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.utils.BigUtilsSP;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RecallNotificationMessage;

import java.util.List;

public class CustomPrivateConversationProvider extends BaseConversationProvider {

    @Override
    public void bindViewHolder(
            ViewHolder viewHolder,
            BaseUiConversation baseUiConversation,
            int position,
            List<BaseUiConversation> list,
            IViewProviderListener<BaseUiConversation> listener) {
        // The base binding runs first, so the visibility changes below override whatever it set
        // for these two views.
        super.bindViewHolder(viewHolder, baseUiConversation, position, list, listener);

        // 如果是最新消息是自己发的  且发送状态是已读
        if (RongConfigCenter
                .featureConfig()
                .isReadReceiptConversationType(Conversation.ConversationType.PRIVATE)
                && baseUiConversation.mCore.getSenderUserId().equals(RongIMClient.getInstance().getCurrentUserId())
                && baseUiConversation.mCore.getSentStatus().getValue() == Message.SentStatus.READ.getValue()
                && !(baseUiConversation.mCore.getLatestMessage() instanceof RecallNotificationMessage) ) {
            viewHolder.setVisible(R.id.rc_conversation_read_receipt, true);
        } else {
            viewHolder.setVisible(R.id.rc_conversation_read_receipt, false);
        }

        TextView tv_tag = (TextView) viewHolder.getView(R.id.rc_conversation_tag);

        // Example: target id 42 reads the key "bot_42". A missing key falls back to the given
        // default, which TextUtils treats as empty, so the tag is hidden.
        String s = BigUtilsSP.getString("bot_"+baseUiConversation.mCore.getTargetId(), "");
        if( !TextUtils.isEmpty(s)){
            tv_tag.setVisibility(View.VISIBLE);
        } else {
            tv_tag.setVisibility(View.GONE);
        }

    }
}
