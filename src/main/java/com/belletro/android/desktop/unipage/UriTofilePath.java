/*
 * Turns a Uri from a file picker into a local path that ordinary File code can open, and gives the
 * extension of such a path. For a content Uri the bytes are streamed into a pick folder inside the
 * app cache, so the returned path stays valid only while that cache copy exists.
 */
package com.belletro.android.desktop.unipage;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选择文件返回的 Uri 转为本地文件路径
 */
public class UriTofilePath {

    /**
     * file:// 直接取路径；content:// 复制到缓存目录后返回副本路径；失败返回 null
     */
    public static String getFilePathByUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        // The name falls back from the provider's display name, to the last path segment, to the
        // current time in milliseconds, so the copy always gets a non-empty name.
        String name = null;
        // A failed or empty query is ignored; the fallbacks below supply the name instead.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
        }
        if (TextUtils.isEmpty(name)) {
            name = String.valueOf(System.currentTimeMillis());
        }
        File dir = new File(context.getCacheDir(), "pick");
        dir.mkdirs();
        // Only the last part of the name is kept, so "x/y.pdf" becomes pick/y.pdf. A later pick
        // with the same name overwrites the earlier copy.
        File file = new File(dir, new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream may return null; in that case nothing is copied and the result is
            // null.
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return file.getPath();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 文件扩展名（不含点），如 "a/b.pdf" → "pdf"；没有扩展名返回 ""
     */
    public static String getFileType(String path) {
        // Only the name after the last slash is searched and only its last dot counts: "a.tar.gz"
        // gives "gz", and "dir.v2/readme" gives "".
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
