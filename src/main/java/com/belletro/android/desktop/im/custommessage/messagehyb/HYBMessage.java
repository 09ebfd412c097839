/*
 * Carries an order notification as a Rong IM custom message: a title, order code and status, a
 * dispatcher id, two sets of route fields and a list of CommonValue items. It has two serialised
 * forms. encode and the byte[] constructor convert it to and from UTF-8 JSON, while writeToParcel
 * and the Parcel constructor move it through an Android Parcel. In both forms messageContent
 * travels as JSON text rather than as a structured array. getSearchableWord offers the title, the
 * order code and each item's text for searching.
 */
package com.belletro.android.desktop.im.custommessage.messagehyb;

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
 * 自定义消息类
 * 使用注解 @MessageTag 声明消息类型和消息标志
 */
@MessageTag(value = "YZM:OrderNotication", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class HYBMessage extends MessageContent implements Parcelable {

    private static final String TAG = "HYBMessage";

    // 消息内容标题
    private String tips;
    private String orderCode;
    /**
     * Compared as text by the item provider: "1" and "2" each select a coloured style and label,
     * and any other value, null included, falls back to the layout defaults.
     */
    private String orderStatus;
    private String dispatcherUserId;
    private String routeUrl;
    /**
     * routeAppId, routeUrl and routePath are what the item provider hands to the mini-program
     * launcher; pcRouteAppId and pcRoutePath are only carried through JSON, Parcel and the
     * accessors.
     */
    private String routeAppId;
    private String routePath;
    private String pcRouteAppId;
    private String pcRoutePath;

    // 消息内容数组
    private List<CommonValue> messageContent;

    /**
     * Every field starts null until a setter fills it.
     */
    public HYBMessage() {
    }

    /**
     * 构造函数
     */
    public HYBMessage(byte[] data) {
        // A null payload gives a message whose fields all stay null.
        if (data == null) {
            return;
        }

        String jsonStr = null;
        try {
            // If the UTF-8 charset is unavailable, the exception is logged, jsonStr stays null and
            // the next check returns with every field unset.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }

        // Each key is copied only when present, so a payload without, say, routePath leaves that
        // field null instead of failing; a key present with a null value also ends as null.
        JSONObject jsonObj = JSON.parseObject(jsonStr);

        if (jsonObj.containsKey("tips"))
            tips = jsonObj.getString("tips");
        if (jsonObj.containsKey("orderCode"))
            orderCode = jsonObj.getString("orderCode");
        if (jsonObj.containsKey("orderStatus"))
            orderStatus = jsonObj.getString("orderStatus");
        if (jsonObj.containsKey("dispatcherUserId"))
            dispatcherUserId = jsonObj.getString("dispatcherUserId");
        if (jsonObj.containsKey("routeUrl"))
            routeUrl = jsonObj.getString("routeUrl");
        if (jsonObj.containsKey("routeAppId"))
            routeAppId = jsonObj.getString("routeAppId");
        if (jsonObj.containsKey("routePath"))
            routePath = jsonObj.getString("routePath");
        if (jsonObj.containsKey("pcRouteAppId"))
            pcRouteAppId = jsonObj.getString("pcRouteAppId");
        if (jsonObj.containsKey("pcRoutePath"))
            pcRoutePath = jsonObj.getString("pcRoutePath");
        // encode writes messageContent as JSON text inside a string value, not as a nested array.
        // This branch reads that text and parses it into CommonValue items.
        if (jsonObj.containsKey("messageContent")) {
            messageContent = JSON.parseArray(jsonObj.getString("messageContent"), CommonValue.class);
        }

    }

    /**
     * Writes all ten fields under the same key names the byte[] constructor looks for, so renaming
     * a key on one side breaks decoding on the other. On an encoding failure the error is logged
     * and null is returned.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        byte[] data = null;
        try {
            jsonObj.put("tips", tips);
            jsonObj.put("orderCode", orderCode);
            jsonObj.put("orderStatus", orderStatus);
            jsonObj.put("dispatcherUserId", dispatcherUserId);
            jsonObj.put("messageContent", JSON.toJSONString(messageContent));
            jsonObj.put("routeUrl",routeUrl);
            jsonObj.put("routeAppId",routeAppId);
            jsonObj.put("routePath",routePath);
            jsonObj.put("pcRouteAppId",pcRouteAppId);
            jsonObj.put("pcRoutePath",pcRoutePath);

            data = jsonObj.toString().getBytes("UTF-8");

        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        return data;
    }
    /**
     * Reads eleven values in exactly the order writeToParcel writes them: extra, then tips,
     * orderCode, orderStatus, dispatcherUserId, the content list as JSON text and the five route
     * fields. Adding or moving a field means changing both methods together, or every later value
     * lands in the wrong field.
     */
    public HYBMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));

        setTips(ParcelUtils.readFromParcel(in));
        setOrderCode(ParcelUtils.readFromParcel(in));
        setOrderStatus(ParcelUtils.readFromParcel(in));
        setDispatcherUserId(ParcelUtils.readFromParcel(in));
        // The list arrives as JSON text and is parsed back into CommonValue objects here.
        setMessageContent(JSON.parseArray(ParcelUtils.readFromParcel(in), CommonValue.class));
        setRouteUrl(ParcelUtils.readFromParcel(in));
        setRouteAppId(ParcelUtils.readFromParcel(in));
        setRoutePath(ParcelUtils.readFromParcel(in));
        setPcRouteAppId(ParcelUtils.readFromParcel(in));
        setPcRoutePath(ParcelUtils.readFromParcel(in));

    }

    /**
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。
     */
    public static final Creator<HYBMessage> CREATOR = new Creator<HYBMessage>() {
        @Override
        public HYBMessage createFromParcel(Parcel source) {
            return new HYBMessage(source);
        }

        @Override
        public HYBMessage[] newArray(int size) {
            return new HYBMessage[size];
        }
    };

    /**
     * 描述了包含在 Parcelable对象排列信息中的特殊对象的类型。
     *
     * @return 一个标志位，表明Parcelable对象特殊对象类型集合的排列。
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 将对象写入 Parcel。
     *
     * @param dest  写入的 Parcel
     * @param flags 该对象如何被写入的附加标志
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Extra is written first because the Parcel constructor reads it before the message's own
        // fields.
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, tips);
        ParcelUtils.writeToParcel(dest, orderCode);
        ParcelUtils.writeToParcel(dest, orderStatus);
        ParcelUtils.writeToParcel(dest, dispatcherUserId);
        // Written as JSON text so it goes through the same string write as the other fields; the
        // Parcel constructor parses it back.
        ParcelUtils.writeToParcel(dest, JSON.toJSONString(messageContent));
        ParcelUtils.writeToParcel(dest, routeUrl);
        ParcelUtils.writeToParcel(dest, routeAppId);
        ParcelUtils.writeToParcel(dest, routePath);
        ParcelUtils.writeToParcel(dest, pcRouteAppId);
        ParcelUtils.writeToParcel(dest, pcRoutePath);

    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getDispatcherUserId() {
        return dispatcherUserId;
    }

    public void setDispatcherUserId(String dispatcherUserId) {
        this.dispatcherUserId = dispatcherUserId;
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
     * Builds the search terms: tips and orderCode are added as they are, then one entry per
     * content item from CommonValue.toString. With a null or empty list only those first two
     * entries are returned.
     */
    @Override
    public List<String> getSearchableWord() {
        List<String> words = new ArrayList<>();
        words.add(tips);
        words.add(orderCode);
        if (messageContent != null && messageContent.size() > 0) {
            for (CommonValue commonValue : messageContent) {
                words.add(commonValue.toString());
            }
        }
        return words;
    }
}
