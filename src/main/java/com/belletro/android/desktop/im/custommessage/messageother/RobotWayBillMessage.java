/*
 * Holds a chat message that reports a robot-created waybill: its status, tip texts, waybill codes,
 * passphrases, content rows, route targets, tertiary codes, message id and capacity text. Over the
 * wire it is UTF-8 JSON, written by encode and read back by the byte-array constructor. Across
 * processes it goes through writeToParcel and the Parcel constructor, reached via CREATOR. Each
 * pair must agree: the JSON pair on key names, the parcel pair on field order. List fields are
 * typed lists in memory but travel as JSON text in both paths, and are rebuilt with fastjson's
 * parseArray.
 */
package com.belletro.android.desktop.im.custommessage.messageother;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.im.custommessage.CommonValue;
import com.belletro.android.desktop.im.custommessage.ThreeCodeBean;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe:机器人+运单链接
 */
@MessageTag(value = "YZM:CreateWaybillMessage", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class RobotWayBillMessage extends MessageContent implements Parcelable {
    /**
     * Log tag used by the byte constructor and by encode when UTF-8 conversion fails.
     */
    private final static String TAG = "RobotWayBillMessage";
    private String tips;
    private String subTips;
    /**
     * Rendered one per row by the code adapter, but only when the status is 1.
     */
    private List<WaybillCodesModel> waybillCodes;// 运单编号列表
    private String createUserId;
    /**
     * Shown in the passphrase-error list only when the status is 4.
     */
    private List<String> passphraseList;//口令列表
    private String passphrase;
    /**
     * Compared as a string against "1" to "4" by the provider to choose the layout state.
     */
    private String waybillStatus;//"waybillStatus": "1", // 1运单创建成功，2运单服务异常，3担保方机器人失败，4担保方口令错误
    /**
     * Rows for the provider's content list; each row's toString also feeds search.
     */
    private List<CommonValue> messageContent;//运单信息

    /**
     * Together with routeAppId and routePath, must be non-empty before the provider opens the mini
     * app when the status is 3.
     */
    private String routeUrl;
    private String routeAppId;
    private String routePath;
    /**
     * The pc route fields go through encode and the parcel exactly like the other route fields.
     */
    private String pcRouteAppId;
    private String pcRoutePath;
    private List<ThreeCodeBean> tertiaryCode;//三单码
    private String tertiarySucceed;//三单码转取状态
    /**
     * When non-empty, the provider shows it as visible text beside the tertiary codes.
     */
    private String msgId;
    private String capacityInfo;//运力信息

    /**
     * Leaves every field null; a caller fills it through the setters before sending.
     */
    public RobotWayBillMessage() {
    }

    /**
     * Rebuilds a received message from its encoded JSON bytes; any key missing from the JSON
     * leaves its field null.
     */
    public RobotWayBillMessage(byte[] bytes) {
        // Null input gives a message with every field null.
        if (bytes == null) {
            return;
        }
        String jsonStr = null;
        try {
            // Java requires every platform to support UTF-8, so the catch below should not run in
            // practice.
            jsonStr = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }

        // The payload must be a JSON object; getString then reads each scalar key.
        JSONObject jsonObj = JSON.parseObject(jsonStr);
        if (jsonObj.containsKey("tips"))
            tips = jsonObj.getString("tips");
        if (jsonObj.containsKey("subTips"))
            subTips = jsonObj.getString("subTips");
        if (jsonObj.containsKey("createUserId"))
            createUserId = jsonObj.getString("createUserId");
        if (jsonObj.containsKey("passphrase"))
            passphrase = jsonObj.getString("passphrase");
        if (jsonObj.containsKey("waybillStatus"))
            waybillStatus = jsonObj.getString("waybillStatus");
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
        // encode stores each list as a JSON string, so the value is read back as text and parsed
        // again into typed elements; getString also returns JSON text if the sender put a real
        // array there.
        if (jsonObj.containsKey("waybillCodes"))
            waybillCodes = JSON.parseArray(jsonObj.getString("waybillCodes"), WaybillCodesModel.class);
        if (jsonObj.containsKey("passphraseList"))
            passphraseList = JSON.parseArray(jsonObj.getString("passphraseList"), String.class);
        if (jsonObj.containsKey("messageContent"))
            messageContent = JSON.parseArray(jsonObj.getString("messageContent"), CommonValue.class);
        if (jsonObj.containsKey("tertiaryCode"))
            tertiaryCode = JSON.parseArray(jsonObj.getString("tertiaryCode"), ThreeCodeBean.class);
        if (jsonObj.containsKey("tertiarySucceed"))
            tertiarySucceed = jsonObj.getString("tertiarySucceed");
        if (jsonObj.containsKey("msgId"))
            msgId = jsonObj.getString("msgId");
        if (jsonObj.containsKey("capacityInfo"))
            capacityInfo = jsonObj.getString("capacityInfo");
    }

    /**
     * 描述：编码
     */
    @Override
    public byte[] encode() {
        // Builds the JSON that the byte-array constructor reads back; the key names here must
        // match the ones it looks up.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("tips", tips);
            jsonObj.put("subTips", subTips);
            // The list is put in as a JSON string rather than a nested array, so the receiver has
            // to parse it twice, as the byte constructor does with parseArray.
            jsonObj.put("waybillCodes", JSON.toJSONString(waybillCodes));
            jsonObj.put("createUserId", createUserId);
            jsonObj.put("passphraseList", JSON.toJSONString(passphraseList));
            jsonObj.put("passphrase", passphrase);
            jsonObj.put("waybillStatus", waybillStatus);
            jsonObj.put("messageContent", JSON.toJSONString(messageContent));
            jsonObj.put("routeUrl", routeUrl);
            jsonObj.put("routeAppId", routeAppId);
            jsonObj.put("routePath", routePath);
            jsonObj.put("pcRouteAppId", pcRouteAppId);
            jsonObj.put("pcRoutePath", pcRoutePath);
            jsonObj.put("tertiaryCode", JSON.toJSONString(tertiaryCode));
            jsonObj.put("tertiarySucceed", tertiarySucceed);
            jsonObj.put("msgId", msgId);
            jsonObj.put("capacityInfo", capacityInfo);
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }
        // Reached only when UTF-8 encoding fails; callers then get no payload.
        return null;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The extra comes first, then each field in a fixed order; the Parcel constructor reads in
        // exactly this order, so adding, removing or reordering a write here without the same
        // change there shifts every later value into the wrong field.
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, tips);
        ParcelUtils.writeToParcel(dest, subTips);
        // ParcelUtils writes strings here, so lists go in as JSON text and are parsed back in the
        // Parcel constructor.
        ParcelUtils.writeToParcel(dest, JSON.toJSONString(waybillCodes));
        ParcelUtils.writeToParcel(dest, createUserId);
        ParcelUtils.writeToParcel(dest, JSON.toJSONString(passphraseList));
        ParcelUtils.writeToParcel(dest, passphrase);
        ParcelUtils.writeToParcel(dest, waybillStatus);
        ParcelUtils.writeToParcel(dest, JSON.toJSONString(messageContent));
        ParcelUtils.writeToParcel(dest, routeUrl);
        ParcelUtils.writeToParcel(dest, routeAppId);
        ParcelUtils.writeToParcel(dest, routePath);
        ParcelUtils.writeToParcel(dest, pcRouteAppId);
        ParcelUtils.writeToParcel(dest, pcRoutePath);
        ParcelUtils.writeToParcel(dest, JSON.toJSONString(tertiaryCode));
        ParcelUtils.writeToParcel(dest, tertiarySucceed);
        ParcelUtils.writeToParcel(dest, msgId);
        ParcelUtils.writeToParcel(dest, capacityInfo);
    }

    /**
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。
     *
     * @param in
     */
    public RobotWayBillMessage(Parcel in) {
        // Must mirror writeToParcel one-for-one: extra, tips, subTips, waybillCodes and so on down
        // to capacityInfo.
        setExtra(ParcelUtils.readFromParcel(in));
        setTips(ParcelUtils.readFromParcel(in));
        setSubTips(ParcelUtils.readFromParcel(in));
        // Reverses the JSON-text write for the list, rebuilding WaybillCodesModel elements.
        setWaybillCodes(JSON.parseArray(ParcelUtils.readFromParcel(in), WaybillCodesModel.class));
        setCreateUserId(ParcelUtils.readFromParcel(in));
        setPassphraseList(JSON.parseArray(ParcelUtils.readFromParcel(in), String.class));
        setPassphrase(ParcelUtils.readFromParcel(in));
        setWaybillStatus(ParcelUtils.readFromParcel(in));
        setMessageContent(JSON.parseArray(ParcelUtils.readFromParcel(in), CommonValue.class));
        setRouteUrl(ParcelUtils.readFromParcel(in));
        setRouteAppId(ParcelUtils.readFromParcel(in));
        setRoutePath(ParcelUtils.readFromParcel(in));
        setPcRouteAppId(ParcelUtils.readFromParcel(in));
        setPcRoutePath(ParcelUtils.readFromParcel(in));
        setTertiaryCode(JSON.parseArray(ParcelUtils.readFromParcel(in), ThreeCodeBean.class));
        setTertiarySucceed(ParcelUtils.readFromParcel(in));
        setMsgId(ParcelUtils.readFromParcel(in));
        setCapacityInfo(ParcelUtils.readFromParcel(in));
    }

    /**
     * Android uses this factory to rebuild instances from a Parcel, one by one or as a sized
     * array.
     */
    public static final Creator<RobotWayBillMessage> CREATOR = new Creator<RobotWayBillMessage>() {

        @Override
        public RobotWayBillMessage createFromParcel(Parcel source) {
            return new RobotWayBillMessage(source);
        }

        @Override
        public RobotWayBillMessage[] newArray(int size) {
            return new RobotWayBillMessage[size];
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

    public List<WaybillCodesModel> getWaybillCodes() {
        return waybillCodes;
    }

    public void setWaybillCodes(List<WaybillCodesModel> waybillCodes) {
        this.waybillCodes = waybillCodes;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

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

    public String getWaybillStatus() {
        return waybillStatus;
    }

    public void setWaybillStatus(String waybillStatus) {
        this.waybillStatus = waybillStatus;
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

    public List<ThreeCodeBean> getTertiaryCode() {
        return tertiaryCode;
    }

    public void setTertiaryCode(List<ThreeCodeBean> tertiaryCode) {
        this.tertiaryCode = tertiaryCode;
    }

    public String getTertiarySucceed() {
        return tertiarySucceed;
    }

    public void setTertiarySucceed(String tertiarySucceed) {
        this.tertiarySucceed = tertiarySucceed;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getCapacityInfo() {
        return capacityInfo;
    }

    public void setCapacityInfo(String capacityInfo) {
        this.capacityInfo = capacityInfo;
    }

    /**
     * Gathers text for message search: the five scalar fields are added as they are, even when
     * null. After them come every passphrase, each waybill code's code string, and the toString of
     * every content row and tertiary code.
     */
    @Override
    public List<String> getSearchableWord() {
        List<String> list = new ArrayList<>();
        list.add(tips);
        list.add(subTips);
        list.add(passphrase);
        list.add(msgId);
        list.add(capacityInfo);
        // Each list adds entries only when it is non-null and non-empty; otherwise it contributes
        // nothing.
        if (passphraseList != null && passphraseList.size() > 0) {
            list.addAll(passphraseList);
        }
        if (waybillCodes != null && waybillCodes.size() > 0) {
            for (WaybillCodesModel model : waybillCodes) {
                list.add(model.getCode());
            }
        }
        if (messageContent != null && messageContent.size() > 0) {
            for (CommonValue model : messageContent) {
                list.add(model.toString());
            }
        }
        if (tertiaryCode != null && tertiaryCode.size() > 0) {
            for (ThreeCodeBean model : tertiaryCode) {
                list.add(model.toString());
            }
        }
        return list;
    }
}
