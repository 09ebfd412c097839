/*
 * A list row for a multi-type adapter: getItemType returns itemType, which callers set to DATE or
 * PICSIG, together with a URI, a date string, a message type and a sent time.
 */
package com.belletro.android.desktop.im.entity;

import android.net.Uri;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PictureSight implements MultiItemEntity {
    /**
     * DATE (1) and PICSIG (2) are the item type values defined here.
     */
    public static final int DATE = 1;
    public static final  int PICSIG = 2;
    public int itemType;
    public Uri picsigUri;
    public  String dataFormat;
    public String msgType;
    public long sentTime;

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    /**
     * Stores itemType as given; nothing checks that it is DATE or PICSIG.
     */
    public PictureSight( int itemType,  Uri picsigUri, String dataFormat,String msgType,long sentTime) {
        this.itemType = itemType;
        this.picsigUri = picsigUri;
        this.dataFormat = dataFormat;
        this.msgType=msgType;
        this.sentTime=sentTime;
    }

    public String getMsgType(){
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
    @Override
    public int getItemType() {
        return itemType;
    }
    public Uri getPicsigUri() {
        return picsigUri;
    }

    public void setPicsigUri(Uri picsigUri) {
        this.picsigUri = picsigUri;
    }

    public String getDataFormat() {
        return dataFormat;
    }

    public void setDataFormat(String dataFormat) {
        this.dataFormat = dataFormat;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
