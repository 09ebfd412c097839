package com.belletro.android.desktop.sdk.response;

import lombok.Data;

import java.io.Serializable;

/**
 * An application group of the workbench (not read by the app).
 */
@Data
public class ApplicationGroupByClientResponse implements Serializable {
}
