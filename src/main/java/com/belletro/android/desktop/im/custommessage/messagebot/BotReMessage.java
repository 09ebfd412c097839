/*
 * Defines a chat message content type registered under the "YZM:ReceiveMessage" tag that carries
 * an id, a tip text and a list of CommonValue entries. The byte-array constructor and encode
 * convert it to and from a UTF-8 JSON object. writeToParcel and the Parcel constructor carry it
 * between components in one field order that both must share. Getters expose the fields to the
 * item provider, and getSearchableWord passes the same fields to search.
 */
package com.belletro.android.desktop.im.custommessage.messagebot;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.im.custommessage.CommonValue;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * 消息机器人
 */
@MessageTag(value = "YZM:ReceiveMessage", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class BotReMessage extends MessageContent implements Parcelable {

    private static final String TAG = "BotReMessage";
    private String msgId;
    private String tips;
    /**
     * Entries for the body list; stays null when the payload lacks the key or holds a null array
     * there.
     */
    private List<CommonValue> messageContent;

    public BotReMessage() {
    }

    /**
     * Decodes the payload built by encode. Each key is copied only when present, so a missing key
     * leaves its field null, and a null payload leaves every field unset.
     */
    public BotReMessage(byte[] data) {
        if (data == null) {
            return;
        }

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        // This is null only when the UTF-8 decode failed; construction then stops with all fields
        // unset.
        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }
        JSONObject jsonObject = JSON.parseObject(jsonStr);
        if (jsonObject.containsKey("msgId")) {
            this.msgId = jsonObject.getString("msgId");
        }
        if (jsonObject.containsKey("tips")) {
            this.tips = jsonObject.getString("tips");
        }
        if (jsonObject.containsKey("messageContent")) {
            JSONArray msgArray = jsonObject.getJSONArray("messageContent");
            if (msgArray != null) {
                this.messageContent = JSON.parseArray(msgArray.toString(), CommonValue.class);
            }
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tips", tips);
            jsonObject.put("msgId", msgId);
            // The list goes in as a JSON text string rather than a nested array, and a null list
            // is written as the text null.
            jsonObject.put("messageContent", JSON.toJSONString(messageContent));
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }
        // Returned only when the UTF-8 encoding is unavailable.
        return null;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes extra, msgId, tips, then the list as JSON text. The Parcel constructor reads back in
     * exactly this order, so a change to one must be made in the other.
     */
    public void writeToParcel(Parcel parcel, int i) {
        ParcelUtils.writeToParcel(parcel, getExtra());
        ParcelUtils.writeToParcel(parcel, msgId);
        ParcelUtils.writeToParcel(parcel, tips);
        ParcelUtils.writeToParcel(parcel, JSON.toJSONString(messageContent));
    }

    public static final Creator<BotReMessage> CREATOR = new Creator<BotReMessage>() {

        public BotReMessage createFromParcel(Parcel parcel) {
            return new BotReMessage(parcel);
        }

        public BotReMessage[] newArray(int i) {
            return new BotReMessage[i];
        }
    };

    /**
     * Mirrors writeToParcel step for step; the list is rebuilt by parsing the JSON text written
     * there.
     */
    public BotReMessage(Parcel parcel) {
        setExtra(ParcelUtils.readFromParcel(parcel));
        setMsgId(ParcelUtils.readFromParcel(parcel));
        setTips(ParcelUtils.readFromParcel(parcel));
        setMessageContent(JSON.parseArray(ParcelUtils.readFromParcel(parcel), CommonValue.class));
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public List<CommonValue> getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(List<CommonValue> messageContent) {
        this.messageContent = messageContent;
    }

    /**
     * msgId and tips are added as they are, null included, so the result always holds at least two
     * entries, followed by one toString per list entry.
     */
    @Override
    public List<String> getSearchableWord() {
        List<String> contents = new ArrayList<>();
        contents.add(getMsgId());
        contents.add(getTips());
        if (messageContent != null && messageContent.size() > 0) {
            for (CommonValue entity : messageContent) {
                contents.add(entity.toString());
            }
        }
        return contents;
    }

}
