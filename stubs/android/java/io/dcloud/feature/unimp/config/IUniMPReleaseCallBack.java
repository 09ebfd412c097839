// Stand-in for DCloud uni-MP SDK: result of releasing a .wgt (code 1 = released).
package io.dcloud.feature.unimp.config;

public interface IUniMPReleaseCallBack {
    void onCallBack(int code, Object pArgs);
}
