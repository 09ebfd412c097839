package com.belletro.android.desktop.sdk.response;

import lombok.Data;

import java.io.Serializable;

/**
 * A frequently used application (not read by the app).
 */
@Data
public class ApplicationUsedByClientResponse implements Serializable {
}
