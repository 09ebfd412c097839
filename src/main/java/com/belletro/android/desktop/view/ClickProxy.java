package com.belletro.android.desktop.view;

import android.os.SystemClock;
import android.view.View;

/**
 * Wraps a click listener and drops a tap that follows the last accepted one within INTERVAL ms.
 */
public class ClickProxy implements View.OnClickListener {
    public static final long INTERVAL = 500L;
    public final View.OnClickListener origin;
    public long lastClick = -INTERVAL;

    public ClickProxy(View.OnClickListener origin) {
        this.origin = origin;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick >= INTERVAL) {
            lastClick = now;
            origin.onClick(v);
        }
    }
}
