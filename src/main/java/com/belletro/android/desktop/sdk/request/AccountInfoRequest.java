/*
 * Empty serializable request with no fields, so it carries no parameters of its own.
 */
package com.belletro.android.desktop.sdk.request;

import java.io.Serializable;

public class AccountInfoRequest implements Serializable {


}
