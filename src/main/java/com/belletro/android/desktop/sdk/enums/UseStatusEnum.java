package com.belletro.android.desktop.sdk.enums;

/**
 * Whether an organisation is in use.
 */
public enum UseStatusEnum {
    ENABLE, DISABLE;
}
