/*
 * String identifiers for RongCloud message types in the "RC:Name" form, so code compares against
 * one constant instead of a repeated literal.
 */
package com.belletro.android.desktop.constant;

/**
 * rongcloud消息类型
 */
public class RCMessageType {
    public static final String RC_FILEMSG = "RC:FileMsg";
    public static final String RC_CONTACTNTF = "RC:ContactNtf";
    public static final String RC_GIFMSG = "RC:GIFMsg";
    public static final String RC_IMGMSG = "RC:ImgMsg";
    public static final String RC_IMGTEXTMSG = "RC:ImgTextMsg";
    public static final String RC_LBSMSG = "RC:LBSMsg";
    public static final String RC_TXTMSG = "RC:TxtMsg";
    public static final String RC_SIGHTMSG = "RC:SightMsg";
    /**
     * The constant name and its value differ: RC_VCMSG holds "RC:HQVCMsg", so compare by the
     * value.
     */
    public static final String RC_VCMSG = "RC:HQVCMsg";
    public static final String RC_REFERENCEMSG = "RC:ReferenceMsg";

}
