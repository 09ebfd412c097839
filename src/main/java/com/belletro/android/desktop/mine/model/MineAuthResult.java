package com.belletro.android.desktop.mine.model;

import java.io.Serializable;

/**
 * Stored identity verification; isAuthEnum is AUTH_SUCCESS, NOT_AUTH, AUTH_ING or AUTH_FAIL.
 */
public class MineAuthResult implements Serializable {
    public String identityJustImages;
    public String identityBackImages;
    public String name;
    public String idNumber;
    public String bankCardNo;
    public String bankReservePhone;
    public String isAuthEnum;

    public String getIdentityJustImages() {
        return identityJustImages;
    }

    public void setIdentityJustImages(String identityJustImages) {
        this.identityJustImages = identityJustImages;
    }

    public String getIdentityBackImages() {
        return identityBackImages;
    }

    public void setIdentityBackImages(String identityBackImages) {
        this.identityBackImages = identityBackImages;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankReservePhone() {
        return bankReservePhone;
    }

    public void setBankReservePhone(String bankReservePhone) {
        this.bankReservePhone = bankReservePhone;
    }

    public String getIsAuthEnum() {
        return isAuthEnum;
    }

    public void setIsAuthEnum(String isAuthEnum) {
        this.isAuthEnum = isAuthEnum;
    }
}
