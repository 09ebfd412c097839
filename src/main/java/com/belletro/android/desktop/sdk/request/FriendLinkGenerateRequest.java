/*
 * Deprecated empty serializable request with no fields, so it carries no parameters.
 */
package com.belletro.android.desktop.sdk.request;

import java.io.Serializable;

@Deprecated
public class FriendLinkGenerateRequest implements Serializable {

}
