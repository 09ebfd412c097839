/*
 * Keeps at most one horizontal progress dialog in a static field. show first dismisses any earlier
 * dialog, then opens a new one scaled 0 to 100. setProgress moves the bar, and cancel dismisses
 * the dialog and clears the field; both do nothing when no dialog exists.
 */
package com.belletro.android.desktop.update;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 下载进度条对话框（同一时间只有一个）
 */
public class HProgressDialogUtils {
    public static ProgressDialog sDialog;

    public static void showHorizontalProgressDialog(Activity activity, String title, boolean cancelable) {
        // cancel runs before the activity check, so an old dialog is cleared even when the
        // activity is finishing and no new dialog is shown.
        cancel();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        sDialog = new ProgressDialog(activity);
        sDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        sDialog.setMax(100);
        sDialog.setTitle(title);
        sDialog.setCancelable(cancelable);
        sDialog.setCanceledOnTouchOutside(false);
        sDialog.show();
    }

    public static void setProgress(int progress) {
        if (sDialog != null) {
            sDialog.setProgress(progress);
        }
    }

    public static void cancel() {
        if (sDialog != null) {
            if (sDialog.isShowing()) {
                sDialog.dismiss();
            }
            sDialog = null;
        }
    }
}
