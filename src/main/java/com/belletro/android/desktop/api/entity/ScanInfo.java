/*
 * An empty Serializable type with no fields or methods.
 */
package com.belletro.android.desktop.api.entity;

import java.io.Serializable;

public class ScanInfo implements Serializable {
}
