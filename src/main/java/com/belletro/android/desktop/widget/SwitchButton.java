/*
 * A CompoundButton that draws itself: a track across the padded area and a square thumb inset 2dp,
 * at the right when checked and at the left when not. Taps go through CompoundButton's click
 * handling, which toggles the checked state that onDraw reads. setClickable in the constructor
 * makes the view accept those taps. The default size is 51×31dp plus padding, within whatever the
 * parent's measure specs allow.
 */
package com.belletro.android.desktop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.belletro.android.desktop.R;

/**
 * On/off switch toggled by a tap. The track and thumb are the kswBackDrawable / kswThumbDrawable
 * when given, otherwise drawn in the sb_checked_color / sb_uncheck_color / sb_button_color.
 */
public class SwitchButton extends CompoundButton {
    public Drawable backDrawable;
    public Drawable thumbDrawable;
    public int checkedColor;
    public int uncheckColor;
    public int buttonColor;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF track = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
        backDrawable = a.getDrawable(R.styleable.SwitchButton_kswBackDrawable);
        thumbDrawable = a.getDrawable(R.styleable.SwitchButton_kswThumbDrawable);
        // sb_checked_color wins, then kswTintColor, then colorPrimary.
        checkedColor = a.getColor(R.styleable.SwitchButton_sb_checked_color,
                a.getColor(R.styleable.SwitchButton_kswTintColor, ContextCompat.getColor(context, R.color.colorPrimary)));
        uncheckColor = a.getColor(R.styleable.SwitchButton_sb_uncheck_color, 0xFFDDDDDD);
        buttonColor = a.getColor(R.styleable.SwitchButton_sb_button_color, Color.WHITE);
        // Defaults to whatever isChecked() already reports, so a missing attribute leaves the
        // state unchanged.
        setChecked(a.getBoolean(R.styleable.SwitchButton_sb_checked, isChecked()));
        a.recycle();
        setClickable(true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the wanted size if it fits an AT_MOST limit and uses an EXACTLY size
        // as given. At density 2 with no padding, the wanted size is 102×62px.
        setMeasuredDimension(resolveSize((int) (51 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) (31 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        track.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // Half the track height makes both ends fully round.
        float radius = track.height() / 2;
        if (backDrawable != null) {
            // Passing the view's drawable state, which includes checked, lets a state-list
            // drawable pick its matching item.
            backDrawable.setState(getDrawableState());
            backDrawable.setBounds((int) track.left, (int) track.top, (int) track.right, (int) track.bottom);
            backDrawable.draw(canvas);
        } else {
            paint.setColor(isChecked() ? checkedColor : uncheckColor);
            canvas.drawRoundRect(track, radius, radius, paint);
        }
        float margin = 2 * getResources().getDisplayMetrics().density;
        // The thumb diameter is the track height minus both margins. At density 2 in a 62px track,
        // the margin is 4 and d is 54.
        float d = track.height() - 2 * margin;
        // When checked on a 0..102 track, left = 102 - 4 - 54 = 44, so the thumb spans 44..98.
        // When unchecked it spans 4..58.
        float left = isChecked() ? track.right - margin - d : track.left + margin;
        if (thumbDrawable != null) {
            thumbDrawable.setState(getDrawableState());
            thumbDrawable.setBounds((int) left, (int) (track.top + margin), (int) (left + d), (int) (track.top + margin + d));
            thumbDrawable.draw(canvas);
        } else {
            paint.setColor(buttonColor);
            canvas.drawCircle(left + d / 2, track.centerY(), d / 2, paint);
        }
    }
}
