/*
 * Fieldless serializable type; an instance carries no data beyond its class.
 */
package com.belletro.android.desktop.sdk.response;

import java.io.Serializable;

public class FriendApplyEditResponse implements Serializable {

    public FriendApplyEditResponse() { }
}
