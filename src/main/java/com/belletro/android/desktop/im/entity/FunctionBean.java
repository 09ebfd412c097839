/*
 * Describes one function entry: an image reference, a description and the text to send for it,
 * stored as plain strings.
 */
package com.belletro.android.desktop.im.entity;

import java.io.Serializable;

public class FunctionBean implements Serializable {
    public  String  functionImage;
    public String functionDescription;
    /**
     * Kept apart from functionDescription, so the text shown and the text sent can differ.
     */
    public String sendMessageText;

    public String getFunctionImage() {
        return functionImage;
    }

    public void setFunctionImage(String functionImage) {
        this.functionImage = functionImage;
    }

    public String getFunctionDescription() {
        return functionDescription;
    }

    public void setFunctionDescription(String functionDescription) {
        this.functionDescription = functionDescription;
    }

    public String getSendMessageText() {
        return sendMessageText;
    }

    public void setSendMessageText(String sendMessageText) {
        this.sendMessageText = sendMessageText;
    }
}
