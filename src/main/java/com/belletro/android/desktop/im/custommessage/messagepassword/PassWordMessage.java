/*
 * Rong IM message content that carries a tip string and a list of CommonValue entries. It has two
 * wire forms that must stay in step. The JSON form is built by encode and read by the byte[]
 * constructor, and it stores the list as a JSON string value. The Parcel form is written by
 * writeToParcel and read by the Parcel constructor as extra, tips, then the list's JSON text,
 * always in that order.
 */
package com.belletro.android.desktop.im.custommessage.messagepassword;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.im.custommessage.CommonValue;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * ISCOUNTED makes the message count toward unread totals, and ISPERSISTED keeps it in local
 * message storage.
 */
@MessageTag(value = "YZM:QueryCommand", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class PassWordMessage extends MessageContent implements Parcelable {


    private String tips;
    private List<CommonValue> messageContent;
    private static final String TAG = "PassWordMessage";


    /**
     * With null data both fields stay null, and getters and search then work from nulls.
     */
    public PassWordMessage(byte[] data) {
        if (data == null) {
            return;
        }

        String jsonStr = null;

        try {
            // UTF-8 is always supported on Android, so this catch only logs.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }

        JSONObject jsonObj = JSON.parseObject(jsonStr);

        // An absent key leaves its field null, so payloads carrying only some keys still decode.
        if (jsonObj.containsKey("tips")) {
            tips = jsonObj.getString("tips");

        }

        if (jsonObj.containsKey("messageContent")) {
            // getString returns the JSON text of an array value too. Both the string-wrapped list
            // that encode writes and a plain nested array therefore parse here.
            messageContent = JSON.parseArray(jsonObj.getString("messageContent"), CommonValue.class);
        }


    }


    @Override
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("tips", tips);
            // The list is stored as its JSON text, not as a nested array; the constructor above
            // accepts this form.
            jsonObj.put("messageContent", JSON.toJSONString(messageContent));
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
            return null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor exactly, or values land
        // in the wrong fields.
        ParcelUtils.writeToParcel(dest, getExtra());

        ParcelUtils.writeToParcel(dest, tips);
        ParcelUtils.writeToParcel(dest, JSON.toJSONString(messageContent));

    }


    public static final Creator<PassWordMessage> CREATOR = new Creator<PassWordMessage>() {
        @Override
        public PassWordMessage createFromParcel(Parcel source) {
            return new PassWordMessage(source);
        }

        @Override
        public PassWordMessage[] newArray(int size) {
            return new PassWordMessage[size];
        }
    };

    public PassWordMessage(Parcel in) {

        setExtra(ParcelUtils.readFromParcel(in));

        setTips(ParcelUtils.readFromParcel(in));
        // The list crosses the Parcel as JSON text and is rebuilt here, so the instance read back
        // is a new list.
        setMessageContent(JSON.parseArray(ParcelUtils.readFromParcel(in), CommonValue.class));

    }

    private PassWordMessage() {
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

    @Override
    public List<String> getSearchableWord() {
        List<String> searchableWord = new ArrayList<>();
        // Tips are added even when null, so the returned list can contain a null entry.
        searchableWord.add(tips);
        if (messageContent != null && messageContent.size() > 0) {
            for (CommonValue item : messageContent) {
                // Each entry contributes its own toString text as a search term.
                searchableWord.add(item.toString());
            }
        }

        return searchableWord;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
