/*
 * Formats and parses date-time text with SimpleDateFormat under Locale.CHINA. Each call builds a
 * new formatter, so no formatter instance is shared between threads.
 */
package com.belletro.android.desktop.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化与解析
 */
public class DateUtils {
    public static final String DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 当前时间 yyyyMMddHHmmss，可直接用于文件名
     */
    public static String currentDatetime() {
        // The output has digits only and fixed-width fields, so sorting the strings as text also
        // sorts them by time.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    /**
     * 返回 yyyy-MM，如 2024-05
     */
    public static String formatTimeMonth(long time) {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date(time));
    }

    /**
     * 按 yyyy-MM-dd HH:mm:ss 解析（宽松模式，如 2024-02-31 会顺延）；格式不符时返回 null
     */
    public static Date parseDatetime(String datetime) {
        try {
            // DateFormat.parse need not consume the whole string, so text after a matching prefix
            // is ignored.
            return new SimpleDateFormat(DATETIME_PATTERN, Locale.CHINA).parse(datetime);
        } catch (ParseException e) {
            // Only a ParseException is turned into null, so callers must check the result before
            // using it.
            return null;
        }
    }
}
