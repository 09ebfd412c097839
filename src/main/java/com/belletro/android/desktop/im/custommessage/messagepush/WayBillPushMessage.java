/*
 * Carries a waybill push notice as a custom chat message: a tip line, route fields for a mobile
 * and a PC target, and a list of CommonValue entries. The byte[] constructor and encode() turn it
 * to and from a UTF-8 JSON object, where the list travels as a nested JSON string rather than as
 * an array. writeToParcel and the Parcel constructor copy the same fields in one fixed order so
 * the message can cross process boundaries. WayBillPushMessageItemProvider reads the getters to
 * draw the chat item.
 */
package com.belletro.android.desktop.im.custommessage.messagepush;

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
 * 卡单推送的消息
 */
@MessageTag(value = "YZM:WayBillPush", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class WayBillPushMessage extends MessageContent implements Parcelable {
    private static final String TAG = "WayBillPushMessage";
    private String tips;
    private String routeUrl;
    private String routeAppId;
    private String routePath;
    private String pcRouteAppId;
    private String pcRoutePath;
    /**
     * Held as a typed list in memory but written as JSON text both in encode() and in the parcel,
     * so its elements must be something fastjson can write and read back as CommonValue.
     */
    private List<CommonValue> messageContent;


    /**
     * Private, so other code can only build an instance from a byte payload or from a Parcel.
     */
    private WayBillPushMessage() {
    }

    /**
     * Decodes the wire payload. Null data leaves every field null, and each key is copied only
     * when present, so a missing key also leaves its field null.
     */
    public WayBillPushMessage(byte[] data) {
        if (data == null) {
            return;
        }
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }
        // jsonStr stays null only when the decode above threw, and returning here leaves the
        // message empty.
        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }
        com.alibaba.fastjson.JSONObject jsonObj = JSON.parseObject(jsonStr);
        if (jsonObj.containsKey("tips")) {
            tips = jsonObj.getString("tips");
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
        if (jsonObj.containsKey("messageContent")) {
            // The value is itself JSON text, so getString returns it as a string and parseArray
            // turns it into objects; for example "[{...},{...}]" gives a list of two CommonValue.
            messageContent = JSON.parseArray(jsonObj.getString("messageContent"), CommonValue.class);
        }
    }


    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("tips", tips);
            jsonObj.put("routeUrl", routeUrl);
            jsonObj.put("routeAppId", routeAppId);
            jsonObj.put("routePath", routePath);
            jsonObj.put("pcRouteAppId", pcRouteAppId);
            jsonObj.put("pcRoutePath", pcRoutePath);
            // The list is stored as a string, not as an array, so the payload holds
            // "messageContent":"[{...}]". The byte[] constructor relies on this when it calls
            // getString before parseArray.
            jsonObj.put("messageContent", JSON.toJSONString(messageContent));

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
        ParcelUtils.writeToParcel(dest, routeUrl);
        ParcelUtils.writeToParcel(dest, routeAppId);
        ParcelUtils.writeToParcel(dest, routePath);
        ParcelUtils.writeToParcel(dest, pcRouteAppId);
        ParcelUtils.writeToParcel(dest, pcRoutePath);
        ParcelUtils.writeToParcel(dest, JSON.toJSONString(messageContent));
    }

    /**
     * Static creator that Parcelable requires; createFromParcel goes through the Parcel
     * constructor below.
     */
    public static final Parcelable.Creator<WayBillPushMessage> CREATOR = new Parcelable.Creator<WayBillPushMessage>() {

        @Override
        public WayBillPushMessage createFromParcel(Parcel source) {
            return new WayBillPushMessage(source);
        }

        @Override
        public WayBillPushMessage[] newArray(int size) {
            return new WayBillPushMessage[size];
        }
    };

    /**
     * Reads fields in the order writeToParcel wrote them, and rebuilds the list by parsing the
     * JSON string that was written last.
     */
    public WayBillPushMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setTips(ParcelUtils.readFromParcel(in));
        setRouteUrl(ParcelUtils.readFromParcel(in));
        setRouteAppId(ParcelUtils.readFromParcel(in));
        setRoutePath(ParcelUtils.readFromParcel(in));
        setPcRouteAppId(ParcelUtils.readFromParcel(in));
        setPcRoutePath(ParcelUtils.readFromParcel(in));
        setMessageContent(JSON.parseArray(ParcelUtils.readFromParcel(in), CommonValue.class));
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
        if (messageContent != null && messageContent.size() > 0) {
            for (CommonValue temp : messageContent) {
                result.add(temp.toString());
            }
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
