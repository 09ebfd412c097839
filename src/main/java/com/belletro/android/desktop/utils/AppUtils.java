/*
 * Static helpers that use the context's display metrics for dp/px conversion and screen size, plus
 * a clipboard copy confirmed with a toast.
 */
package com.belletro.android.desktop.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 尺寸换算、屏幕尺寸、复制到剪贴板
 */
public class AppUtils {

    public static int dp2px(Context context, int dp) {
        // Rounds to the nearest pixel: 15 dp at density 1.5 is 22.5, which becomes 23.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int px2dp(Context context, int px) {
        // The px value is divided as a float before rounding: 23 px at density 1.5 is about 15.33,
        // which becomes 15.
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    public static int getPhoneHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getPhoneWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void copy(String text, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showToast("复制成功");
    }
}
