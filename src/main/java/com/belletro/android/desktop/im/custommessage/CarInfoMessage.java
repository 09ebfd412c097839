/*
 * Carries a custom chat message under the tag YZM:CarInfo with order and car details. The byte[]
 * constructor and encode() read and write a UTF-8 JSON object for transport. writeToParcel and the
 * Parcel constructor copy the same fields in one fixed order, led by the extra. Five fields are
 * strings, order is a list of string maps and carInfo is a list of strings, both lists carried as
 * JSON text through fastjson.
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

@MessageTag(value = "YZM:CarInfo", flag = 3)
public class CarInfoMessage extends MessageContent implements Parcelable {
    private static final String TAG = "CarInfoMessage";

    // 车辆提示信息
    private String orderCode;
    private String masterUserId;
    private String userId;
    /**
     * List of string maps, decoded from the JSON array under the key order.
     */
    private List<Map<String, String>> order;
    /**
     * Flat list of strings, decoded from the JSON array under the key carInfo.
     */
    private List<String> carInfo;
    private String tips;
    private String otherTips;

    /**
     * No-argument constructor kept private; instances come from the byte[] or Parcel constructors.
     */
    private CarInfoMessage() {
    }

    /**
     * Decodes the JSON payload. Null data, a failed decode or malformed JSON leaves the fields
     * null without throwing, and a JSONException midway keeps the fields set before it.
     */
    public CarInfoMessage(byte[] data) {
        if (data == null) {
            return;
        }

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            // The has() guard keeps a missing key's field null, where optString would give an
            // empty string.
            if (jsonObj.has("orderCode"))
                setOrderCode(jsonObj.optString("orderCode"));

            if (jsonObj.has("masterUserId"))
                setMasterUserId(jsonObj.optString("masterUserId"));

            if (jsonObj.has("userId"))
                setUserId(jsonObj.optString("userId"));

            // A value that is not an array makes getJSONArray throw, which ends decoding here and
            // leaves carInfo, tips and otherTips unset.
            if (jsonObj.has("order"))
                setOrder(
                        JSON.parseObject(jsonObj.getJSONArray("order").toString(),
                                new TypeReference<List<Map<String, String>>>() {
                                }));

            // carInfo holds plain strings rather than maps, so it uses its own TypeReference.
            if (jsonObj.has("carInfo"))
                setCarInfo(JSON.parseObject(jsonObj.getJSONArray("carInfo").toString(), new TypeReference<List<String>>() {
                }));

            if (jsonObj.has("tips"))
                setTips(jsonObj.optString("tips"));

            if (jsonObj.has("otherTips"))
                setOtherTips(jsonObj.optString("otherTips"));
        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * order and carInfo are written as nested arrays, as the byte[] constructor reads them. A
     * failed put is only logged, and the partial object is still encoded.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // Null fields yield no key, since org.json's put with null removes the mapping, and
            // decoding then leaves them null.
            jsonObj.put("orderCode", getOrderCode());
            jsonObj.put("masterUserId", getMasterUserId());
            jsonObj.put("userId", getUserId());
            jsonObj.put("order", getOrder() == null ? null : new JSONArray(JSON.toJSONString(getOrder())));
            jsonObj.put("carInfo", getCarInfo() == null ? null : new JSONArray(JSON.toJSONString(getCarInfo())));
            jsonObj.put("tips", getTips());
            jsonObj.put("otherTips", getOtherTips());
        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            // UTF-8 is a standard charset in Java, so the null return is reached only if getBytes
            // fails.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor read for read, or every later field
     * shifts: extra first, then the strings, with both lists written as fastjson text between
     * userId and tips.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getOrderCode());
        ParcelUtils.writeToParcel(dest, getMasterUserId());
        ParcelUtils.writeToParcel(dest, getUserId());
        ParcelUtils.writeToParcel(dest, JSON.toJSONString(getOrder()));
        ParcelUtils.writeToParcel(dest, JSON.toJSONString(getCarInfo()));
        ParcelUtils.writeToParcel(dest, getTips());
        ParcelUtils.writeToParcel(dest, getOtherTips());
    }

    /**
     * Mirrors writeToParcel's order exactly; CREATOR calls it.
     */
    public CarInfoMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setOrderCode(ParcelUtils.readFromParcel(in));
        setMasterUserId(ParcelUtils.readFromParcel(in));
        setUserId(ParcelUtils.readFromParcel(in));
        setOrder(JSON.parseObject(ParcelUtils.readFromParcel(in), new TypeReference<List<Map<String, String>>>() {
        }));
        setCarInfo(JSON.parseObject(ParcelUtils.readFromParcel(in), new TypeReference<List<String>>() {
        }));
        setTips(ParcelUtils.readFromParcel(in));
        setOtherTips(ParcelUtils.readFromParcel(in));
    }

    /**
     * Parcelable factory that rebuilds messages through the Parcel constructor.
     */
    public static final Creator<CarInfoMessage> CREATOR = new Creator<CarInfoMessage>() {

        @Override
        public CarInfoMessage createFromParcel(Parcel source) {
            return new CarInfoMessage(source);
        }

        @Override
        public CarInfoMessage[] newArray(int size) {
            return new CarInfoMessage[size];
        }
    };

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getMasterUserId() {
        return masterUserId;
    }

    public void setMasterUserId(String masterUserId) {
        this.masterUserId = masterUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<Map<String, String>> getOrder() {
        return order;
    }

    public void setOrder(List<Map<String, String>> order) {
        this.order = order;
    }

    public List<String> getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(List<String> carInfo) {
        this.carInfo = carInfo;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getOtherTips() {
        return otherTips;
    }

    public void setOtherTips(String otherTips) {
        this.otherTips = otherTips;
    }
}
