/*
 * Rong IM message content tagged "YZM:OrderPush". It carries a tip, two sets of route targets and
 * a CommonValue list. encode and the byte[] constructor turn it into JSON and back, with each key
 * read only when present. writeToParcel and the Parcel constructor move the same eight values
 * through a Parcel in one fixed order. OrderPushMessageItemProvider reads the tip, the list and
 * the three mobile route values from it.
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
 * The flags make the message count toward unread totals and stay in local message storage.
 */
@MessageTag(value = "YZM:OrderPush", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class OrderPushMessage extends MessageContent implements Parcelable {

    /**
     * The pc route fields travel with the message through both wire forms but are not read by
     * OrderPushMessageItemProvider.
     */
    private String tips;
    private String routeUrl;
    private String routeAppId;
    private String routePath;
    private String pcRouteAppId;
    private String pcRoutePath;
    private List<CommonValue> messageContent;
    private static final String TAG = "OrderPushMessage";


    /**
     * Null data leaves every field null.
     */
    public OrderPushMessage(byte[] data) {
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

        // Each key is checked on its own, so a payload missing any key still decodes with that
        // field null.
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
            // getString yields an array's JSON text as well, so a string-wrapped list or a plain
            // array both parse.
            messageContent = JSON.parseArray(jsonObj.getString("messageContent"), CommonValue.class);
        }

    }

    @Override
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();
        try {
            // Every key is put even when its value is null. With fastjson's default settings,
            // null-valued keys are left out of the text, and the decoder's containsKey checks then
            // leave those fields null.
            jsonObj.put("tips", tips);
            jsonObj.put("routeUrl", routeUrl);
            jsonObj.put("routeAppId", routeAppId);
            jsonObj.put("routePath", routePath);
            jsonObj.put("pcRouteAppId", pcRouteAppId);
            jsonObj.put("pcRoutePath", pcRoutePath);
            // The list is written as JSON text inside the object, matching how the decoder reads
            // it back.
            jsonObj.put("messageContent", JSON.toJSONString(messageContent));
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
            return null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is extra, tips, url, app id, path, pc app id, pc path, list. The Parcel
        // constructor must read in exactly this order, so a new field needs the same position in
        // both places.
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, tips);
        ParcelUtils.writeToParcel(dest, routeUrl);
        ParcelUtils.writeToParcel(dest, routeAppId);
        ParcelUtils.writeToParcel(dest, routePath);
        ParcelUtils.writeToParcel(dest, pcRouteAppId);
        ParcelUtils.writeToParcel(dest, pcRoutePath);
        ParcelUtils.writeToParcel(dest, JSON.toJSONString(messageContent));

    }


    public static final Creator<OrderPushMessage> CREATOR = new Creator<OrderPushMessage>() {
        @Override
        public OrderPushMessage createFromParcel(Parcel source) {
            return new OrderPushMessage(source);
        }

        @Override
        public OrderPushMessage[] newArray(int size) {
            return new OrderPushMessage[size];
        }
    };

    public OrderPushMessage(Parcel in) {

        // Reads mirror the writes above one for one; every value comes back as a String except the
        // list.
        setExtra(ParcelUtils.readFromParcel(in));

        setTips(ParcelUtils.readFromParcel(in));
        setRouteUrl(ParcelUtils.readFromParcel(in));
        setRouteAppId(ParcelUtils.readFromParcel(in));
        setRoutePath(ParcelUtils.readFromParcel(in));
        setPcRouteAppId(ParcelUtils.readFromParcel(in));
        setPcRoutePath(ParcelUtils.readFromParcel(in));
        // The list is rebuilt from its JSON text, giving a new list object.
        setMessageContent(JSON.parseArray(ParcelUtils.readFromParcel(in), CommonValue.class));
    }

    private OrderPushMessage() {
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
        List<String> searchableWord = new ArrayList<>();
        // Tips are added even when null, so the search list can hold a null entry.
        searchableWord.add(tips);
        if (messageContent!=null && messageContent.size()>0) {
            for (CommonValue item : messageContent) {
                // Each entry adds its own toString text as a search term.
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
