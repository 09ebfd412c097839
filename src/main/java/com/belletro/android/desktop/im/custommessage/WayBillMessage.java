/*
 * Carries a chat message that reports waybill results: a status string, an error text, a tip, a
 * list of waybill entries and a list of order rows held as string maps. The message body is UTF-8
 * JSON. encode writes the five keys, and the byte[] constructor reads back whichever keys are
 * present. fastjson converts the two lists to and from nested JSON arrays. For passing between
 * components the class is also Parcelable, and writeToParcel and the Parcel constructor must
 * handle the same six strings in the same order.
 */
package com.belletro.android.desktop.im.custommessage;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 融云消息样式-订单流程-运单号消息
 */
@MessageTag(value = "YZM:RobotWaybill", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class WayBillMessage extends MessageContent implements Parcelable {
    private static final String TAG = "WayBillMessage";
    //返回状态 是否成功
    private String waybillStatus;
    //如果失败 失败原因
    private String errorMsg;
    //底部提示
    private String tips;
    //运单号列表
    private List<OrderWayBillNumBean> waybillList;
    //订单列表
    private List<Map<String, String>> order;

    private WayBillMessage() {
    }

    /**
     * 从消息体字节解析
     */
    public WayBillMessage(byte[] data) {
        // A null body leaves every field null and throws nothing.
        if (data == null) {
            return;
        }
        String jsonStr = null;

        try {
            // Every Java platform must support UTF-8, so the catch below is a formality and
            // jsonStr is normally set here.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }

        // Each key is read only when present, so a key that encode left out because its field was
        // null decodes back to null here.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("waybillStatus")) {
                setWaybillStatus(jsonObj.optString("waybillStatus"));
            }
            if (jsonObj.has("errorMsg")) {
                setErrorMsg(jsonObj.optString("errorMsg"));
            }
            if (jsonObj.has("tips")) {
                setTips(jsonObj.optString("tips"));
            }
            if (jsonObj.has("waybillList")) {
                // The org.json array is turned back into text so that fastjson can bind each
                // element to OrderWayBillNumBean. getJSONArray throws JSONException if the value
                // is not an array.
                String str = jsonObj.getJSONArray("waybillList").toString();
                setWaybillList(JSON.parseArray(str, OrderWayBillNumBean.class));
            }
            if (jsonObj.has("order")) {
                // The anonymous TypeReference subclass keeps the full generic type, so fastjson
                // builds a List of String-to-String maps rather than untyped objects.
                setOrder(JSON.parseObject(jsonObj.getJSONArray("order").toString(), new TypeReference<List<Map<String, String>>>(){}));
            }
        } catch (JSONException e) {
            // A failure part way through keeps the fields already set and leaves the later ones
            // null.
            Log.e(TAG, "JSONException " + e.getMessage());
        }

    }

    /**
     * Serialises the message body that the platform sends. The two lists are stored as nested
     * arrays, as the byte[] constructor reads them.
     */
    @Override
    public byte[] encode() {
        // org.json's put with a null value removes the key, so null fields are left out of the
        // body instead of being written as JSON null.
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("waybillStatus", waybillStatus);
            jsonObj.put("errorMsg", errorMsg);
            jsonObj.put("tips", tips);

            // The fastjson output is wrapped in a JSONArray so the list nests as a real array, not
            // a quoted string, which matches what the byte[] constructor expects.
            jsonObj.put("waybillList", waybillList == null ? null : new JSONArray(JSON.toJSONString(waybillList)));

            jsonObj.put("order", order == null ? null : new JSONArray(JSON.toJSONString(order)));
        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        // Reached only if the UTF-8 conversion fails.
        return null;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order here (extra, status, error, tips, waybill list, order list) must match the
     * read order in the Parcel constructor exactly, or fields shift into each other.
     */
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.getExtra());
        ParcelUtils.writeToParcel(dest, waybillStatus);
        ParcelUtils.writeToParcel(dest, errorMsg);
        ParcelUtils.writeToParcel(dest, tips);
        // Both lists are flattened to JSON text and parsed back with fastjson when read.
        ParcelUtils.writeToParcel(dest, JSON.toJSONString(waybillList));
        ParcelUtils.writeToParcel(dest, JSON.toJSONString(order));
    }

    public WayBillMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setWaybillStatus(ParcelUtils.readFromParcel(in));
        setErrorMsg(ParcelUtils.readFromParcel(in));
        setTips(ParcelUtils.readFromParcel(in));
        setWaybillList(JSON.parseArray(ParcelUtils.readFromParcel(in), OrderWayBillNumBean.class));
        setOrder(JSON.parseObject(ParcelUtils.readFromParcel(in), new TypeReference<List<Map<String, String>>>(){}));
    }

    /**
     * Used by the Android Parcel machinery to rebuild a message through the Parcel constructor.
     */
    public static final Creator<WayBillMessage> CREATOR = new Creator<WayBillMessage>() {
        @Override
        public WayBillMessage createFromParcel(Parcel source) {
            return new WayBillMessage(source);
        }

        @Override
        public WayBillMessage[] newArray(int size) {
            return new WayBillMessage[size];
        }
    };

    public String getWaybillStatus() {
        return waybillStatus;
    }

    public void setWaybillStatus(String waybillStatus) {
        this.waybillStatus = waybillStatus;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public List<OrderWayBillNumBean> getWaybillList() {
        return waybillList;
    }

    public void setWaybillList(List<OrderWayBillNumBean> waybillList) {
        this.waybillList = waybillList;
    }

    public List<Map<String, String>> getOrder() {
        return order;
    }

    public void setOrder(List<Map<String, String>> order) {
        this.order = order;
    }
}
