/*
 * Empty serializable request with no fields or behaviour, so it carries no parameters.
 */
package com.belletro.android.desktop.sdk.request;

import java.io.Serializable;

public class TermsOfServiceAndPrivacyRequest implements Serializable {
}
