/*
 * Draws a square placeholder avatar and caches it as a PNG in the avatar folder of the app cache,
 * named by the hash of the id. The same id always gives the same file and colour, so later calls
 * return the cached file without drawing. The name therefore matters only on the first draw.
 */
package com.belletro.android.desktop.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * 无头像用户的默认头像：按 id 取底色，写上名字首字，存为缓存图片
 */
public class AvatarGenerate {
    public static final int SIZE = 200;
    public static final int[] COLORS = {0xFF1677FE, 0xFF36C2B4, 0xFFF5A623, 0xFFE8684A, 0xFF8E6FD8, 0xFF5AC26C};

    /**
     * 返回头像文件的 uri 字符串；写文件失败返回 ""
     */
    public static String generateDefaultAvatar(Context context, String id, String name) {
        // A null id is treated as "", so every null id shares one cached file and colour.
        String key = id == null ? "" : id;
        File file = new File(new File(context.getCacheDir(), "avatar"), Math.abs(key.hashCode()) + ".png");
        if (file.isFile()) {
            return Uri.fromFile(file).toString();
        }
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The colour index is the same hash taken modulo the six colours, so the file name and
        // colour both follow the id.
        canvas.drawColor(COLORS[Math.abs(key.hashCode()) % COLORS.length]);
        // Only the first char of the name is drawn; an empty or null name leaves just the coloured
        // square.
        String text = TextUtils.isEmpty(name) ? "" : name.substring(0, 1);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(SIZE * 0.45f);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Subtracting the mean of ascent and descent centres the glyph's height on the middle of
        // the square, rather than its baseline.
        canvas.drawText(text, SIZE / 2f, SIZE / 2f - (fm.ascent + fm.descent) / 2, paint);
        file.getParentFile().mkdirs();
        if (!ScreenShotUtil.savePng(bitmap, file)) {
            return "";
        }
        return Uri.fromFile(file).toString();
    }
}
