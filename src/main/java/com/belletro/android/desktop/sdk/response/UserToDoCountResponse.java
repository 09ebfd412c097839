package com.belletro.android.desktop.sdk.response;

import lombok.Data;

import java.io.Serializable;

/**
 * Number of my pending approvals.
 */
@Data
public class UserToDoCountResponse implements Serializable {
    public Integer count;
}
