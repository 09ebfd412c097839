// Stand-in for RongCloud's io.rong.message.RecallNotificationMessage ("RC:RcNtf"): notice that a message was recalled.
package io.rong.message;

import android.os.Parcel;

import org.json.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Keeps only operatorId, without a getter or CREATOR, unlike the library class.
 */
@MessageTag(value = "RC:RcNtf", flag = MessageTag.ISPERSISTED)
public class RecallNotificationMessage extends MessageContent {
    private String operatorId;

    public RecallNotificationMessage(byte[] data) {
        JSONObject o = Json.parse(data);
        operatorId = Json.str(o, "operatorId");
        setExtra(Json.str(o, "extra"));
    }

    @Override
    public byte[] encode() {
        return Json.bytes("operatorId", operatorId, "extra", getExtra());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, operatorId);
    }
}
