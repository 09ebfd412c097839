/*
 * Serializable holder pairing a list of FriendApplyListDomain entries with one FriendDomain; both
 * are public fields whose setters store the given references.
 */
package com.belletro.android.desktop.sdk.response;

import com.belletro.android.desktop.sdk.domain.FriendApplyListDomain;
import com.belletro.android.desktop.sdk.domain.FriendDomain;

import java.io.Serializable;
import java.util.List;

/**
 * @FileName: 好友申请
 */
public class FriendApplyListResponse implements Serializable {

    public List<FriendApplyListDomain> friendList;
    /**
     * A single FriendDomain kept apart from the list, the same type AccountInfoResponse carries in
     * its friendDomain field.
     */
    public FriendDomain friendDomain;

    public List<FriendApplyListDomain> getFriendList() {
        return friendList;
    }

    public FriendDomain getFriendDomain() {
        return friendDomain;
    }

    public void setFriendList(List<FriendApplyListDomain> friendList) {
        this.friendList = friendList;
    }

    public void setFriendDomain(FriendDomain friendDomain) {
        this.friendDomain = friendDomain;
    }
}
