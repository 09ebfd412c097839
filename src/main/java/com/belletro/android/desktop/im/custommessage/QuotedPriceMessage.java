/*
 * Carries a price quote as the "YZM:QuotedPrice" Rong IM message type, holding it as one JSON
 * string rather than as separate fields. obtain serializes a QuotedPriceModel into that string.
 * encode re-parses it and writes UTF-8 bytes, and the byte[] constructor stores the received text
 * without parsing it. QuotedPriceMessageProvider parses the string back into a QuotedPriceModel
 * when drawing.
 */
package com.belletro.android.desktop.im.custommessage;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "YZM:QuotedPrice", flag = 3)
public class QuotedPriceMessage extends MessageContent {

    private static final String TAG = "QuotedPriceMessage";

    private QuotedPriceMessage() {
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = null;
        try {
            // Parsing first means content must be JSON object text. Otherwise the JSONException is
            // logged and null is returned, which also happens if UTF-8 encoding throws.
            jsonObj = new JSONObject(content);

            try {
                return jsonObj.toString().getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                Log.e(TAG, "UnsupportedEncodingException ", e);
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }
        return null;
    }

    public QuotedPriceMessage(byte[] data) {
        if (data == null) {
            return;
        }
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }

        // The text is kept without validation, so malformed JSON only shows up when the content is
        // parsed later, in encode or when the message is drawn.
        content = jsonStr;
    }

    /**
     * 给消息赋值。
     *
     * @param in 初始化传入的 Parcel。
     */
    public QuotedPriceMessage(Parcel in) {
        // The read order must match writeToParcel: extra first, then content.
        setExtra(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, content);
    }


    public static final Parcelable.Creator<QuotedPriceMessage> CREATOR = new Parcelable.Creator<QuotedPriceMessage>() {

        @Override
        public QuotedPriceMessage createFromParcel(Parcel source) {
            return new QuotedPriceMessage(source);
        }

        @Override
        public QuotedPriceMessage[] newArray(int size) {
            return new QuotedPriceMessage[size];
        }
    };

    /**
     * @param content App自行组装的消息体内容
     */
    public static QuotedPriceMessage obtain(QuotedPriceModel content) {
        // The private constructor leaves content unset until the model's JSON is stored just
        // below.
        QuotedPriceMessage quotedPriceMessage = new QuotedPriceMessage();

        quotedPriceMessage.setContent(JSON.toJSONString(content));
        return quotedPriceMessage;
    }

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
