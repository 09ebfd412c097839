/*
 * Draws a 2dp bar along its bottom in the focus or default colour set by setLineColors, and skips
 * the bar when that colour is 0. The input connection wrapper turns a soft-keyboard delete of one
 * character on an empty field into a DEL key down and up. A delete sent through
 * deleteSurroundingText would otherwise never reach an OnKeyListener, and SmsCodeNumberLayout's
 * key listener acts on that DEL.
 */
package com.belletro.android.desktop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * One box of SmsCodeNumberLayout: underlined in the focus or default line colour, and a
 * soft-keyboard delete on an empty box is sent on as a DEL key so the layout can step back.
 */
public class SmsCodeEditText extends AppCompatEditText {
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both colours stay 0 until setLineColors is called, so no underline is drawn before then.
     */
    public int lineColorDefault;
    public int lineColorFocus;

    public SmsCodeEditText(Context context) {
        super(context);
    }

    public SmsCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmsCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLineColors(int lineColorDefault, int lineColorFocus) {
        this.lineColorDefault = lineColorDefault;
        this.lineColorFocus = lineColorFocus;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int color = hasFocus() ? lineColorFocus : lineColorDefault;
        // 0 is fully transparent, so the bar is skipped rather than drawn invisibly.
        if (color != 0) {
            linePaint.setColor(color);
            float h = 2 * getResources().getDisplayMetrics().density;
            // Offsetting by scrollX keeps the bar under the visible box when the text scrolls
            // sideways.
            canvas.drawRect(getScrollX(), getHeight() - h, getScrollX() + getWidth(), getHeight(), linePaint);
        }
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        if (connection == null) {
            return null;
        }
        return new InputConnectionWrapper(connection, true) {
            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // Only a single backspace on an empty box is converted; every other deletion goes
                // through unchanged.
                if (beforeLength == 1 && afterLength == 0 && length() == 0) {
                    // The result is true only if both the down and the up event were sent.
                    return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                            && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }
}
