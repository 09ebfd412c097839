/*
 * Draws a ring of twelve rounded strokes, one every 30 degrees, each fading with its distance
 * behind the head index. The step runnable advances head every 80 ms, redraws and reposts itself.
 * Visibility changes start and stop that loop, and detaching stops it.
 */
package com.belletro.android.desktop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Spinner of twelve petals whose brightest petal turns around while the view is shown.
 */
public class DaisyProgressDialog extends View {
    public static final int PETALS = 12;
    public static final long STEP_MS = 80L;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the fully opaque petal, always in 0..PETALS-1 because of the modulo in step.
     */
    public int head;
    public final Runnable step = new Runnable() {
        @Override
        public void run() {
            head = (head + 1) % PETALS;
            invalidate();
            // Reposting makes a loop that runs until removeCallbacks stops it.
            postDelayed(this, STEP_MS);
        }
    };

    public DaisyProgressDialog(Context context) {
        this(context, null);
    }

    public DaisyProgressDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        paint.setStrokeWidth(size / 12f);
        for (int i = 0; i < PETALS; i++) {
            // Alpha falls by 200/12 per petal behind the head. With head 3, petal 3 gets 255.
            // Petal 2 is one behind and gets 255-16=239. Petal 4 is eleven behind and gets
            // 255-183=72.
            paint.setAlpha(255 - ((head - i + PETALS) % PETALS) * 200 / PETALS);
            canvas.save();
            canvas.rotate(i * 360f / PETALS, cx, cy);
            // Each stroke runs from a quarter of size out to half of size minus size/24. That
            // leaves room for the round cap, which extends half the stroke width (size/24) past
            // the end.
            canvas.drawLine(cx, cy - size / 4f, cx, cy - size / 2f + size / 24f, paint);
            canvas.restore();
        }
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        // Removing first means that a visible state reported twice still leaves only one posted
        // loop.
        removeCallbacks(step);
        if (isVisible) {
            postDelayed(step, STEP_MS);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }
}
