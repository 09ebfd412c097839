/*
 * Serializable data holder for one complaint submission. It has five public String fields, each
 * with a plain getter and setter that only read or write it, so callers may use the fields or the
 * accessors interchangeably.
 */
package com.belletro.android.desktop.im.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * renaming a field changes it, and copies serialized before the change will no longer deserialize.
 */
public class SendComplainData implements Serializable {
    public String complaintReasonId;// string 投诉原因ID
    public String complaintUser; //String 投诉人
    public String beComplaint; //string 被投诉人
    public String complaintType; //String 投诉类型
    public String complaintLoginEquip; //string 投诉登录端

    public String getComplaintReasonId() {
        return complaintReasonId;
    }

    public void setComplaintReasonId(String complaintReasonId) {
        this.complaintReasonId = complaintReasonId;
    }

    public String getComplaintUser() {
        return complaintUser;
    }

    public void setComplaintUser(String complaintUser) {
        this.complaintUser = complaintUser;
    }

    public String getBeComplaint() {
        return beComplaint;
    }

    public void setBeComplaint(String beComplaint) {
        this.beComplaint = beComplaint;
    }

    public String getComplaintType() {
        return complaintType;
    }

    public void setComplaintType(String complaintType) {
        this.complaintType = complaintType;
    }

    public String getComplaintLoginEquip() {
        return complaintLoginEquip;
    }

    public void setComplaintLoginEquip(String complaintLoginEquip) {
        this.complaintLoginEquip = complaintLoginEquip;
    }
}
