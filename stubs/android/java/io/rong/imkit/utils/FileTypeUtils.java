// Stand-in for RongCloud's io.rong.imkit.utils.FileTypeUtils: the file-type icon (drawable rc_file_icon_*) for a file name.
package io.rong.imkit.utils;

import android.content.Context;

import java.util.Locale;

public class FileTypeUtils {
    private static final String[][] TYPES = {
            {"picture", "jpg", "jpeg", "png", "gif", "bmp", "webp"}, {"video", "mp4", "3gp", "avi", "mkv", "mov", "rmvb"},
            {"audio", "mp3", "wav", "amr", "aac", "m4a", "ogg"}, {"word", "doc", "docx"}, {"excel", "xls", "xlsx"},
            {"ppt", "ppt", "pptx"}, {"pdf", "pdf"}, {"apk", "apk"}, {"key", "key"}, {"numbers", "numbers"}, {"pages", "pages"},
            {"file", "txt", "zip", "rar", "7z"}};

    public static int fileTypeImageId(Context context, String fileName) {
        String ext = fileName == null ? "" : fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = "else";
        for (String[] t : TYPES) {
            for (int i = 1; i < t.length; i++) if (t[i].equals(ext)) type = t[0];
        }
        return KitRes.id(context, "drawable", "rc_file_icon_" + type);
    }
}
