// Stand-in for RongCloud's io.rong.message.ImageMessage ("RC:ImgMsg"): a picture's URL (and local copy).
package io.rong.message;

import android.os.Parcel;

import org.json.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

/**
 * No CREATOR or thumbnail here, unlike the library's ImageMessage.
 */
@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ImageMessage extends MediaMessageContent {
    public ImageMessage(byte[] data) {
        JSONObject o = Json.parse(data);
        mediaUrl = Json.str(o, "imageUri");
        localPath = Json.str(o, "localPath");
        setExtra(Json.str(o, "extra"));
    }

    @Override
    public byte[] encode() {
        return Json.bytes("imageUri", mediaUrl, "localPath", localPath, "extra", getExtra());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, Json.text(encode()));
    }
}
