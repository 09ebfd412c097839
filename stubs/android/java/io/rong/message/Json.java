// Part of the RongCloud stand-in: UTF-8 JSON helpers shared by the built-in message types and the client.
package io.rong.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class Json {
    public static JSONObject parse(byte[] data) {
        try {
            return new JSONObject(text(data));
        } catch (JSONException | NullPointerException e) {
            return new JSONObject();
        }
    }

    public static byte[] bytes(Object... keyValues) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < keyValues.length; i += 2) {
                o.putOpt((String) keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** UTF-8 bytes (e.g. an encode() result) as text. */
    public static String text(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }

    static String str(JSONObject o, String key) {
        return o.isNull(key) ? null : o.optString(key);
    }
}
