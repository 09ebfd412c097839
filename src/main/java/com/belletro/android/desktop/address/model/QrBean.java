/*
 * Holds the reply for an organisation invitation link as plain fields with getters and setters:
 * the key in info, and the inviter and organisation in data. Both levels are Serializable, so the
 * whole object can be put into a Bundle.
 */
package com.belletro.android.desktop.address.model;

import com.belletro.android.desktop.sdk.domain.QrCodeDomain;
import java.io.Serializable;

/**
 * Organisation invitation link reply: the link key and who invites to which organisation.
 */
public class QrBean implements Serializable {
    public QrCodeDomain info;
    public Data data;

    public QrCodeDomain getInfo() {
        return info;
    }

    public void setInfo(QrCodeDomain info) {
        this.info = info;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Inviter's nickname and photo plus the organisation name. Each stays null until set, so
     * callers check before display.
     */
    public static class Data implements Serializable {
        public String userNickName;
        public String userPhoto;
        public String orgName;

        public String getUserNickName() {
            return userNickName;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public void setUserPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }
    }
}
