// Stand-in for RongCloud's io.rong.imlib.IRongCoreEnum: core error codes.
package io.rong.imlib;

public interface IRongCoreEnum {
    enum CoreErrorCode { PARAMETER_ERROR }
}
