package com.belletro.android.desktop.sdk.response;

import lombok.Data;

import java.io.Serializable;

/**
 * A form group of an internal application.
 */
@Data
public class FormProcessGroupByClientResponse implements Serializable {
    public String id;
    public String groupName;
}
