package com.belletro.android.desktop.sdk.enums;

/**
 * Review state of an organisation's certification.
 */
public enum AuditStatusEnum {
    NOT_AUDIT, AUDITING, AUDIT_PASS, AUDIT_REJECT;
}
