// Stand-in for RongCloud's io.rong.message.ContactNotificationMessage ("RC:ContactNtf"): a friend request / response notice.
package io.rong.message;

import android.os.Parcel;

import org.json.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Unlike the library class, this stub declares no CREATOR, so it cannot be recreated from a Parcel
 * through the Parcelable contract.
 */
@MessageTag(value = "RC:ContactNtf", flag = MessageTag.ISPERSISTED)
public class ContactNotificationMessage extends MessageContent {
    private String operation;
    private String sourceUserId;
    private String targetUserId;
    private String message;

    public ContactNotificationMessage(byte[] data) {
        JSONObject o = Json.parse(data);
        operation = Json.str(o, "operation");
        sourceUserId = Json.str(o, "sourceUserId");
        targetUserId = Json.str(o, "targetUserId");
        message = Json.str(o, "message");
        setExtra(Json.str(o, "extra"));
    }

    public ContactNotificationMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        operation = ParcelUtils.readFromParcel(in);
        sourceUserId = ParcelUtils.readFromParcel(in);
        targetUserId = ParcelUtils.readFromParcel(in);
        message = ParcelUtils.readFromParcel(in);
    }

    @Override
    public byte[] encode() {
        return Json.bytes("operation", operation, "sourceUserId", sourceUserId, "targetUserId", targetUserId, "message", message, "extra", getExtra());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, operation);
        ParcelUtils.writeToParcel(dest, sourceUserId);
        ParcelUtils.writeToParcel(dest, targetUserId);
        ParcelUtils.writeToParcel(dest, message);
    }

    public String getOperation() {
        return operation;
    }

    public String getSourceUserId() {
        return sourceUserId;
    }

    public String getMessage() {
        return message;
    }
}
