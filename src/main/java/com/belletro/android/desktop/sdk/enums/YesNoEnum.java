package com.belletro.android.desktop.sdk.enums;

/**
 * Yes or no flag (department check, photo required).
 */
public enum YesNoEnum {
    YES, NO;
}
