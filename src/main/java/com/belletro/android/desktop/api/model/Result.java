package com.belletro.android.desktop.api.model;

import java.io.Serializable;

/**
 * Server reply envelope {code, msg, success, data}; ResponseCallback sends it to onSuccess when success is true.
 */
public class Result<T> implements Serializable {
    public String code;
    public String msg;
    public boolean success;
    public T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
