/*
 * Clips the image to a rounded rectangle or an oval inset by half the border width, then strokes
 * that same path as the border. The constructor reads the per-corner radii into radii and sets up
 * the border paint. onSizeChanged builds the path from them, and onDraw clips, draws the image,
 * restores and strokes. Changing radii, oval or the border width after layout has no effect until
 * the next size change, since the path is built only there.
 */
package com.belletro.android.desktop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.belletro.android.desktop.R;

/**
 * Image view with its own radius per corner (or an oval) and an optional border, from the
 * SelectableRoundedImageView attributes.
 */
public class SelectableRoundedImageView extends AppCompatImageView {
    /**
     * Four x,y pairs in Path.addRoundRect order: left-top, right-top, right-bottom, left-bottom.
     * corner() writes the same value to x and y, so every corner is circular.
     */
    public final float[] radii = new float[8];
    public boolean oval;
    public final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path clip = new Path();
    public final RectF bounds = new RectF();

    public SelectableRoundedImageView(Context context) {
        this(context, null);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SelectableRoundedImageView, defStyleAttr, 0);
        // Indexes 0 to 3 run clockwise from the top-left, matching the pair order of radii.
        corner(0, a.getDimension(R.styleable.SelectableRoundedImageView_sriv_left_top_corner_radius, 0));
        corner(1, a.getDimension(R.styleable.SelectableRoundedImageView_sriv_right_top_corner_radius, 0));
        corner(2, a.getDimension(R.styleable.SelectableRoundedImageView_sriv_right_bottom_corner_radius, 0));
        corner(3, a.getDimension(R.styleable.SelectableRoundedImageView_sriv_left_bottom_corner_radius, 0));
        oval = a.getBoolean(R.styleable.SelectableRoundedImageView_sriv_oval, false);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(a.getDimension(R.styleable.SelectableRoundedImageView_sriv_border_width, 0));
        border.setColor(a.getColor(R.styleable.SelectableRoundedImageView_sriv_border_color, Color.BLACK));
        a.recycle();
    }

    public final void corner(int index, float radius) {
        radii[index * 2] = radius;
        radii[index * 2 + 1] = radius;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A stroke is centred on its path, so insetting by half its width keeps the whole border
        // inside the view. A 4px border on a 100px view gives bounds 2..98, and the stroke then
        // covers 0..100.
        float inset = border.getStrokeWidth() / 2;
        bounds.set(inset, inset, w - inset, h - inset);
        clip.reset();
        if (oval) {
            clip.addOval(bounds, Path.Direction.CW);
        } else {
            clip.addRoundRect(bounds, radii, Path.Direction.CW);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (border.getStrokeWidth() > 0) {
            // Drawn after the restore so the stroke isn't clipped. Its inner half overlaps the
            // image edge.
            canvas.drawPath(clip, border);
        }
    }
}
