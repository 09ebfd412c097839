/*
 * RongCloud custom message, tagged "YZM:RFQSucceeded" as counted and persisted, that carries an
 * enquiry: tips, a code, the owner id, a unit, the ids allowed to quote, start and destination
 * addresses, a quote prefix string and a list of string maps. obtain(json) and the byte[]
 * constructor read the same JSON keys, and encode writes them back as UTF-8 JSON. writeToParcel
 * and the Parcel constructor move the fields, plus the extra, through a Parcel in one fixed order.
 * The two list fields travel as nested JSON arrays in the byte path and as fastjson text in the
 * Parcel path. EnquiryMessageItemProvider reads the getters to draw the bubble and build a quote.
 */
package com.belletro.android.desktop.im.custommessage;

import android.os.Parcel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 询价消息
 */
@MessageTag(value = "YZM:RFQSucceeded", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class EnquiryMessage extends MessageContent {
    /**
     * Log tag for the JSON and encoding failures caught below.
     */
    private static final String TAG = "EnquiryMessage";
    private String tips;//标题
    private String rfqCode;//询价code
    private String ownerId;//发消息者的id
    private String unit;//单位
    /**
     * EnquiryMessageItemProvider shows the quote button only to a user whose current id is in this
     * list.
     */
    private List<String> userIds;//可报价的userId集合
    private String startAddress;//出发地址
    private String startAddressDetail;//出发地详细地址
    private String destAddress;//目的地地址
    private String destAddressDetail;//目的地详细地址
    /**
     * Placed in front of the entered price when the quote's info text is built.
     */
    private String quotedPriceStr;//自定义报价prop的string
    /**
     * Each map becomes one key/value row in EnquiryMessageAdapter and is also copied into the
     * quote model.
     */
    private List<Map<String, String>> rfq;//车辆属性列表

    //从JSON字符串构建消息
    public static EnquiryMessage obtain(String json) {
        // Each key is copied only when present, so an absent key leaves its field null.
        EnquiryMessage model = new EnquiryMessage();
        try {
            // A malformed string, or a userIds or rfq value that is not an array, throws
            // JSONException. The exception is logged, fields set before the failure are kept, and
            // the partly filled model is still returned.
            JSONObject jsonObj = new JSONObject(json);
            if (jsonObj.has("tips")) {
                model.setTips(jsonObj.optString("tips"));
            }
            if (jsonObj.has("rfqCode")) {
                model.setRfqCode(jsonObj.optString("rfqCode"));
            }
            if (jsonObj.has("ownerId")) {
                model.setOwnerId(jsonObj.optString("ownerId"));
            }
            if (jsonObj.has("unit")) {
                model.setUnit(jsonObj.optString("unit"));
            }
            if (jsonObj.has("userIds")) {
                JSONArray jsonArray1 = jsonObj.getJSONArray("userIds");
                List<String> valueList = new ArrayList<>();
                for (int i = 0; i < jsonArray1.length(); i++) {
                    // Elements are cast to String, so a non-string element raises
                    // ClassCastException, which the JSONException handler below does not catch.
                    String text = (String) jsonArray1.get(i);
                    valueList.add(text);
                }
                model.setUserIds(valueList);
            }
            if (jsonObj.has("startAddress")) {
                model.setStartAddress(jsonObj.optString("startAddress"));
            }
            if (jsonObj.has("startAddressDetail")) {
                model.setStartAddressDetail(jsonObj.optString("startAddressDetail"));
            }
            if (jsonObj.has("destAddress")) {
                model.setDestAddress(jsonObj.optString("destAddress"));
            }
            if (jsonObj.has("destAddressDetail")) {
                model.setDestAddressDetail(jsonObj.optString("destAddressDetail"));
            }
            if (jsonObj.has("quotedPriceStr")) {
                model.setQuotedPriceStr(jsonObj.optString("quotedPriceStr"));
            }
            if (jsonObj.has("rfq")) {
                JSONArray jsonArray2 = jsonObj.getJSONArray("rfq");
                // The array is reparsed by fastjson into maps: [{"a":"b"},{"c":"d"}] becomes two
                // single-entry maps.
                model.setRfq(JSON.parseObject(jsonArray2.toString(), new TypeReference<List<Map<String, String>>>() {
                }));
            }
        } catch (JSONException e) {
            android.util.Log.e(TAG, "JSONException " + e.getMessage());
        }
        return model;
    }

    @Override
    public byte[] encode() {
        // userIds and rfq are written as nested arrays, as the byte[] constructor reads them. A
        // null plain field is left out, because put with a null value removes the key.
        JSONObject jsonObj = new JSONObject();
        // These keys match those read by obtain and the byte[] constructor, so a round trip keeps
        // every field; the extra is not written here, unlike in the Parcel path.
        try {
            jsonObj.put("tips", tips);
            jsonObj.put("rfqCode", rfqCode);
            jsonObj.put("ownerId", ownerId);
            jsonObj.put("unit", unit);
            jsonObj.put("userIds", userIds == null ? null : new JSONArray(JSON.toJSONString(userIds)));
            jsonObj.put("startAddress", startAddress);
            jsonObj.put("startAddressDetail", startAddressDetail);
            jsonObj.put("destAddress", destAddress);
            jsonObj.put("destAddressDetail", destAddressDetail);
            jsonObj.put("quotedPriceStr", quotedPriceStr);
            jsonObj.put("rfq", rfq == null ? null : new JSONArray(JSON.toJSONString(rfq)));
        } catch (JSONException e) {
            android.util.Log.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            // Every Java platform must support UTF-8, so the null return below is reached only if
            // that guarantee fails.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            android.util.Log.e(TAG, "UnsupportedEncodingException ", e);
        }
        return null;
    }

    /**
     * Private, so within this class only obtain starts from this all-null instance.
     */
    private EnquiryMessage() {
    }

    /**
     * Decoding counterpart of encode: null data yields a message whose fields are all null. The
     * key handling repeats obtain, so a key added to one must also be added to the other and to
     * encode.
     */
    public EnquiryMessage(byte[] data) {
        if (data == null)
            return;
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            android.util.Log.e(TAG, "UnsupportedEncodingException ", e1);
        }
        // jsonStr is still null only when the UTF-8 decoding above threw.
        if (jsonStr == null) {
            android.util.Log.e(TAG, "jsonStr is null ");
            return;
        }
        try {
            // The same partial-fill rule as obtain applies: fields read before a JSONException
            // keep their values.
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("tips")) {
                tips = jsonObj.optString("tips");
            }
            if (jsonObj.has("rfqCode")) {
                rfqCode = jsonObj.optString("rfqCode");
            }
            if (jsonObj.has("ownerId")) {
                ownerId = jsonObj.optString("ownerId");
            }
            if (jsonObj.has("unit")) {
                unit = jsonObj.optString("unit");
            }
            if (jsonObj.has("userIds")) {
                JSONArray jsonArray1 = jsonObj.getJSONArray("userIds");
                List<String> valueList = new ArrayList<>();
                for (int i = 0; i < jsonArray1.length(); i++) {
                    String text = (String) jsonArray1.get(i);
                    valueList.add(text);
                }
                userIds = valueList;
            }
            if (jsonObj.has("startAddress")) {
                startAddress = jsonObj.optString("startAddress");
            }
            if (jsonObj.has("startAddressDetail")) {
                startAddressDetail = jsonObj.optString("startAddressDetail");
            }
            if (jsonObj.has("destAddress")) {
                destAddress = jsonObj.optString("destAddress");
            }
            if (jsonObj.has("destAddressDetail")) {
                destAddressDetail = jsonObj.optString("destAddressDetail");
            }
            if (jsonObj.has("quotedPriceStr")) {
                quotedPriceStr = jsonObj.optString("quotedPriceStr");
            }
            if (jsonObj.has("rfq")) {
                JSONArray jsonArray2 = jsonObj.getJSONArray("rfq");
                rfq = JSON.parseObject(jsonArray2.toString(), new TypeReference<List<Map<String, String>>>() {
                });
            }
        } catch (JSONException e) {
            android.util.Log.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Android's Parcelable contract needs this static factory; it rebuilds each message through
     * the Parcel constructor.
     */
    public static final Creator<EnquiryMessage> CREATOR = new Creator<EnquiryMessage>() {

        @Override
        public EnquiryMessage createFromParcel(Parcel source) {
            return new EnquiryMessage(source);
        }

        @Override
        public EnquiryMessage[] newArray(int size) {
            return new EnquiryMessage[size];
        }
    };

    /**
     * Reads must follow writeToParcel's order exactly, extra first and rfq last; moving one line
     * shifts every later value into the wrong field. Both lists come back by parsing the fastjson
     * text written there.
     */
    public EnquiryMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setTips(ParcelUtils.readFromParcel(in));
        setRfqCode(ParcelUtils.readFromParcel(in));
        setOwnerId(ParcelUtils.readFromParcel(in));
        setUnit(ParcelUtils.readFromParcel(in));
        setUserIds(JSON.parseArray(ParcelUtils.readFromParcel(in), String.class));
        setStartAddress(ParcelUtils.readFromParcel(in));
        setStartAddressDetail(ParcelUtils.readFromParcel(in));
        setDestAddress(ParcelUtils.readFromParcel(in));
        setDestAddressDetail(ParcelUtils.readFromParcel(in));
        setQuotedPriceStr(ParcelUtils.readFromParcel(in));
        setRfq(JSON.parseObject(ParcelUtils.readFromParcel(in), new TypeReference<List<Map<String, String>>>() {
        }));
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The extra goes first because the Parcel constructor reads it first.
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, tips);
        ParcelUtils.writeToParcel(dest, rfqCode);
        ParcelUtils.writeToParcel(dest, ownerId);
        ParcelUtils.writeToParcel(dest, unit);
        // The list is written as one JSON string: ["u1","u2"] becomes the text ["u1","u2"], which
        // the Parcel constructor hands to parseArray.
        ParcelUtils.writeToParcel(dest, JSON.toJSONString(userIds));
        ParcelUtils.writeToParcel(dest, startAddress);
        ParcelUtils.writeToParcel(dest, startAddressDetail);
        ParcelUtils.writeToParcel(dest, destAddress);
        ParcelUtils.writeToParcel(dest, destAddressDetail);
        ParcelUtils.writeToParcel(dest, quotedPriceStr);
        ParcelUtils.writeToParcel(dest, JSON.toJSONString(rfq));
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getRfqCode() {
        return rfqCode;
    }

    public void setRfqCode(String rfqCode) {
        this.rfqCode = rfqCode;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Returns the stored list itself; the item provider checks membership of the current id in it.
     */
    public List<String> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getStartAddressDetail() {
        return startAddressDetail;
    }

    public void setStartAddressDetail(String startAddressDetail) {
        this.startAddressDetail = startAddressDetail;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
    }

    public String getDestAddressDetail() {
        return destAddressDetail;
    }

    public void setDestAddressDetail(String destAddressDetail) {
        this.destAddressDetail = destAddressDetail;
    }

    public String getQuotedPriceStr() {
        return quotedPriceStr;
    }

    public void setQuotedPriceStr(String quotedPriceStr) {
        this.quotedPriceStr = quotedPriceStr;
    }

    /**
     * Returns the stored list itself, so the provider's adapter and the quote model built from
     * this message share the same maps.
     */
    public List<Map<String, String>> getRfq() {
        return rfq;
    }

    public void setRfq(List<Map<String, String>> rfq) {
        this.rfq = rfq;
    }
}
