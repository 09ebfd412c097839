/*
 * Static helpers that check whether an activity can still be used, recreate it immediately or on a
 * later handler turn, and ask the system which activity sits at the top of the front task.
 */
package com.belletro.android.desktop.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

public final class ActivityUtils {

    public static boolean isAlive(final Activity activity) {
        // Null, finishing and destroyed activities all count as not alive.
        return activity != null && !activity.isDestroyed() && !activity.isFinishing();
    }

    @SuppressLint("ObsoleteSdkInt")
    public static void recreate(@NonNull Activity activity) {
        activity.recreate();
    }

    public static void recreateDelayed(@NonNull Activity activity) {
        // Posting defers the recreate until the current message has finished, so it does not run
        // in the middle of the caller's work.
        HandlerUtils.post(() -> recreate(activity));
    }

    @Deprecated
    public static boolean isTopActivity(final Context context, final String className) {
        if (context == null) {
            return false;
        }
        ActivityManager tasks = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (tasks == null) {
            return false;
        }
        // Only the front task is requested; on newer Android this call returns only the caller's
        // own tasks, so the check mainly tells whether one of this app's activities is in front.
        List<ActivityManager.RunningTaskInfo> taskInfoList = tasks.getRunningTasks(1);
        if (taskInfoList == null || taskInfoList.size() == 0) {
            return false;
        }
        ActivityManager.RunningTaskInfo taskInfo = taskInfoList.get(0);
        return taskInfo != null && taskInfo.topActivity != null && TextUtils.equals(taskInfo.topActivity.getClassName(), className);
    }
}
