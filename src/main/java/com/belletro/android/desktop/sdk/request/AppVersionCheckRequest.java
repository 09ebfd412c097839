/*
 * Serializable version-check request naming the client type, a version string and an app ID.
 * Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.belletro.android.desktop.sdk.request;

import com.belletro.android.desktop.sdk.enums.ClientEnum;
import lombok.Data;

import java.io.Serializable;

@Data
public class AppVersionCheckRequest implements Serializable {

    /**
     * 客户端
     */
    public ClientEnum client;

    /**
     * 版本
     */
    public String version;

    /**
     * 应用ID
     */
    public String opsAppId;

}
