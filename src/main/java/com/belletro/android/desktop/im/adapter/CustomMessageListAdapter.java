/*
 * Adds no behaviour to RongIM's MessageListAdapter; it only passes the item provider listener up
 * to the parent constructor.
 */
package com.belletro.android.desktop.im.adapter;

import io.rong.imkit.conversation.MessageListAdapter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;

public class CustomMessageListAdapter extends MessageListAdapter {
    public CustomMessageListAdapter(IViewProviderListener<UiMessage> itemProvider) {
        super(itemProvider);
    }
}
