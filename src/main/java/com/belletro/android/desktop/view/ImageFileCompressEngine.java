/*
 * Implements PictureSelector's compression step on one background thread. Each source picture is
 * decoded downsampled by powers of two and rotated upright from its EXIF orientation. It is then
 * written as a JPEG at quality 80 into the cache folder. The new path, or null when any step
 * fails, is posted to the main thread keyed by the source. decode and write are static so that
 * ImageFileCropEngine can reuse them.
 */
package com.belletro.android.desktop.view;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import com.belletro.android.desktop.utils.HandlerUtils;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * PictureSelector compression: each picture is scaled down by halves to about MAX_SIDE pixels, turned upright
 * and written as a JPEG into the cache folder, off the main thread.
 */
public class ImageFileCompressEngine implements CompressFileEngine {
    public static final int MAX_SIDE = 1280;

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // The application context is used so the worker thread does not keep the caller's context
        // alive.
        Context app = context.getApplicationContext();
        new Thread(() -> {
            // Each source gets its own main-thread callback, posted in list order.
            for (Uri uri : source) {
                // PictureSelector matches results by the media's path: the URI text for content
                // URIs, the file path otherwise.
                String key = ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) ? uri.toString() : uri.getPath();
                String path = null;
                Bitmap bitmap = decode(app, uri, MAX_SIDE);
                if (bitmap != null) {
                    // nanoTime keeps the names distinct for pictures processed in quick
                    // succession.
                    File file = new File(app.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
                    if (write(app, bitmap, Uri.fromFile(file))) {
                        path = file.getAbsolutePath();
                    }
                }
                // path is reassigned above, so the lambda needs this final copy.
                String result = path;
                HandlerUtils.post(() -> call.onCallback(key, result));
            }
        }).start();
    }

    /**
     * Decodes the picture no larger than about maxSide pixels and rotated as its EXIF says, or
     * null if it can't be read.
     */
    public static Bitmap decode(Context context, Uri uri, int maxSide) {
        ContentResolver resolver = context.getContentResolver();
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions, which is why the stream is opened again
            // for the real decode.
            options.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return null;
            }
            int sample = 1;
            // Doubles the sample while halving again would still leave the longest side at or
            // above maxSide. A 4000x3000 image with maxSide 1280 gets sample 2 and decodes at
            // 2000x1500. Any image at least maxSide long therefore ends with its longest side
            // between maxSide and just under twice maxSide.
            while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= maxSide) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = resolver.openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            int degrees;
            // EXIF is read from a third stream. Any failure there counts as no rotation instead of
            // failing the whole decode.
            try (InputStream in = resolver.openInputStream(uri)) {
                degrees = new ExifInterface(in).getRotationDegrees();
            } catch (IOException | RuntimeException e) {
                degrees = 0;
            }
            if (degrees == 0) {
                return bitmap;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            // A 90 or 270 degree rotation swaps width and height; filtering smooths the rotated
            // pixels.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (IOException | RuntimeException e) {
            // Failing to open, read or decode the picture all end as null, which the callers treat
            // as failure.
            return null;
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 80. A file: URI is written through a
     * FileOutputStream, and any other URI through the ContentResolver. Returns true only when a
     * stream opened and compress reported success.
     */
    public static boolean write(Context context, Bitmap bitmap, Uri target) {
        try (OutputStream out = ContentResolver.SCHEME_FILE.equals(target.getScheme())
                ? new FileOutputStream(target.getPath()) : context.getContentResolver().openOutputStream(target)) {
            // A null stream from openOutputStream gives false instead of an exception.
            return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
