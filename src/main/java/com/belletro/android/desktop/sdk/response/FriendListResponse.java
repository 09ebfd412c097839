/*
 * Serializable holder for a list of FriendListDomain entries; the setter keeps the given list
 * reference, and the getter returns null until it is set.
 */
package com.belletro.android.desktop.sdk.response;

import com.belletro.android.desktop.sdk.domain.FriendListDomain;

import java.io.Serializable;
import java.util.List;

public class FriendListResponse implements Serializable {

    public List<FriendListDomain> friendList;

    public List<FriendListDomain> getFriendList() {
        return friendList;
    }

    public void setFriendList(List<FriendListDomain> friendList) {
        this.friendList = friendList;
    }
}
