// Stand-in for the Tencent QQ SDK entry point: the app only tells it the user granted the SDK's privacy terms.
package com.tencent.tauth;

public final class Tencent {
    private Tencent() {
    }

    public static void setIsPermissionGranted(boolean granted) {
    }
}
