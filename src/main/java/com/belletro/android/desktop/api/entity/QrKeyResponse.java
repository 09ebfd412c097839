/*
 * Holds the friend-link reply's QR code key in one info field, which stays null until set.
 */
package com.belletro.android.desktop.api.entity;

import com.belletro.android.desktop.sdk.domain.QrCodeDomain;
import java.io.Serializable;

/**
 * Friend-link reply: the QR code key.
 */
public class QrKeyResponse implements Serializable {
    public QrCodeDomain info;

    public QrCodeDomain getInfo() {
        return info;
    }

    public void setInfo(QrCodeDomain info) {
        this.info = info;
    }
}
