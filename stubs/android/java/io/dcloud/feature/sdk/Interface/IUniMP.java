// Stand-in for DCloud uni-MP SDK: handle of an opened mini program.
package io.dcloud.feature.sdk.Interface;

public interface IUniMP {
    String getAppid();

    boolean isRuning();

    void closeUniMP();
}
