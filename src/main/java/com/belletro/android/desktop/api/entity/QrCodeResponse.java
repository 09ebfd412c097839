/*
 * Models a scan reply in three parts read through getters: info with the code's type and key, an
 * untyped data payload, and a state holding a numeric status.
 */
package com.belletro.android.desktop.api.entity;

import java.io.Serializable;

/**
 * Scan reply: the code's type and key, its payload (an account or an organisation) and, for LOGIN, its state.
 */
public class QrCodeResponse implements Serializable {
    public Info info;
    /**
     * Declared as Object because it may hold either an account or an organisation, so callers must
     * convert it themselves before reading its fields.
     */
    public Object data;
    public State state;

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public static class Info implements Serializable {
        public String type;
        public String key;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    public static class State implements Serializable {
        /**
         * Numeric status of a LOGIN code. Being an int, it stays 0 until set.
         */
        public int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
