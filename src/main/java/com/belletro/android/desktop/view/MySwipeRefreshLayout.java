/*
 * Extends SwipeRefreshLayout so that a gesture moving sideways more than the touch slop, and more
 * than it moves vertically, is no longer intercepted. For the rest of that gesture the child keeps
 * the touches. startX, startY and horizontalDrag are reset at each ACTION_DOWN and describe only
 * the current gesture.
 */
package com.belletro.android.desktop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh that leaves mostly horizontal drags to its children (pagers, horizontal lists).
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout {
    public final int touchSlop;
    public float startX;
    public float startY;
    public boolean horizontalDrag;

    public MySwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The scaled touch slop is the platform's minimum travel before a movement counts as a
        // drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                horizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (horizontalDrag) {
                    // Once a gesture is marked horizontal, later moves skip the refresh logic
                    // entirely until the gesture ends.
                    return false;
                }
                float dx = Math.abs(ev.getX() - startX);
                // With a slop of 8, a move of dx 20 and dy 5 is marked horizontal, while dx 20 and
                // dy 30 is left to the refresh layout.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - startY)) {
                    horizontalDrag = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                horizontalDrag = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
