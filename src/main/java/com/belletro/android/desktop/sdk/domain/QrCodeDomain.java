/*
 * Holds a QR code's type enum and key string, is Serializable, and prints both values through
 * toString.
 */
package com.belletro.android.desktop.sdk.domain;

import com.belletro.android.desktop.sdk.enums.QrCodeTypeEnum;

import java.io.Serializable;

public class QrCodeDomain implements Serializable {
    /**
     * 二维码类型
     */
    public QrCodeTypeEnum type;
    /**
     * key is stored as given, and toString includes it in full, so logging this object logs the
     * key.
     */
    public String key;

    public QrCodeTypeEnum getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public void setType(QrCodeTypeEnum type) {
        this.type = type;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return "QrCodeDomain(" +
                "type=" + getType() +
                ", key=" + getKey() +
                ")";
    }
}
