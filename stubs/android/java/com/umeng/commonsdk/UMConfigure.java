// Stand-in for Umeng common (UMConfigure), served by Maven Central but unusable here: its classes have no stack-map frames, so the JVM rejects them (VerifyError); nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static volatile boolean logEnabled;
    private static volatile boolean policyGranted;

    private UMConfigure() {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setProcessEvent(boolean enabled) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        if (logEnabled) Log.i("UMConfigure", "init appKey=" + appKey + " channel=" + channel + " policyGranted=" + policyGranted);
    }
}
