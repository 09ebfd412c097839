package com.belletro.android.desktop.sdk.response;

import lombok.Data;

import java.io.Serializable;

/**
 * A group I joined: id, name, portrait and member count.
 */
@Data
public class MyJoinGroupPageResponse implements Serializable {
    public String id;
    public String groupName;
    public String groupPortraitUri;
    public Integer groupUserCount;
}
