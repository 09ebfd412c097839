package com.belletro.android.desktop.sdk.response;

import lombok.Data;

import java.io.Serializable;

/**
 * Reply to switching organisation (not read by the app).
 */
@Data
public class OrgSwitchRes implements Serializable {
}
