/*
 * Deprecated serializable request naming the group to quit by its ID, with Lombok @Data accessors.
 */
package com.belletro.android.desktop.sdk.request;

import lombok.Data;

import java.io.Serializable;

@Data
@Deprecated
public class GroupQuitRequest implements Serializable {

    /**
     * 群ID
     */
    public String groupId;

}
