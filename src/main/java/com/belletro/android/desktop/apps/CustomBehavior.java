/*
 * Stops app bar flings early by swapping an OverScroller of its own, through reflection, into the
 * private scroller field two class levels above this class. It then aborts that scroller whenever
 * a nested pre-scroll arrives. Only the XML constructor does the swap; the no-argument one leaves
 * mScroller null, which the null check in onNestedPreScroll tolerates.
 */
package com.belletro.android.desktop.apps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {
    public OverScroller mScroller;
    public CustomBehavior() {
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        getParentScroller(context);
    }

    /**
     * 反射拿到AppBarLayout的OverScroller
     */
    public final void getParentScroller(Context context) {
        // Runs once per instance; a second call keeps the existing scroller.
        if (mScroller != null)
            return;
        mScroller = new OverScroller(context);
        try {
            // 替换祖父类的 mScroller 私有变量，以便能中止AppBarLayout的惯性滑动
            Field mField = getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
            mField.setAccessible(true);
            // If the field lookup fails, the exception is swallowed and mScroller stays a separate
            // scroller that the parent never drives.
            mField.set(this, mScroller);
        } catch (Exception e) {

        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        if (mScroller!=null&&mScroller.computeScrollOffset()){
            mScroller.abortAnimation();
        }
        // A non-touch (fling) scroll with the offset at 0, the bar's unshifted position, is
        // stopped on the target so the fling ends there.
        if (type==ViewCompat.TYPE_NON_TOUCH&&(getTopAndBottomOffset()==0)){
            ViewCompat.stopNestedScroll(target,type);
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);

    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        ev.getActionMasked();
        return super.onTouchEvent(parent, child, ev);
    }
}
