// Stand-in for RongCloud's io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider: draws one message type in the message list.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.ViewGroup;

import java.util.List;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

public abstract class BaseMessageItemProvider<T extends MessageContent> {
    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    /**
     * Only the centring flag is kept in this stub; the kit's config also holds switches such as
     * portrait and bubble display.
     */
    public static class MessageItemProviderConfig {
        /** Centred without portraits (notices). */
        public boolean centerInHorizontal;
    }

    public boolean isCenterInHorizontal() {
        return mConfig.centerInHorizontal;
    }

    public abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    public abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t, UiMessage uiMessage, int position,
                                                      List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    public abstract boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    public abstract boolean isMessageViewType(MessageContent messageContent);

    public abstract Spannable getSummarySpannable(Context context, T t);
}
