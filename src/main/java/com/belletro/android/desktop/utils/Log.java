/*
 * Forwards to android.util.Log under the same tag. String.valueOf turns a null message into the
 * text "null", so the platform call always receives a string.
 */
package com.belletro.android.desktop.utils;

/**
 * android.util.Log 的包装，另可直接打印异常或任意对象
 */
public class Log {

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, Throwable tr) {
        // tr must not be null. A null message from it is logged as "null", with the stack trace
        // attached.
        android.util.Log.e(tag, String.valueOf(tr.getMessage()), tr);
    }

    public static void e(String tag, Object obj) {
        android.util.Log.e(tag, String.valueOf(obj));
    }
}
