/*
 * Holder for the reply to a verification-code send: a message plus a deprecated serial code,
 * exposed as public fields with matching accessors.
 */
package com.belletro.android.desktop.mine.model;

public class VerificationCodeSendResponse {
    @Deprecated
    public String serialCode;
    public String msg;

    public String getSerialCode() {
        return serialCode;
    }

    public void setSerialCode(String serialCode) {
        this.serialCode = serialCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
