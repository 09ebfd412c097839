/*
 * Carries one delivery-notification chat message: a set of text fields, a list of CommonValue rows
 * and the routing data for a mini-program page. The object moves in three ways. The byte-array
 * constructor parses UTF-8 JSON and encode() writes the same keys back. writeToParcel and the
 * Parcel constructor copy it across a Parcel in a fixed order. getSearchableWord hands the chat
 * library the texts to index. The two Parcel methods share an order, so adding a field means
 * adding it at the same position in both, or every later field is read into the wrong slot.
 */
package com.belletro.android.desktop.im.custommessage.messagefhb;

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
 * 发货宝消息
 */
@MessageTag(value = "YZM:DeliveryNotication", flag = 3)
public class FHBMessage extends MessageContent implements Parcelable {
    /**
     * Log tag shared by the decode and encode error paths.
     */
    private static final String TAG = "FHBMessage";

    //标题，例「系统提醒」
    private String tips;
    //车牌号
    private String plateNumber;
    //到场时间
    private String arrivalTime;
    //卸货地址
    private String startAddress;
    //距离卸货地还有
    private String distance;
    //实时位置更新的时间
    private String locationTime;
    //超时描述
    private String timeout;
    //超时类型（1：分享时间超时（预警）黄色，2：到卸货点却不报到（更加严重），红色）
    private String timeoutType;
    //列表信息
    private List<CommonValue> messageContent;
    //映射小程序Url
    private String routeUrl;
    //映射小程序AppId
    private String routeAppId;
    //映射小程序路由
    private String routePath;
    //映射PC小程序AppId
    private String pcRouteAppId;
    //映射PC小程序路由
    private String pcRoutePath;

    /**
     * Leaves every field null; the messaging library can then fill the object through decoding or
     * the setters.
     */
    public FHBMessage() {
    }

    /**
     * Decodes the payload made by encode(). A null array returns at once and leaves every field
     * null. A key that is missing from the JSON leaves its field null, so an absent key and a null
     * value decode the same way.
     */
    public FHBMessage(byte[] data) {
        if (data == null) {
            return;
        }

        String jsonStr = null;

        try {
            // UTF-8 here matches the charset encode() uses, so text round-trips byte for byte.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }

        JSONObject object = JSON.parseObject(jsonStr);

        // Each key is checked before it is read, so a payload from a sender that knows fewer
        // fields still decodes, with the unknown ones left null.
        if (object.containsKey("tips")) {
            tips = object.getString("tips");
        }
        if (object.containsKey("plateNumber")) {
            plateNumber = object.getString("plateNumber");
        }
        if (object.containsKey("arrivalTime")) {
            arrivalTime = object.getString("arrivalTime");
        }
        if (object.containsKey("startAddress")) {
            startAddress = object.getString("startAddress");
        }
        if (object.containsKey("distance")) {
            distance = object.getString("distance");
        }
        if (object.containsKey("locationTime")) {
            locationTime = object.getString("locationTime");
        }
        if (object.containsKey("timeout")) {
            timeout = object.getString("timeout");
        }
        if (object.containsKey("timeoutType")) {
            timeoutType = object.getString("timeoutType");
        }
        if (object.containsKey("routeUrl")) {
            routeUrl = object.getString("routeUrl");
        }
        if (object.containsKey("routeAppId")) {
            routeAppId = object.getString("routeAppId");
        }
        if (object.containsKey("routePath")) {
            routePath = object.getString("routePath");
        }
        if (object.containsKey("pcRouteAppId")) {
            pcRouteAppId = object.getString("pcRouteAppId");
        }
        if (object.containsKey("pcRoutePath")) {
            pcRoutePath = object.getString("pcRoutePath");
        }
        // The array is turned back into text and parsed as typed CommonValue objects. Each
        // element's keys are matched to CommonValue properties, so [{"title":"a"},{"title":"b"}]
        // becomes a list of two rows.
        if (object.containsKey("messageContent")) {
            JSONArray jsonArray = object.getJSONArray("messageContent");
            messageContent = JSON.parseArray(jsonArray.toString(), CommonValue.class);
        }

    }

    /**
     * Writes all fourteen fields under the same keys the byte-array constructor reads. encode()
     * followed by new FHBMessage(bytes) therefore restores the same values.
     */
    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();
        try {
            object.put("tips", tips);
            object.put("plateNumber", plateNumber);
            object.put("arrivalTime", arrivalTime);
            object.put("startAddress", startAddress);
            object.put("distance", distance);
            object.put("locationTime", locationTime);
            object.put("timeout", timeout);
            object.put("timeoutType", timeoutType);
            // The list is stored as objects and only becomes a JSON array when toString()
            // serialises the whole object.
            object.put("messageContent", messageContent);
            object.put("routeUrl", routeUrl);
            object.put("routeAppId", routeAppId);
            object.put("routePath", routePath);
            object.put("pcRouteAppId", pcRouteAppId);
            object.put("pcRoutePath", pcRoutePath);
            return object.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }
        // Reached only when the UTF-8 conversion throws; all other paths return the encoded bytes.
        return null;
    }

