/*
 * Serializable token request carrying a user name and a portrait URI, with Lombok @Data accessors.
 */
package com.belletro.android.desktop.sdk.request;

import lombok.Data;

import java.io.Serializable;

@Data
public class GetTokenRequest implements Serializable {

    /**
     * 用户名
     */
    public String name;

    /**
     * 用户头像地址
     */
    public String portraitUri;

}
