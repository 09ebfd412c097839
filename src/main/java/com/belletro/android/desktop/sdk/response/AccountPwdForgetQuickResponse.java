/*
 * Fieldless serializable type; an instance carries no data beyond its class.
 */
package com.belletro.android.desktop.sdk.response;

import java.io.Serializable;

public class AccountPwdForgetQuickResponse implements Serializable {

    public AccountPwdForgetQuickResponse() {
    }
}
