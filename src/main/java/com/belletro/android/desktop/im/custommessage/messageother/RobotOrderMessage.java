/*
 * Holds order details (tips, order code, status, passphrases, content rows, route targets and
 * extra codes) as a Rong IM custom message. It converts them between three forms: UTF-8 JSON bytes
 * for the wire, a Parcel for passing between Android components, and plain fields that the UI
 * reads. The byte constructor and encode() work as a pair and must agree on keys. The Parcel
 * constructor and writeToParcel() work as a second pair and must agree on field order. Both list
 * fields travel in both forms as JSON strings nested inside the outer data and are parsed back
 * into lists on read. getSearchableWord() offers the text fields and list entries for message
 * search.
 */
package com.belletro.android.desktop.im.custommessage.messageother;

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
 * The tag value is the message type name carried on the wire, so it must match the peers that
 * create this message; ISCOUNTED is the SDK's storage and counting flag for it.
 */
@MessageTag(value = "YZM:CreateOrderMessage", flag = MessageTag.ISCOUNTED)
public class RobotOrderMessage extends MessageContent implements Parcelable {

    private static final String TAG = "OrderMessage";
    private String tips;
    private String subTips;
    private String orderCode;
    private String createUserId;
    /**
     * Passphrases shown by the provider in its nested passphrase list, kept apart from the single
     * passphrase below, which is shown as plain text.
     */
    private List<String> passphraseList;
    private String passphrase;
    private String orderStatus;
    /**
     * Rows rendered by MessageCommonAdapter in the provider; the toString() of each entry also
     * becomes a search word.
     */
    private List<CommonValue> messageContent;
    /**
     * The route url, app id and path are read only when the create-order button is clicked, and
     * all three must be non-empty for the jump to open.
     */
    private String routeUrl;
    private String routeAppId;
    private String routePath;
    private String pcRouteAppId;
    private String pcRoutePath;
    /**
     * Shown with a copy button when non-empty; an empty or null value hides its row in the
     * provider.
     */
    private String tertiaryCode;
    private String isSucceed;
    /**
     * Shown as the label text of the tertiary code row when non-empty.
     */
    private String msgId;

    /**
     * Every field stays null until a setter fills it.
     */
    public RobotOrderMessage() {

    }

    /**
     * 初始化此消息。
     *
     * @param data 接收的原始数据。
     */
    public RobotOrderMessage(byte[] data) {
        // Null input yields a message with every field null rather than an error.
        if (data == null)
            return;
        String jsonStr = null;
        try {
            // The charset must match encode(), which writes with the same UTF-8 name.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        // jsonStr stays null only when the charset lookup threw, which leaves every field null.
        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }
        // Each key is copied only when present, so a missing key leaves its field null.
        JSONObject jsonObj = JSON.parseObject(jsonStr);
        if (jsonObj.containsKey("tips")) {
            setTips(jsonObj.getString("tips"));
        }
        if (jsonObj.containsKey("subTips")) {
            setSubTips(jsonObj.getString("subTips"));
        }
        if (jsonObj.containsKey("orderCode")) {
            setOrderCode(jsonObj.getString("orderCode"));
        }
        if (jsonObj.containsKey("createUserId")) {
            setCreateUserId(jsonObj.getString("createUserId"));
        }
        if (jsonObj.containsKey("passphrase")) {
            setPassphrase(jsonObj.getString("passphrase"));
        }
        if (jsonObj.containsKey("orderStatus")) {
            setOrderStatus(jsonObj.getString("orderStatus"));
        }
        if (jsonObj.containsKey("routeUrl")) {
            setRouteUrl(jsonObj.getString("routeUrl"));
        }
        if (jsonObj.containsKey("routeAppId")) {
            setRouteAppId(jsonObj.getString("routeAppId"));
        }
        if (jsonObj.containsKey("routePath")) {
            setRoutePath(jsonObj.getString("routePath"));
        }
        if (jsonObj.containsKey("pcRouteAppId")) {
            setPcRouteAppId(jsonObj.getString("pcRouteAppId"));
        }
        if (jsonObj.containsKey("pcRoutePath")) {
            setPcRoutePath(jsonObj.getString("pcRoutePath"));
        }
        // Both lists are read as strings and parsed a second time because encode() stores each
        // list as JSON text under its key rather than as a nested array.
        if (jsonObj.containsKey("passphraseList")) {
            setPassphraseList(JSON.parseArray(jsonObj.getString("passphraseList"), String.class));
        }
        if (jsonObj.containsKey("messageContent")) {
            setMessageContent(JSON.parseArray(jsonObj.getString("messageContent"), CommonValue.class));
        }
        if (jsonObj.containsKey("tertiaryCode")) {
            setTertiaryCode(jsonObj.getString("tertiaryCode"));
        }
        if (jsonObj.containsKey("isSucceed")) {
            setIsSucceed(jsonObj.getString("isSucceed"));
        }
        if (jsonObj.containsKey("msgId")) {
            setMsgId(jsonObj.getString("msgId"));
        }
    }

