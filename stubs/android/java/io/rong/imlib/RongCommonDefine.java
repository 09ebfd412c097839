// Stand-in for RongCloud's io.rong.imlib.RongCommonDefine: history direction relative to a timestamp.
package io.rong.imlib;

public class RongCommonDefine {
    /** BEHIND: messages older than the timestamp; FRONT: newer ones. */
    public enum GetMessageDirection { FRONT, BEHIND }
}
