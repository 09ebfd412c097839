// Stand-in for RongCloud's io.rong.imkit.utils.PermissionCheckUtil: permission checks, and the app's hook for the kit's permission requests.
package io.rong.imkit.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.List;

public class PermissionCheckUtil {
    public interface IPermissionEventCallback {
    }

    public interface IRequestPermissionListListener {
        void onRequestPermissionList(Context context, List<String> permissionsList, IPermissionEventCallback callback);
    }

    /**
     * This stub only stores the listener and never calls it; RongCloud's kit calls it before
     * asking for permissions, handing it the list to request.
     */
    private static IRequestPermissionListListener requestListener;

    public static void setRequestPermissionListListener(IRequestPermissionListListener listener) {
        requestListener = listener;
    }

    public static boolean checkPermissions(Context context, String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
