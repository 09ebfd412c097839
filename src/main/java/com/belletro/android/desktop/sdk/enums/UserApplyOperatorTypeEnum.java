package com.belletro.android.desktop.sdk.enums;

/**
 * Operation on an approval node: approve or reject.
 */
public enum UserApplyOperatorTypeEnum {
    PASS, REJECT;
}
