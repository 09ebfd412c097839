// Stand-in for RongCloud's io.rong.message.SightMessage ("RC:SightMsg"): a short video's URL (and local copy) and length.
package io.rong.message;

import android.os.Parcel;

import org.json.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

/**
 * Unlike the library's SightMessage, there is no getDuration() or CREATOR; duration only feeds
 * encode().
 */
@MessageTag(value = "RC:SightMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class SightMessage extends MediaMessageContent {
    private final int duration;

    public SightMessage(byte[] data) {
        JSONObject o = Json.parse(data);
        mediaUrl = Json.str(o, "sightUrl");
        localPath = Json.str(o, "localPath");
        duration = o.optInt("duration");
        setExtra(Json.str(o, "extra"));
    }

    @Override
    public byte[] encode() {
        return Json.bytes("sightUrl", mediaUrl, "localPath", localPath, "duration", duration, "extra", getExtra());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, Json.text(encode()));
    }
}
