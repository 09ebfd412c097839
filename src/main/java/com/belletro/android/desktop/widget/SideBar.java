/*
 * Divides its height into equal slots, one for each entry of LETTERS, and draws each letter
 * centred in its slot with the chosen one highlighted. dispatchTouchEvent maps the finger's y to a
 * slot. Only when the slot changes does it update choose, call the listener and fill the hint
 * TextView. Lifting or a cancel resets choose to -1 and hides the hint. Every touch event is
 * consumed here, so onTouchEvent and any click listener never run.
 */
package com.belletro.android.desktop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belletro.android.desktop.R;

/**
 * A–Z and # index bar: touching or dragging over it reports the letter under the finger and shows
 * it in the given TextView until the finger lifts.
 */
public class SideBar extends View {
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public OnTouchingLetterChangedListener listener;
    public TextView textView;
    /**
     * -1 means no letter is selected; any other value is an index into LETTERS.
     */
    public int choose = -1;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A 12sp cap on the letter size, converted once to pixels for this display.
     */
    public final float maxTextSize;
    public final int selectedColor;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        selectedColor = ContextCompat.getColor(context, R.color.colorPrimary);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float slot = (float) getHeight() / LETTERS.length;
        // On a 540px bar each slot is 20px, so text is at most 16px, smaller than 12sp on dense
        // screens.
        paint.setTextSize(Math.min(maxTextSize, slot * 0.8f));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? selectedColor : Color.GRAY);
            paint.setFakeBoldText(i == choose);
            // ascent is negative, so subtracting half of descent+ascent puts the glyphs' visual
            // middle on the slot's middle.
            float y = slot * i + slot / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setBackgroundColor(Color.TRANSPARENT);
            choose = -1;
            if (textView != null) {
                textView.setVisibility(View.INVISIBLE);
            }
            invalidate();
            // Consuming the release means nothing underneath receives a click.
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            setBackgroundResource(R.drawable.yzm_sidebar_background);
        }
        // For y=300 on a 540px bar, 300/540*27 = 15.0, which is index 15 (P). Indexes past either
        // end are ignored, but the cast truncates toward zero, so a finger just above the top
        // still maps to A.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Skipping an unchanged index stops the callback from repeating on every move within one
        // slot.
        if (index != choose && index >= 0 && index < LETTERS.length) {
            choose = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[index]);
            }
            if (textView != null) {
                textView.setText(LETTERS[index]);
                textView.setVisibility(View.VISIBLE);
            }
            invalidate();
        }
        return true;
    }
}
