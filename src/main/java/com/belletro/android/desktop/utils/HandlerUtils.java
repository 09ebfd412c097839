/*
 * Holds one Handler bound to the main looper, so any thread can queue work onto the UI thread
 * through post.
 */
package com.belletro.android.desktop.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程 Handler
 */
public class HandlerUtils {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
