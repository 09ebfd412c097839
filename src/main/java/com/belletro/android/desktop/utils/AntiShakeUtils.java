/*
 * Debounces clicks for each view by storing the last accepted click time in the view's own tag
 * slot, so no shared map is kept.
 */
package com.belletro.android.desktop.utils;

import android.view.View;

import com.belletro.android.desktop.R;

/**
 * 防抖：同一个 View 在间隔内的重复点击视为无效
 */
public class AntiShakeUtils {
    public static final long INTERNAL_TIME = 1000L;

    public static boolean isInvalidClick(View target) {
        long now = System.currentTimeMillis();
        Object last = target.getTag(R.id.last_click_time);
        // A rejected click does not refresh the stored time, so clicks at 0, 600 and 1100 ms give
        // valid, invalid and valid.
        if (last instanceof Long && now - (Long) last < INTERNAL_TIME) {
            return true;
        }
        target.setTag(R.id.last_click_time, now);
        return false;
    }
}
