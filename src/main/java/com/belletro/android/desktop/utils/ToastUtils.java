/*
 * Shows short toasts with the application context. A call from another thread re-posts itself to
 * the main thread, and empty or null text is ignored.
 */
package com.belletro.android.desktop.utils;

import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.belletro.android.desktop.BaseApplication;

/**
 * 全局提示，任意线程可调用
 */
public class ToastUtils {
    public static void showToast(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getApplication(), message, Toast.LENGTH_SHORT).show();
        } else {
            // The re-posted call runs on the main thread, passes the looper check and shows the
            // toast.
            HandlerUtils.post(() -> showToast(message));
        }
    }

    public static void showToast(int resId) {
        showToast(BaseApplication.getApplication().getString(resId));
    }
}
