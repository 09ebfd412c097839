/*
 * Wraps a contact notification for friend requests and adds nothing to its parent. Both
 * constructors, one from encoded bytes and one from a Parcel, pass straight through.
 */
package com.belletro.android.desktop.im.custommessage.sysmessage;

import android.os.Parcel;

import io.rong.message.ContactNotificationMessage;

/**
 * @ClassName AddFriendsMessage
 * @Description 添加好友
 **/
public class AddFriendsMessage extends ContactNotificationMessage {
    private static final String TAG = AddFriendsMessage.class.getSimpleName();

    public AddFriendsMessage(byte[] data) {
        super(data);
    }

    public AddFriendsMessage(Parcel in) {
        super(in);
    }
}
