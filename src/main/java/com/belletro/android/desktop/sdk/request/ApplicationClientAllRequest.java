/*
 * Serializable request carrying one organization ID, with accessors, equals and hashCode generated
 * by Lombok @Data.
 */
package com.belletro.android.desktop.sdk.request;

import lombok.Data;

import java.io.Serializable;

@Data
public class ApplicationClientAllRequest implements Serializable {

    /**
     * 机构ID
     */
    public String organizationId;
}
