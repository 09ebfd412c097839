/*
 * Serializable data of one quote: tips, unit, a display string for the quoted price, the enquiry
 * rows and code, two user ids, a price and extra info. All are public fields with plain getters
 * and setters. Nothing here is parsed or validated, so the price stays text.
 */
package com.belletro.android.desktop.im.custommessage;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Content of a quote message (YZM:QuotedPrice): the enquiry it answers and the price offered.
 */
public class QuotedPriceModel implements Serializable {
    public String quoteTips;
    public String unit;
    public String quotedPriceStr;
    /**
     * Rows of the enquiry as string-to-string maps. The list is stored as given, so a null or
     * empty list is kept as it is, and callers must check it before reading.
     */
    public List<Map<String, String>> rfq;
    public String userId;
    public String rfqCode;
    public String masterUserId;
    public String price;
    public String info;

    public String getQuoteTips() {
        return quoteTips;
    }

    public void setQuoteTips(String quoteTips) {
        this.quoteTips = quoteTips;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getQuotedPriceStr() {
        return quotedPriceStr;
    }

    public void setQuotedPriceStr(String quotedPriceStr) {
        this.quotedPriceStr = quotedPriceStr;
    }

    public List<Map<String, String>> getRfq() {
        return rfq;
    }

    public void setRfq(List<Map<String, String>> rfq) {
        this.rfq = rfq;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRfqCode() {
        return rfqCode;
    }

    public void setRfqCode(String rfqCode) {
        this.rfqCode = rfqCode;
    }

    public String getMasterUserId() {
        return masterUserId;
    }

    public void setMasterUserId(String masterUserId) {
        this.masterUserId = masterUserId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
