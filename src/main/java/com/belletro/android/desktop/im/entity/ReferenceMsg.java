package com.belletro.android.desktop.im.entity;

import android.net.Uri;
import io.rong.imlib.model.Message;

/**
 * Row of a link-message search hit in one conversation.
 */
public class ReferenceMsg {
    public String referenceContent;
    public String chatName;
    public long sentTime;
    public Uri referenceUrl;
    public Message message;

    public String getReferenceContent() {
        return referenceContent;
    }

    public void setReferenceContent(String referenceContent) {
        this.referenceContent = referenceContent;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public Uri getReferenceUrl() {
        return referenceUrl;
    }

    public void setReferenceUrl(Uri referenceUrl) {
        this.referenceUrl = referenceUrl;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }
}
