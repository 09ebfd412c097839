/*
 * Defines a chat message content type registered under "YZM:VehicleDispatchNotication". It carries
 * tip text, a dispatch code, an order status, a list of CommonValue entries and two sets of route
 * fields, one plain and one prefixed pc. The byte-array constructor and encode map it to and from
 * a UTF-8 JSON object keyed by the field names. writeToParcel and the Parcel constructor move it
 * between components in one shared field order. DDTMessageItemProvider reads orderStatus and
 * messageContent to pick colours and decide on the details button, and reads the plain route
 * fields to open the target.
 */
package com.belletro.android.desktop.im.custommessage.messageddt;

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
 * 调度通自定义消息
 */
@MessageTag(value = "YZM:VehicleDispatchNotication", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class DDTMessage extends MessageContent implements Parcelable {

    private static final String TAG = "DDTMessage";
    private String tips;
    private String dispatchCode;
    /**
     * The item provider compares this with the strings "1" and "2"; any other value, null
     * included, gets its third style.
     */
    private String orderStatus;//订单状态
    private List<CommonValue> messageContent;

    /**
     * The item provider opens a route only when all three plain route fields are non-empty; the pc
     * fields are only stored and carried here.
     */
    private String routeUrl;     //跳转URL
    private String routeAppId;       //跳转AppId
    private String routePath;       //跳转Path
    private String pcRouteAppId;       //PC跳转AppId
    private String pcRoutePath;       //PC跳转Path

    /**
     * Private, so instances come only from a payload or a Parcel.
     */
    private DDTMessage() {
    }

    /**
     * Each key is read only when present, so an absent key leaves its field null. A null payload
     * returns with every field unset.
     */
    public DDTMessage(byte[] data) {
        if (data == null) {
            return;
        }
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }
        // This is null only after a failed UTF-8 decode; construction then stops with no field
        // set.
        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }
        JSONObject jsonObject = JSON.parseObject(jsonStr);
        if (jsonObject.containsKey("tips")) {
            this.tips = jsonObject.getString("tips");
        }
        if (jsonObject.containsKey("orderStatus")) {
            this.orderStatus = jsonObject.getString("orderStatus");
        }
        if (jsonObject.containsKey("dispatchCode")) {
            this.dispatchCode = jsonObject.getString("dispatchCode");
        }
        if (jsonObject.containsKey("routeUrl")) {
            this.routeUrl = jsonObject.getString("routeUrl");
        }
        if (jsonObject.containsKey("routeAppId")) {
            this.routeAppId = jsonObject.getString("routeAppId");
        }
        if (jsonObject.containsKey("routePath")) {
            this.routePath = jsonObject.getString("routePath");
        }
        if (jsonObject.containsKey("pcRouteAppId")) {
            this.pcRouteAppId = jsonObject.getString("pcRouteAppId");
        }
        if (jsonObject.containsKey("pcRoutePath")) {
            this.pcRoutePath = jsonObject.getString("pcRoutePath");
        }

        if (jsonObject.containsKey("messageContent")) {
            JSONArray msgArray = jsonObject.getJSONArray("messageContent");
            // A key that is present with a null array value sets the list to null instead of
            // parsing it.
            this.messageContent = msgArray == null ? null : JSON.parseArray(msgArray.toString(), CommonValue.class);
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tips", tips);
            jsonObject.put("orderStatus", orderStatus);
            jsonObject.put("dispatchCode", dispatchCode);
            jsonObject.put("routeUrl", routeUrl);
            jsonObject.put("routeAppId", routeAppId);
            jsonObject.put("routePath", routePath);
            jsonObject.put("pcRouteAppId", pcRouteAppId);
            jsonObject.put("pcRoutePath", pcRoutePath);
            // The list is stored as JSON text inside the object, not as a nested array; a null
            // list becomes the text null.
            jsonObject.put("messageContent", JSON.toJSONString(messageContent));
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }
        // Reached only if the UTF-8 encoding is unavailable.
        return null;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes extra, tips, orderStatus, dispatchCode, the five route fields, then the list as JSON
     * text. The Parcel constructor reads back by position, so both orders must stay identical
     * whenever a field is added or moved.
     */
    public void writeToParcel(Parcel parcel, int i) {
        ParcelUtils.writeToParcel(parcel, getExtra());
        ParcelUtils.writeToParcel(parcel, tips);
        ParcelUtils.writeToParcel(parcel, orderStatus);
        ParcelUtils.writeToParcel(parcel, dispatchCode);
        ParcelUtils.writeToParcel(parcel, routeUrl);
        ParcelUtils.writeToParcel(parcel, routeAppId);
        ParcelUtils.writeToParcel(parcel, routePath);
        ParcelUtils.writeToParcel(parcel, pcRouteAppId);
        ParcelUtils.writeToParcel(parcel, pcRoutePath);
        ParcelUtils.writeToParcel(parcel, JSON.toJSONString(messageContent));
    }

    /**
     * Lets the platform rebuild instances from a Parcel through the Parcel constructor and create
     * arrays of this type.
     */
    public static final Creator<DDTMessage> CREATOR = new Creator<DDTMessage>() {
        public DDTMessage createFromParcel(Parcel parcel) {
            return new DDTMessage(parcel);
        }

        public DDTMessage[] newArray(int i) {
            return new DDTMessage[i];
        }
    };

    /**
     * Reads in the order writeToParcel wrote. Swapping two reads would put each value into the
     * other's field without raising any error.
     */
    public DDTMessage(Parcel parcel) {
        setExtra(ParcelUtils.readFromParcel(parcel));
        setTips(ParcelUtils.readFromParcel(parcel));
        setOrderStatus(ParcelUtils.readFromParcel(parcel));
        setDispatchCode(ParcelUtils.readFromParcel(parcel));
        setRouteUrl(ParcelUtils.readFromParcel(parcel));
        setRouteAppId(ParcelUtils.readFromParcel(parcel));
        setRoutePath(ParcelUtils.readFromParcel(parcel));
        setPcRouteAppId(ParcelUtils.readFromParcel(parcel));
        setPcRoutePath(ParcelUtils.readFromParcel(parcel));
        setMessageContent(JSON.parseArray(ParcelUtils.readFromParcel(parcel), CommonValue.class));
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getDispatchCode() {
        return dispatchCode;
    }

    public void setDispatchCode(String dispatchCode) {
        this.dispatchCode = dispatchCode;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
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

    /**
     * tips and dispatchCode are added even when null, so the list always has at least two entries.
     * The status and route fields are not searchable.
     */
    @Override
    public List<String> getSearchableWord() {
        List<String> contents = new ArrayList<>();
        contents.add(tips);
        contents.add(dispatchCode);
        if (messageContent != null && messageContent.size() > 0) {
            for (CommonValue entity : messageContent) {
                contents.add(entity.toString());
            }
        }
        return contents;
    }
}
