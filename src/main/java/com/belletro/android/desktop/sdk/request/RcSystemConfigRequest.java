/*
 * Empty serializable request with no fields, so Lombok @Data has no accessors to generate.
 */
package com.belletro.android.desktop.sdk.request;

import lombok.Data;

import java.io.Serializable;

@Data
public class RcSystemConfigRequest implements Serializable {
}
