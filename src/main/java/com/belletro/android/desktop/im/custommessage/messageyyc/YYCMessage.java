/*
 * Carries a business finance notice as a custom chat message made only of strings: a tip, a text
 * body, and route fields for a mobile and a PC target. The byte[] constructor and encode() convert
 * it to and from a UTF-8 JSON object with one key per field. writeToParcel and the Parcel
 * constructor copy the same fields in a matching fixed order. Unlike the waybill message, the body
 * is plain text, so no nested JSON is involved.
 */
package com.belletro.android.desktop.im.custommessage.messageyyc;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * The tag value is the type name sent with each message, and the flags mark it as stored and
 * counted toward unread.
 */
@MessageTag(value = "YZM:BusinessFinanceNotication", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class YYCMessage extends MessageContent implements Parcelable {
    private static final String TAG = "YYCMessage";
    private String tips;
    /**
     * Plain text body, which the item provider shows and also uses as the conversation summary.
     */
    private String messageContent;
    private String routeUrl;
    private String routeAppId;
    private String routePath;
    private String pcRouteAppId;
    private String pcRoutePath;

    /**
     * Public, so code can build an outgoing notice and fill it through the setters before calling
     * encode().
     */
    public YYCMessage() {
    }

    /**
     * Null data leaves all fields null, and keys absent from the JSON also leave their fields
     * null.
     */
    public YYCMessage(byte[] data) {
        if (data == null) {
            return;
        }
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }
        // Reached only when the UTF-8 decode above threw, and returning here leaves the message
        // empty.
        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }
        com.alibaba.fastjson.JSONObject jsonObj = JSON.parseObject(jsonStr);
        if (jsonObj.containsKey("tips")) {
            tips = jsonObj.getString("tips");
        }
        if (jsonObj.containsKey("messageContent")) {
            messageContent = jsonObj.getString("messageContent");
        }
        if (jsonObj.containsKey("routeUrl")) {
            routeUrl = jsonObj.getString("routeUrl");
        }
        if (jsonObj.containsKey("routeAppId")) {
            routeAppId = jsonObj.getString("routeAppId");
        }
        if (jsonObj.containsKey("routePath")) {
            routePath = jsonObj.getString("routePath");
        }
        if (jsonObj.containsKey("pcRouteAppId")) {
            pcRouteAppId = jsonObj.getString("pcRouteAppId");
        }
        if (jsonObj.containsKey("pcRoutePath")) {
            pcRoutePath = jsonObj.getString("pcRoutePath");
        }
    }


    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("tips", tips);
            jsonObj.put("messageContent", messageContent);
            jsonObj.put("routeUrl", routeUrl);
            jsonObj.put("routeAppId", routeAppId);
            jsonObj.put("routePath", routePath);
            jsonObj.put("pcRouteAppId", pcRouteAppId);
            jsonObj.put("pcRoutePath", pcRoutePath);

            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }
        return null;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());//该类为工具类，消息属性
        ParcelUtils.writeToParcel(dest, tips);
        ParcelUtils.writeToParcel(dest, messageContent);
        ParcelUtils.writeToParcel(dest, routeUrl);
        ParcelUtils.writeToParcel(dest, routeAppId);
        ParcelUtils.writeToParcel(dest, routePath);
        ParcelUtils.writeToParcel(dest, pcRouteAppId);
        ParcelUtils.writeToParcel(dest, pcRoutePath);
    }

    /**
     * Static creator that Parcelable requires; createFromParcel delegates to the Parcel
     * constructor below.
     */
    public static final Parcelable.Creator<YYCMessage> CREATOR = new Parcelable.Creator<YYCMessage>() {

        @Override
        public YYCMessage createFromParcel(Parcel source) {
            return new YYCMessage(source);
        }

        @Override
        public YYCMessage[] newArray(int size) {
            return new YYCMessage[size];
        }
    };

    /**
     * Mirrors writeToParcel step for step, restoring extra first through the base class setter.
     */
    public YYCMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setTips(ParcelUtils.readFromParcel(in));
        setMessageContent(ParcelUtils.readFromParcel(in));
        setRouteUrl(ParcelUtils.readFromParcel(in));
        setRouteAppId(ParcelUtils.readFromParcel(in));
        setRoutePath(ParcelUtils.readFromParcel(in));
        setPcRouteAppId(ParcelUtils.readFromParcel(in));
        setPcRoutePath(ParcelUtils.readFromParcel(in));
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getRouteUrl() {
        return routeUrl;
    }

    public void setRouteUrl(String routeUrl) {
        this.routeUrl = routeUrl;
    }

    public String getRouteAppId() {
        return routeAppId;
    }

    public void setRouteAppId(String routeAppId) {
        this.routeAppId = routeAppId;
    }

    public String getRoutePath() {
        return routePath;
    }

    public void setRoutePath(String routePath) {
        this.routePath = routePath;
    }

    public String getPcRouteAppId() {
        return pcRouteAppId;
    }

    public void setPcRouteAppId(String pcRouteAppId) {
        this.pcRouteAppId = pcRouteAppId;
    }

    public String getPcRoutePath() {
        return pcRoutePath;
    }

    public void setPcRoutePath(String pcRoutePath) {
        this.pcRoutePath = pcRoutePath;
    }

    @Override
    public List<String> getSearchableWord() {
        List<String> result = new ArrayList<>();
        result.add(tips);
        result.add(messageContent);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