    /**
     * Builds one JSON object under the same keys the byte constructor reads and returns it as
     * UTF-8 bytes, or null if the encoding throws.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("tips", tips);
            jsonObj.put("subTips", subTips);
            jsonObj.put("orderCode", orderCode);
            jsonObj.put("createUserId", createUserId);
            // The list goes in as a string: for example, a list of "a" and "b" is stored as the
            // text ["a","b"], which the byte constructor turns back into a list with parseArray.
            jsonObj.put("passphraseList", JSON.toJSONString(passphraseList));
            jsonObj.put("passphrase", passphrase);
            jsonObj.put("orderStatus", orderStatus);
            jsonObj.put("messageContent", JSON.toJSONString(messageContent));
            jsonObj.put("routeUrl", routeUrl);
            jsonObj.put("routeAppId", routeAppId);
            jsonObj.put("routePath", routePath);
            jsonObj.put("pcRouteAppId", pcRouteAppId);
            jsonObj.put("pcRoutePath", pcRoutePath);
            jsonObj.put("tertiaryCode", tertiaryCode);
            jsonObj.put("isSucceed", isSucceed);
            jsonObj.put("msgId", msgId);
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }
        return null;
    }

    /**
     * Adds the six single-string fields in a fixed order even when they are null, so entries may
     * be null. After them come each passphrase and the toString() of each content row.
     */
    @Override
    public List<String> getSearchableWord() {
        List<String> strings = new ArrayList<>();
        strings.add(tips);
        strings.add(subTips);
        strings.add(orderCode);
        strings.add(passphrase);
        strings.add(tertiaryCode);
        strings.add(msgId);
        // The null and size checks skip absent or empty lists; neither case adds anything.
        if (passphraseList != null && passphraseList.size() > 0) {
            strings.addAll(passphraseList);
        }
        if (messageContent != null && messageContent.size() > 0) {
            for (CommonValue commonValue : messageContent) {
                strings.add(commonValue.toString());
            }
        }
        return strings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order in RobotOrderMessage(Parcel): extra first, then the
     * fields in the same sequence. Adding, removing or reordering a field on one side only shifts
     * every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, tips);
        ParcelUtils.writeToParcel(dest, subTips);
        ParcelUtils.writeToParcel(dest, orderCode);
        ParcelUtils.writeToParcel(dest, createUserId);
        // Lists are written as JSON text so they pass through ParcelUtils as plain strings; the
        // Parcel constructor parses them back with parseArray.
        ParcelUtils.writeToParcel(dest, JSON.toJSONString(passphraseList));
        ParcelUtils.writeToParcel(dest, passphrase);
        ParcelUtils.writeToParcel(dest, orderStatus);
        ParcelUtils.writeToParcel(dest, JSON.toJSONString(messageContent));
        ParcelUtils.writeToParcel(dest, routeUrl);
        ParcelUtils.writeToParcel(dest, routeAppId);
        ParcelUtils.writeToParcel(dest, routePath);
        ParcelUtils.writeToParcel(dest, pcRouteAppId);
        ParcelUtils.writeToParcel(dest, pcRoutePath);
        ParcelUtils.writeToParcel(dest, tertiaryCode);
        ParcelUtils.writeToParcel(dest, isSucceed);
        ParcelUtils.writeToParcel(dest, msgId);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; CREATOR calls this to rebuild a
     * message.
     */
    public RobotOrderMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setTips(ParcelUtils.readFromParcel(in));
        setSubTips(ParcelUtils.readFromParcel(in));
        setOrderCode(ParcelUtils.readFromParcel(in));
        setCreateUserId(ParcelUtils.readFromParcel(in));
        setPassphraseList(JSON.parseArray(ParcelUtils.readFromParcel(in), String.class));
        setPassphrase(ParcelUtils.readFromParcel(in));
        setOrderStatus(ParcelUtils.readFromParcel(in));
        setMessageContent(JSON.parseArray(ParcelUtils.readFromParcel(in), CommonValue.class));
        setRouteUrl(ParcelUtils.readFromParcel(in));
        setRouteAppId(ParcelUtils.readFromParcel(in));
        setRoutePath(ParcelUtils.readFromParcel(in));
        setPcRouteAppId(ParcelUtils.readFromParcel(in));
        setPcRoutePath(ParcelUtils.readFromParcel(in));
        setTertiaryCode(ParcelUtils.readFromParcel(in));
        setIsSucceed(ParcelUtils.readFromParcel(in));
        setMsgId(ParcelUtils.readFromParcel(in));
    }

    public static final Creator<RobotOrderMessage> CREATOR = new Creator<RobotOrderMessage>() {

        @Override
        public RobotOrderMessage createFromParcel(Parcel source) {
            return new RobotOrderMessage(source);
        }

        @Override
        public RobotOrderMessage[] newArray(int size) {
            return new RobotOrderMessage[size];
        }
    };

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getSubTips() {
        return subTips;
    }

    public void setSubTips(String subTips) {
        this.subTips = subTips;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }


    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this message.
     */
    public List<String> getPassphraseList() {
        return passphraseList;
    }

    public void setPassphraseList(List<String> passphraseList) {
        this.passphraseList = passphraseList;
    }

    public String getPassphrase() {
        return passphrase;
    }

    public void setPassphrase(String passphrase) {
        this.passphrase = passphrase;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Returns the stored list itself; the provider hands it straight to MessageCommonAdapter.
     */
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

    public String getTertiaryCode() {
        return tertiaryCode;
    }

    public void setTertiaryCode(String tertiaryCode) {
        this.tertiaryCode = tertiaryCode;
    }

    public String getIsSucceed() {
        return isSucceed;
    }

    public void setIsSucceed(String isSucceed) {
        this.isSucceed = isSucceed;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
