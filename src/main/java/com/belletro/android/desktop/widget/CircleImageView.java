/*
 * Shows the image inside a circle centred in the view, with the shorter side as its diameter.
 * onSizeChanged rebuilds the shared clip path, and onDraw clips the canvas to that path around the
 * normal image drawing.
 */
package com.belletro.android.desktop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view showing its picture inside the largest centred circle.
 */
public class CircleImageView extends AppCompatImageView {
    /**
     * Empty until the first size change, and rebuilt on every later one, so onDraw always clips to
     * the current size.
     */
    public final Path clip = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clip.reset();
        // For a 200×100 view the centre is (100, 50) and the radius is 50, so the circle touches
        // the top and bottom and the side strips stay clipped.
        clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        // Restoring to the saved count drops the clip, so anything drawn on this canvas after
        // onDraw is not cut to the circle.
        canvas.restoreToCount(save);
    }
}
