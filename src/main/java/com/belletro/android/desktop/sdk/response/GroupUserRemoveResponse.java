package com.belletro.android.desktop.sdk.response;

import lombok.Data;

import java.io.Serializable;

/**
 * Reply to removing group members (not read by the app).
 */
@Data
public class GroupUserRemoveResponse implements Serializable {
}
