package com.belletro.android.desktop.sdk.enums;

/**
 * Real-name verification state of an account or organisation.
 */
public enum IsAuthEnum {
    NOT_AUTH, AUTH_ING, AUTH_SUCCESS, AUTH_FAIL;
}
