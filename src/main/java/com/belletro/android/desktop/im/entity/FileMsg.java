package com.belletro.android.desktop.im.entity;

import io.rong.imlib.model.Message;

/**
 * Row of a file-message search hit in one conversation.
 */
public class FileMsg {
    public String keywords;
    public String fileName;
    public String fileSize;
    public String chatName;
    public int fileViewImageResId;
    public Message message;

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

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public int getFileViewImageResId() {
        return fileViewImageResId;
    }

    public void setFileViewImageResId(int fileViewImageResId) {
        this.fileViewImageResId = fileViewImageResId;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }
}
