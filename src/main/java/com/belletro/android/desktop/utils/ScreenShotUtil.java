/*
 * Renders the activity's decor view into a bitmap and crops it to a requested rectangle. The crop
 * is stored either as a PNG in the app cache or in the shared Pictures collection through
 * MediaStore. takeScreenShot feeds both getPicFile and shoot, savePng also works on any bitmap
 * passed to it, and saveBitmapPic reports its outcome by toast.
 */
package com.belletro.android.desktop.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 截取页面的一块区域，存到缓存目录或相册
 */
public class ScreenShotUtil {

    /**
     * 截取 [left, top, right, bottom] 区域，超出页面的部分被裁掉
     */
    public static Bitmap takeScreenShot(Activity activity, int left, int top, int right, int bottom) {
        View view = activity.getWindow().getDecorView();
        // Each side is floored at 1 because createBitmap rejects zero dimensions, which is what a
        // view that has not been laid out yet would report.
        Bitmap full = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(full));
        // Clamping keeps the crop inside the bitmap. For a 1080x1920 view and bounds (-10, 100,
        // 2000, 300) the result is l=0, t=100, w=1080, h=200. An empty or inverted rectangle still
        // yields a 1x1 crop.
        int l = Math.max(0, Math.min(left, full.getWidth() - 1));
        int t = Math.max(0, Math.min(top, full.getHeight() - 1));
        int w = Math.max(1, Math.min(right, full.getWidth()) - l);
        int h = Math.max(1, Math.min(bottom, full.getHeight()) - t);
        Bitmap bitmap = Bitmap.createBitmap(full, l, t, w, h);
        // createBitmap may return the source itself when the crop covers the whole bitmap, so full
        // is recycled only when a new bitmap was made.
        if (bitmap != full) {
            full.recycle();
        }
        return bitmap;
    }

    /**
     * 截图存入 getCacheDir()，返回文件名；失败返回 ""
     */
    public static String getPicFile(Activity activity, int left, int top, int right, int bottom) {
        String name = "screenshot_" + System.currentTimeMillis() + ".png";
        Bitmap bitmap = takeScreenShot(activity, left, top, right, bottom);
        try {
            // The return value is the bare file name inside getCacheDir, not a full path. The
            // bitmap is recycled whether or not the write succeeds.
            return savePng(bitmap, new File(activity.getCacheDir(), name)) ? name : "";
        } finally {
            bitmap.recycle();
        }
    }

    /**
     * 存为 PNG 文件；写文件失败返回 false
     */
    public static boolean savePng(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return true;
        } catch (IOException e) {
            // Only an IOException from opening, writing or closing the stream makes this return
            // false.
            return false;
        }
    }

    /**
     * 存入相册 Pictures 目录
     */
    public static void saveBitmapPic(Activity activity, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "qrcode_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // RELATIVE_PATH exists only from Android Q, so on older versions that column is left
        // unset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        // The entry is created before any bytes are written; a null Uri means the insert failed,
        // and nothing is written.
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            ToastUtils.showToast("保存失败");
            return;
        }
        try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // This may run on any thread, because ToastUtils re-posts to the main thread itself.
            ToastUtils.showToast("保存成功");
        } catch (IOException e) {
            ToastUtils.showToast("保存失败");
        }
    }

    public static void shoot(Activity activity, int left, int top, int right, int bottom) {
        saveBitmapPic(activity, takeScreenShot(activity, left, top, right, bottom));
    }
}
