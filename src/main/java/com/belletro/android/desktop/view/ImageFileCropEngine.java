/*
 * Answers PictureSelector's crop request without showing a crop screen. A worker thread decodes
 * the source with ImageFileCompressEngine.decode at MAX_SIDE, cuts the centred square, and writes
 * it to destinationUri as a JPEG. The outcome then goes to the fragment's onActivityResult on the
 * main thread.
 */
package com.belletro.android.desktop.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.belletro.android.desktop.utils.HandlerUtils;
import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;

import java.util.ArrayList;

/**
 * PictureSelector crop for a single picture: cuts the centred square (as for avatars) into
 * destinationUri and hands the result back to the picker the way a crop screen would.
 */
public class ImageFileCropEngine implements CropFileEngine {
    public static final int MAX_SIDE = 1080;
    public final Context context;

    public ImageFileCropEngine(Context context) {
        // Only the application context is kept, so this engine does not hold on to the caller's
        // context.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        new Thread(() -> {
            boolean ok = false;
            Bitmap bitmap = ImageFileCompressEngine.decode(context, srcUri, MAX_SIDE);
            if (bitmap != null) {
                // A 1600x1200 bitmap gives a side of 1200, an x offset of 200 and a y offset of 0.
                int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
                Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2,
                        (bitmap.getHeight() - side) / 2, side, side);
                ok = ImageFileCompressEngine.write(context, square, destinationUri);
            }
            // A failed decode or write reports Crop.RESULT_CROP_ERROR, and the intent still
            // carries the output URI.
            int resultCode = ok ? Activity.RESULT_OK : Crop.RESULT_CROP_ERROR;
            HandlerUtils.post(() -> {
                // The fragment may have been detached while the thread ran; in that case the
                // result is dropped.
                if (fragment.isAdded()) {
                    fragment.onActivityResult(requestCode, resultCode,
                            new Intent().putExtra(MediaStore.EXTRA_OUTPUT, destinationUri));
                }
            });
        }).start();
    }
}
