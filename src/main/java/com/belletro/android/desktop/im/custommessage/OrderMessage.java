/*
 * Carries an order result through the Rong IM message channel as the "YZM:RobotOrder" type. It
 * holds a status string, a tip, an error text, a list of waybill beans and a list of string maps.
 * encode writes these as one UTF-8 JSON object, and the byte[] constructor reads that object back.
 * writeToParcel and the Parcel constructor move the same fields, plus the extra, across a Parcel
 * in one fixed order.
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

@MessageTag(value = "YZM:RobotOrder", flag = 3)
public class OrderMessage extends MessageContent implements Parcelable {

    private static final String TAG = "OrderMessage";

    private OrderMessage() {
    }

    public OrderMessage(byte[] data) {
        // Null data leaves every field null.
        if (data == null) {
            return;
        }
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }
        // jsonStr is null here only when the UTF-8 decode above threw, and then every field stays
        // unset.
        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }
        // Each key is read only if present, so an absent key keeps its field null. Keys are read
        // in the order orderStatus, tips, errorMsg, orderList, order. A JSONException stops at the
        // failing key, for example "order" holding a string instead of an array: fields read
        // before it keep their values and the rest stay null.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("orderStatus")) {
                orderStatus = jsonObj.optString("orderStatus");
            }
            if (jsonObj.has("tips")) {
                tips = jsonObj.optString("tips");
            }
            if (jsonObj.has("errorMsg")) {
                errorMsg = jsonObj.optString("errorMsg");
            }
            if (jsonObj.has("orderList")) {
                JSONArray jsonArray = jsonObj.getJSONArray("orderList");
                orderList = JSON.parseArray(jsonArray.toString(), OrderWayBillNumBean.class);
            }
            if (jsonObj.has("order")) {
                JSONArray jsonArray = jsonObj.getJSONArray("order");
                // The anonymous TypeReference subclass keeps the generic type, so each array
                // element becomes a Map<String, String>; for example [{"a":"1"}] gives one map
                // with key a.
                order = JSON.parseObject(jsonArray.toString(), new TypeReference<List<Map<String, String>>>() {
                });
            }

        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }
    }

    @Override
    public byte[] encode() {

        // Android's JSONObject.put removes the key when the value is null, so a null field is
        // absent from the output and the byte[] constructor's has() checks skip it. Only these
        // five fields are written; the extra travels only through the Parcel.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("orderStatus", orderStatus);
            jsonObj.put("tips", tips);
            jsonObj.put("errorMsg", errorMsg);
            // Both lists are stored as nested arrays, as the byte[] constructor reads them.
            jsonObj.put("orderList", orderList == null ? null : new JSONArray(JSON.toJSONString(orderList)));
            jsonObj.put("order", order == null ? null : new JSONArray(JSON.toJSONString(order)));
        } catch (JSONException e) {
            Log.e("OrderMessage", "JSONException " + e.getMessage());
        }

        try {
            // A JSONException above still leaves the keys put before it in the output; null is
            // returned only if UTF-8 encoding throws.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e("OrderMessage", "UnsupportedEncodingException ", e);
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild the message from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<OrderMessage> CREATOR = new Parcelable.Creator<OrderMessage>() {
        @Override
        public OrderMessage createFromParcel(Parcel source) {
            return new OrderMessage(source);
        }

        @Override
        public OrderMessage[] newArray(int size) {
            return new OrderMessage[size];
        }
    };

    /**
     * 将消息属性写入 Parcel，列表以 JSON 字符串形式写入。
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor: extra, orderStatus,
        // tips, errorMsg, orderList, order. Swapping any two writes would load values into the
        // wrong fields on the other side.
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, orderStatus);
        ParcelUtils.writeToParcel(dest, tips);
        ParcelUtils.writeToParcel(dest, errorMsg);
        ParcelUtils.writeToParcel(dest, JSON.toJSONString(orderList));
        ParcelUtils.writeToParcel(dest, JSON.toJSONString(order));
    }

    /**
     * Reads the six values in the order writeToParcel wrote them. The two JSON strings are turned
     * back into lists of the same types the byte[] constructor produces.
     */
    public OrderMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setOrderStatus(ParcelUtils.readFromParcel(in));
        setTips(ParcelUtils.readFromParcel(in));
        setErrorMsg(ParcelUtils.readFromParcel(in));
        setOrderList(JSON.parseArray(ParcelUtils.readFromParcel(in), OrderWayBillNumBean.class));
        setOrder(JSON.parseObject(ParcelUtils.readFromParcel(in), new TypeReference<List<Map<String, String>>>() {
        }));
    }

    /**
     * success: 获取成功，其他: 获取失败
     */
    private String orderStatus;
    /**
     * 提示语
     */
    private String tips;
    /**
     * 获取订单失败时的原因
     */
    private String errorMsg;

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public List<OrderWayBillNumBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderWayBillNumBean> orderList) {
        this.orderList = orderList;
    }

    public List<Map<String, String>> getOrder() {
        return order;
    }

    public void setOrder(List<Map<String, String>> order) {
        this.order = order;
    }

    /**
     * Both lists can be null, either because the key was absent or because parsing stopped before
     * reaching it.
     */
    private List<OrderWayBillNumBean> orderList;
    private List<Map<String, String>> order;
}
