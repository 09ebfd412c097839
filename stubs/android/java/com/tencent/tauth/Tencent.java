// Stand-in for the Tencent QQ SDK entry point: only the user's grant of the SDK's privacy terms is set.
package com.tencent.tauth;

public final class Tencent {
    static volatile boolean permissionGranted;

    private Tencent() {
    }

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
