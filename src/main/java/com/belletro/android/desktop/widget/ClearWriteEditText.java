/*
 * Keeps the right compound drawable slot in step with focus and content. A text watcher and focus
 * changes both call updateClearImage, which shows the clear image only while the field is focused
 * and not empty. A touch release over that image's strip clears the text. The constructor first
 * resolves both images and sizes them with bounds, because setCompoundDrawables draws each
 * drawable with whatever bounds it already has. On each update the top and bottom drawables are
 * carried over unchanged.
 */
package com.belletro.android.desktop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.belletro.android.desktop.R;

/**
 * Edit text with an optional left image (et_left_image) and a clear button on the right
 * (et_right_image) shown while it has focus and text; tapping the button empties the field.
 */
public class ClearWriteEditText extends AppCompatEditText {
    /**
     * Comes from the attribute, or else from the left compound drawable set in XML. It stays null
     * when neither exists, which simply leaves the left slot empty.
     */
    public Drawable leftImage;
    /**
     * Falls back to yzm_search_close, so onTouchEvent can read its bounds even when the attribute
     * is absent.
     */
    public Drawable clearImage;

    public ClearWriteEditText(Context context) {
        this(context, null);
    }

    public ClearWriteEditText(Context context, AttributeSet attrs) {
        // Passing the editTextStyle theme attribute instead of 0 keeps the theme's edit text
        // background and padding.
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public ClearWriteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClearWriteEditText, defStyleAttr, 0);
        leftImage = a.getDrawable(R.styleable.ClearWriteEditText_et_left_image);
        clearImage = a.getDrawable(R.styleable.ClearWriteEditText_et_right_image);
        a.recycle();
        if (leftImage == null) {
            // A drawable set in XML already has bounds from the view, so bounds() is applied only
            // to the attribute image.
            leftImage = getCompoundDrawables()[0];
        } else {
            bounds(leftImage);
        }
        if (clearImage == null) {
            clearImage = ContextCompat.getDrawable(context, R.drawable.yzm_search_close);
        }
        bounds(clearImage);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearImage();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateClearImage();
    }

    /**
     * Uses the intrinsic size, or a square of the text size when the drawable reports none (a
     * colour drawable gives -1). With a 42px text size and no intrinsic size, the bounds are
     * 0,0,42,42.
     */
    public final void bounds(Drawable drawable) {
        int size = (int) getTextSize();
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : size,
                drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : size);
    }

    public void addCommonTextChangedListener(TextWatcher watcher) {
        addTextChangedListener(watcher);
    }

    public final void updateClearImage() {
        Drawable[] drawables = getCompoundDrawables();
        // Also runs from the constructor before any focus, so a field prefilled from XML starts
        // without the clear image.
        boolean show = hasFocus() && length() > 0;
        // Unlike the WithIntrinsicBounds variant, this call uses each drawable's current bounds,
        // which is why both images were sized first.
        setCompoundDrawables(leftImage, drawables[1], show ? clearImage : null, drawables[3]);
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearImage.getBounds().width()) {
            setText("");
        }
        // The event still goes to super, so cursor placement and the keyboard work as usual after
        // the clear.
        return super.onTouchEvent(event);
    }
}
