package com.belletro.android.desktop.sdk.request;

import lombok.Data;

import java.io.Serializable;

/**
 * Profile change: new avatar link and/or nickname.
 */
@Data
public class AccountInfoUpdateRequest implements Serializable {
    public String photoLink;
    public String nickName;
}
