/*
 * Carries an identity-card recognition reply: the URL of the stored image and a nested
 * IdentityCardInfo with the name and ID number read from the card. identityCardInfo may be null
 * when not set, so check it before reading its fields.
 */
package com.belletro.android.desktop.api.entity;

import java.io.Serializable;

/**
 * Identity-card OCR reply: the stored image URL and the recognised card fields.
 */
public class OCRResult implements Serializable {
    public IdentityCardInfo identityCardInfo;
    public String ossFileUrl;

    public IdentityCardInfo getIdentityCardInfo() {
        return identityCardInfo;
    }

    public void setIdentityCardInfo(IdentityCardInfo identityCardInfo) {
        this.identityCardInfo = identityCardInfo;
    }

    public String getOssFileUrl() {
        return ossFileUrl;
    }

    public void setOssFileUrl(String ossFileUrl) {
        this.ossFileUrl = ossFileUrl;
    }

    /**
     * Recognised card text, kept exactly as set, with no check on the form of the ID number.
     */
    public static class IdentityCardInfo implements Serializable {
        public String name;
        public String idNumber;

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
    }
}