    /**
     * Returns 0 because the Parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The extra from the base class goes first, then the fields in declaration order. The Parcel
     * constructor reads them back in exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, tips);
        ParcelUtils.writeToParcel(dest, plateNumber);
        ParcelUtils.writeToParcel(dest, arrivalTime);

        ParcelUtils.writeToParcel(dest, startAddress);
        ParcelUtils.writeToParcel(dest, distance);
        ParcelUtils.writeToParcel(dest, locationTime);
        ParcelUtils.writeToParcel(dest, timeout);

        ParcelUtils.writeToParcel(dest, timeoutType);
        // The row list is flattened to a JSON string so that it travels through the same
        // string-based ParcelUtils call as the other fields.
        ParcelUtils.writeToParcel(dest, JSON.toJSONString(messageContent));
        ParcelUtils.writeToParcel(dest, routeUrl);
        ParcelUtils.writeToParcel(dest, routeAppId);

        ParcelUtils.writeToParcel(dest, routePath);
        ParcelUtils.writeToParcel(dest, pcRouteAppId);
        ParcelUtils.writeToParcel(dest, pcRoutePath);

    }

    /**
     * Needed by Parcelable to rebuild instances; both methods simply delegate to the Parcel
     * constructor and the array allocation.
     */
    public static final Creator<FHBMessage> CREATOR = new Creator<FHBMessage>() {
        @Override
        public FHBMessage createFromParcel(Parcel source) {
            return new FHBMessage(source);
        }

        @Override
        public FHBMessage[] newArray(int size) {
            return new FHBMessage[size];
        }
    };

    /**
     * Reads the values in the same order writeToParcel wrote them, setting the extra first.
     */
    public FHBMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setTips(ParcelUtils.readFromParcel(in));
        setPlateNumber(ParcelUtils.readFromParcel(in));
        setArrivalTime(ParcelUtils.readFromParcel(in));

        setStartAddress(ParcelUtils.readFromParcel(in));
        setDistance(ParcelUtils.readFromParcel(in));
        setLocationTime(ParcelUtils.readFromParcel(in));
        setTimeout(ParcelUtils.readFromParcel(in));

        setTimeoutType(ParcelUtils.readFromParcel(in));
        // Reverses the JSON flattening of the row list done in writeToParcel.
        setMessageContent(JSON.parseArray(ParcelUtils.readFromParcel(in), CommonValue.class));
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

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLocationTime() {
        return locationTime;
    }

    public void setLocationTime(String locationTime) {
        this.locationTime = locationTime;
    }

    public String getTimeout() {
        return timeout;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    public String getTimeoutType() {
        return timeoutType;
    }

    public void setTimeoutType(String timeoutType) {
        this.timeoutType = timeoutType;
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
     * Returns six of the text fields plus one entry per row. startAddress, timeoutType and the
     * route fields are left out, so they can't be found by search. Fields that are null are still
     * added as null entries.
     */
    @Override
    public List<String> getSearchableWord() {
        List<String> wordList = new ArrayList<>();

        wordList.add(tips);
        wordList.add(plateNumber);
        wordList.add(arrivalTime);
        wordList.add(distance);
        wordList.add(locationTime);

        wordList.add(timeout);

        // Skips the loop when the list is null or empty. With two rows the result has 6 + 2 = 8
        // entries, and each row entry is whatever CommonValue.toString() returns.
        if(messageContent != null && messageContent.size() > 0){
            for (CommonValue content : messageContent) {
                wordList.add(content.toString());
            }
        }


        return wordList;
    }

}
