package com.belletro.android.desktop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.belletro.android.desktop.utils.ScreenShotUtil;

import java.io.File;

/**
 * Signature pad: the strokes can be cleared or saved as a PNG.
 */
public class SignView extends PaintView {

    public SignView(Context context) {
        super(context);
    }

    public SignView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clear() {
        path.reset();
        drawn = false;
        invalidate();
    }

    /**
     * Returns the path of the saved image, or "" when nothing was drawn or the write failed.
     */
    public String save() {
        if (!drawn || getWidth() == 0 || getHeight() == 0) {
            return "";
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        File file = new File(getContext().getCacheDir(), "sign_" + System.currentTimeMillis() + ".png");
        try {
            return ScreenShotUtil.savePng(bitmap, file) ? file.getAbsolutePath() : "";
        } finally {
            bitmap.recycle();
        }
    }
}
