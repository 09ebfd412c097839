package com.belletro.android.desktop.sdk.response;

import lombok.Data;

import java.io.Serializable;

/**
 * A group member: user id, name, portrait and role (1 = owner).
 */
@Data
public class GroupUserPageResponse implements Serializable {
    public String id;
    public String name;
    public String portraitUri;
    public int userRole;
}
