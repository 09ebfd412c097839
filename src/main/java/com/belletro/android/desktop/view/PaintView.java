/*
 * Records touch drags into a single Path and strokes it with a round-capped black paint. Each
 * finger-down starts a new sub-path, so earlier strokes stay on screen. drawn turns true at the
 * first move and is not reset in this class.
 */
package com.belletro.android.desktop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the strokes of a finger on the view.
 */
public class PaintView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public boolean drawn;

    public PaintView(Context context) {
        this(context, null);
    }

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // The width is four density-independent pixels, for example 12 physical pixels at density
        // 3.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Down only moves the pen, so a plain tap leaves no mark and does not set drawn.
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                drawn = true;
                invalidate();
                break;
            default:
                break;
        }
        // Returning true for every event, including DOWN, keeps the following moves coming to this
        // view.
        return true;
    }
}
