/*
 * Serializable request identifying one group by ID, with Lombok @Data accessors.
 */
package com.belletro.android.desktop.sdk.request;

import lombok.Data;

import java.io.Serializable;

@Data
public class GroupAllUserIdGetRequest implements Serializable {

    /**
     * 群组ID
     */
    public String groupId;

}
