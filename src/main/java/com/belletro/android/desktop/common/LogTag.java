/*
 * Tag strings used to label log output by area: API, database, file, common and application logs.
 */
package com.belletro.android.desktop.common;

public class LogTag {
    public static String API = "Api";//接口日志
    public static String DB = "DB";//数据库日志
    public static String FILE = "file";//文件日志
    public static String COMMON = "Common";//公共日志
    public static String YZM = "yzm-pp";
    public static String NATIVEAPP = "native-app";//应用日志
}
