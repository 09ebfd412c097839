// Stand-in for DCloud uni-MP SDK: told when DCUniMPSDK.initialize has finished.
package io.dcloud.feature.sdk.Interface;

public interface IDCUniMPPreInitCallback {
    void onInitFinished(boolean isSuccess);
}
