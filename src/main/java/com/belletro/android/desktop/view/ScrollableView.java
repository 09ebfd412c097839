/*
 * A ScrollView whose touch scrolling can be switched off with setScroll(false). It scrolls
 * normally by default.
 */
package com.belletro.android.desktop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ScrollableView extends ScrollView {

    public boolean scroll = true;

    public ScrollableView(Context context) {
        super(context);
    }

    public ScrollableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When scrolling is disabled, touches are reported as handled without being passed to
        // ScrollView's scrolling logic.
        return scroll ? super.onTouchEvent(ev) : true;
    }
}
