// Stand-in for RongCloud's io.rong.message.TextMessage ("RC:TxtMsg"): a text, with its @-mentions.
package io.rong.message;

import android.os.Parcel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class TextMessage extends MessageContent {
    private String content;

    public static TextMessage obtain(String text) {
        TextMessage m = new TextMessage();
        m.content = text;
        return m;
    }

    private TextMessage() {
    }

    public static final Creator<TextMessage> CREATOR = new Creator<TextMessage>() {
        @Override
        public TextMessage createFromParcel(Parcel in) {
            TextMessage m = new TextMessage();
            m.setExtra(ParcelUtils.readFromParcel(in));
            m.content = ParcelUtils.readFromParcel(in);
            return m;
        }

        @Override
        public TextMessage[] newArray(int size) {
            return new TextMessage[size];
        }
    };

    public TextMessage(byte[] data) {
        JSONObject o = Json.parse(data);
        content = Json.str(o, "content");
        setExtra(Json.str(o, "extra"));
        JSONObject mention = o.optJSONObject("mentionedInfo");
        if (mention != null) {
            List<String> ids = new ArrayList<>();
            JSONArray arr = mention.optJSONArray("userIdList");
            for (int i = 0; arr != null && i < arr.length(); i++) ids.add(arr.optString(i));
            setMentionedInfo(new MentionedInfo(MentionedInfo.MentionedType.valueOf(mention.optString("type", "PART")), ids));
        }
    }

    @Override
    public byte[] encode() {
        JSONObject mention = null;
        MentionedInfo info = getMentionedInfo();
        if (info != null) {
            mention = new JSONObject();
            try {
                mention.put("type", info.getType().name());
                mention.put("userIdList", new JSONArray(info.getMentionedUserIdList()));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return Json.bytes("content", content, "extra", getExtra(), "mentionedInfo", mention);
    }

    public String getContent() {
        return content;
    }

    @Override
    public List<String> getSearchableWord() {
        return Collections.singletonList(content);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only extra and content are parcelled, so mentioned info is dropped on a parcel round
        // trip, while the library's TextMessage parcels it too.
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, content);
    }
}
