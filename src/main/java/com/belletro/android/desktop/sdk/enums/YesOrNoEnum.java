package com.belletro.android.desktop.sdk.enums;

/**
 * Yes or no flag (organisation application, administrator).
 */
public enum YesOrNoEnum {
    YES, NO;
}
