/*
 * Serializable holder for one string, tick, exposed as a public field and through a getter and
 * setter.
 */
package com.belletro.android.desktop.sdk.response;

import java.io.Serializable;

public class AccountVerificationCodeCheckResponse implements Serializable {

    public String tick;

    public String getTick() {
        return tick;
    }

    public void setTick(String tick) {
        this.tick = tick;
    }
}
