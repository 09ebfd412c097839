/*
 * Carries a custom chat message as a RongCloud MessageContent under the tag YZM:WinBidding, in two
 * forms that must stay in step. The byte[] constructor and encode() convert it to and from a UTF-8
 * JSON object for transport. writeToParcel and the Parcel constructor pass the same fields through
 * a Parcel in one fixed order, led by the extra. Nine fields are plain strings, while biddingUsers
 * and rfq are lists of string maps carried as JSON text through fastjson.
 * AcceptanceMessageItemProvider reads these fields to pick the tip text the current user sees.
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

@MessageTag(value = "YZM:WinBidding", flag = 3)
public class AcceptanceMessage extends MessageContent implements Parcelable {
    private static final String TAG = "AcceptanceMessage";

    // 中标提示信息
    private String quoteTips;
    private String orderNum;
    private String tips;
    private String otherTips;
    private String masterTips;
    private String rfqCode;
    private String userId;
    private String masterUserId;
    private String regretTips;
    /**
     * Each map is matched by key against the current user id in the item provider, and the
     * matching value is substituted into regretTips in place of {%s}.
     */
    private List<Map<String, String>> biddingUsers;
    /**
     * Rows for the message card; the provider shows at most the first two maps, with one key/value
     * pair from each.
     */
    private List<Map<String, String>> rfq;

    /**
     * No-argument constructor kept private; instances come from the byte[] or Parcel constructors.
     */
    private AcceptanceMessage() {
    }

    /**
     * Decodes the JSON payload from the IM SDK. Null data, a failed UTF-8 decode or malformed JSON
     * leaves every field null instead of throwing. A JSONException partway through keeps the
     * fields set before it.
     */
    public AcceptanceMessage(byte[] data) {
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

            // The has() guard leaves a missing key's field null; optString alone would return an
            // empty string for a missing key.
            if (jsonObj.has("quoteTips"))
                setQuoteTips(jsonObj.optString("quoteTips"));

            if (jsonObj.has("orderNum"))
                setOrderNum(jsonObj.optString("orderNum"));

            if (jsonObj.has("tips"))
                setTips(jsonObj.optString("tips"));

            if (jsonObj.has("otherTips"))
                setOtherTips(jsonObj.optString("otherTips"));

            if (jsonObj.has("masterTips"))
                setMasterTips(jsonObj.optString("masterTips"));

            if (jsonObj.has("rfqCode"))
                setRfqCode(jsonObj.optString("rfqCode"));

            if (jsonObj.has("userId"))
                setUserId(jsonObj.optString("userId"));

            if (jsonObj.has("masterUserId"))
                setMasterUserId(jsonObj.optString("masterUserId"));

            if (jsonObj.has("regretTips"))
                setRegretTips(jsonObj.optString("regretTips"));

            // The array is turned back into text and parsed by fastjson into List<Map<String,
            // String>>. If the value is not an array, getJSONArray throws, decoding stops here and
            // rfq stays unset.
            if (jsonObj.has("biddingUsers"))
                setBiddingUsers(
                        JSON.parseObject(jsonObj.getJSONArray("biddingUsers").toString(),
                                new TypeReference<List<Map<String, String>>>() {
                                }));

            if (jsonObj.has("rfq"))
                setRfq(
                        JSON.parseObject(jsonObj.getJSONArray("rfq").toString(),
                                new TypeReference<List<Map<String, String>>>() {
                                }));
        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * The two lists are stored as nested arrays, as the byte[] constructor reads them.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // On Android's org.json, put with a null value removes the mapping, so a null field
            // yields no key, and the byte[] constructor then leaves it null again.
            jsonObj.put("quoteTips", getQuoteTips());
            jsonObj.put("orderNum", getOrderNum());
            jsonObj.put("tips", getTips());
            jsonObj.put("otherTips", getOtherTips());
            jsonObj.put("masterTips", getMasterTips());
            jsonObj.put("rfqCode", getRfqCode());
            jsonObj.put("userId", getUserId());
            jsonObj.put("masterUserId", getMasterUserId());
            jsonObj.put("regretTips", getRegretTips());
            jsonObj.put("biddingUsers", getBiddingUsers() == null ? null : new JSONArray(JSON.toJSONString(getBiddingUsers())));
            jsonObj.put("rfq", getRfq() == null ? null : new JSONArray(JSON.toJSONString(getRfq())));
        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }

        // UTF-8 is a standard charset in Java, so the null return below is reached only if
        // getBytes fails.
        try {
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
     * Writes the extra first, then every field in the exact order the Parcel constructor reads
     * them back. A write added, removed or moved without the matching read shifts every later
     * field. The two lists are written as fastjson JSON text and parsed back on read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getQuoteTips());
        ParcelUtils.writeToParcel(dest, getOrderNum());
        ParcelUtils.writeToParcel(dest, getTips());
        ParcelUtils.writeToParcel(dest, getOtherTips());
        ParcelUtils.writeToParcel(dest, getMasterTips());
        ParcelUtils.writeToParcel(dest, getRfqCode());
        ParcelUtils.writeToParcel(dest, getUserId());
        ParcelUtils.writeToParcel(dest, getMasterUserId());
        ParcelUtils.writeToParcel(dest, getRegretTips());
        ParcelUtils.writeToParcel(dest, JSON.toJSONString(getBiddingUsers()));
        ParcelUtils.writeToParcel(dest, JSON.toJSONString(getRfq()));
    }

    /**
     * Reads values in the same order writeToParcel wrote them, extra first; CREATOR calls it when
     * the message is rebuilt from a Parcel.
     */
    public AcceptanceMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setQuoteTips(ParcelUtils.readFromParcel(in));
        setOrderNum(ParcelUtils.readFromParcel(in));
        setTips(ParcelUtils.readFromParcel(in));
        setOtherTips(ParcelUtils.readFromParcel(in));
        setMasterTips(ParcelUtils.readFromParcel(in));
        setRfqCode(ParcelUtils.readFromParcel(in));
        setUserId(ParcelUtils.readFromParcel(in));
        setMasterUserId(ParcelUtils.readFromParcel(in));
        setRegretTips(ParcelUtils.readFromParcel(in));
        setBiddingUsers(JSON.parseObject(ParcelUtils.readFromParcel(in), new TypeReference<List<Map<String, String>>>() {
        }));
        setRfq(JSON.parseObject(ParcelUtils.readFromParcel(in), new TypeReference<List<Map<String, String>>>() {
        }));
    }

    /**
     * Parcelable factory that rebuilds messages through the Parcel constructor.
     */
    public static final Creator<AcceptanceMessage> CREATOR = new Creator<AcceptanceMessage>() {

        @Override
        public AcceptanceMessage createFromParcel(Parcel source) {
            return new AcceptanceMessage(source);
        }

        @Override
        public AcceptanceMessage[] newArray(int size) {
            return new AcceptanceMessage[size];
        }
    };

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

    public String getMasterTips() {
        return masterTips;
    }

    public void setMasterTips(String masterTips) {
        this.masterTips = masterTips;
    }

    public String getRfqCode() {
        return rfqCode;
    }

    public void setRfqCode(String rfqCode) {
        this.rfqCode = rfqCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMasterUserId() {
        return masterUserId;
    }

    public void setMasterUserId(String masterUserId) {
        this.masterUserId = masterUserId;
    }

    public String getRegretTips() {
        return regretTips;
    }

    public void setRegretTips(String regretTips) {
        this.regretTips = regretTips;
    }

    public List<Map<String, String>> getBiddingUsers() {
        return biddingUsers;
    }

    public void setBiddingUsers(List<Map<String, String>> biddingUsers) {
        this.biddingUsers = biddingUsers;
    }

    public List<Map<String, String>> getRfq() {
        return rfq;
    }

    public void setRfq(List<Map<String, String>> rfq) {
        this.rfq = rfq;
    }

    public String getQuoteTips() {
        return quoteTips;
    }

    public void setQuoteTips(String quoteTips) {
        this.quoteTips = quoteTips;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}
