package com.belletro.android.desktop.sdk.response;

import lombok.Data;

import java.io.Serializable;

/**
 * A form of an internal application: name and icon.
 */
@Data
public class FormProcessByClientResponse implements Serializable {
    public String name;
    public String icon;
}
