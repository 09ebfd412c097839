// Stand-in for RongCloud's io.rong.message.GroupNotificationMessage ("RC:GrpNtf"): a group change notice (data is JSON text).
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
@MessageTag(value = "RC:GrpNtf", flag = MessageTag.ISPERSISTED)
public class GroupNotificationMessage extends MessageContent {
    private String operatorUserId;
    private String operation;
    private String data;
    private String message;

    public GroupNotificationMessage(byte[] bytes) {
        JSONObject o = Json.parse(bytes);
        operatorUserId = Json.str(o, "operatorUserId");
        operation = Json.str(o, "operation");
        Object d = o.opt("data");
        data = d == null || d == JSONObject.NULL ? null : d.toString();
        message = Json.str(o, "message");
        setExtra(Json.str(o, "extra"));
    }

    @Override
    public byte[] encode() {
        return Json.bytes("operatorUserId", operatorUserId, "operation", operation, "data", data, "message", message, "extra", getExtra());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, Json.text(encode()));
    }

    public String getOperatorUserId() {
        return operatorUserId;
    }

    public String getOperation() {
        return operation;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
