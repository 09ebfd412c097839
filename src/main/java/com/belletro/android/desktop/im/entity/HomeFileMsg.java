package com.belletro.android.desktop.im.entity;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

/**
 * Row of a file-message hit of the search across conversations.
 */
public class HomeFileMsg {
    public String targetId;
    public String senderUserId;
    public String chatName;
    public String portiaitUrl;
    public String keywords;
    public String fileName;
    public String fileSize;
    public int fileViewImageResId;
    public long sentTime;
    public MessageContent content;
    public Conversation.ConversationType conversationType;

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getPortiaitUrl() {
        return portiaitUrl;
    }

    public void setPortiaitUrl(String portiaitUrl) {
        this.portiaitUrl = portiaitUrl;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public int getFileViewImageResId() {
        return fileViewImageResId;
    }

    public void setFileViewImageResId(int fileViewImageResId) {
        this.fileViewImageResId = fileViewImageResId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public MessageContent getContent() {
        return content;
    }

    public void setContent(MessageContent content) {
        this.content = content;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(Conversation.ConversationType conversationType) {
        this.conversationType = conversationType;
    }
}
