// Stand-in for RongCloud's io.rong.message.FileMessage ("RC:FileMsg"): a file's name, size, type and URL.
package io.rong.message;

import android.os.Parcel;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

/**
 * The library's FileMessage also offers getType() and getFileUrl(); here the type is stored but
 * has no getter.
 */
@MessageTag(value = "RC:FileMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class FileMessage extends MediaMessageContent {
    private String name;
    private long size;
    private String type;

    public FileMessage(byte[] data) {
        JSONObject o = Json.parse(data);
        name = Json.str(o, "name");
        size = o.optLong("size");
        type = Json.str(o, "type");
        mediaUrl = Json.str(o, "fileUrl");
        localPath = Json.str(o, "localPath");
        setExtra(Json.str(o, "extra"));
    }

    public static final Creator<FileMessage> CREATOR = new Creator<FileMessage>() {
        @Override
        public FileMessage createFromParcel(Parcel in) {
            return new FileMessage(ParcelUtils.readFromParcel(in).getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public FileMessage[] newArray(int size) {
            return new FileMessage[size];
        }
    };

    @Override
    public byte[] encode() {
        return Json.bytes("name", name, "size", size, "type", type, "fileUrl", mediaUrl, "localPath", localPath, "extra", getExtra());
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    @Override
    public List<String> getSearchableWord() {
        return Collections.singletonList(name);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, Json.text(encode()));
    }
}
