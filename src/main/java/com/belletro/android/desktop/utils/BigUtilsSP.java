/*
 * Static SharedPreferences helpers: each call opens the named file in private mode. The overloads
 * without a Context use BaseApplication.getApplication(), and the ones without a file name use
 * DEFAULT_FILE.
 */
package com.belletro.android.desktop.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.belletro.android.desktop.BaseApplication;

/**
 * SharedPreferences 工具；不带文件名的方法使用默认文件
 */
public class BigUtilsSP {
    public static final String DEFAULT_FILE = "big_utils_sp";

    public static SharedPreferences sp(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static SharedPreferences sp(String file) {
        return sp(BaseApplication.getApplication(), file);
    }

    public static int getInt(String file, String key, int def) {
        return sp(file).getInt(key, def);
    }

    public static void putInt(String file, String key, int value) {
        sp(file).edit().putInt(key, value).apply();
    }

    /**
     * SharedPreferences does not convert types, so reading a key stored by putInt throws
     * ClassCastException here.
     */
    public static String getString(String file, String key, String def) {
        return sp(file).getString(key, def);
    }

    /**
     * apply() makes the value visible to reads at once but writes it to disk later.
     */
    public static void putString(String file, String key, String value) {
        sp(file).edit().putString(key, value).apply();
    }

    public static String getString(String key, String def) {
        return getString(DEFAULT_FILE, key, def);
    }

    public static void putString(String key, String value) {
        putString(DEFAULT_FILE, key, value);
    }

    /**
     * Removing a key that is not there changes nothing.
     */
    public static void delect(String file, String key) {
        sp(file).edit().remove(key).apply();
    }

    public static void delect(String key) {
        delect(DEFAULT_FILE, key);
    }

    /**
     * Returns "" when the key is missing. It reads DEFAULT_FILE, so a value cached by
     * cacheJSONToSharedPreferences can also be read with getString(key, def), and the reverse.
     */
    public static String getJSONFromSharedPreferences(Context context, String key) {
        return sp(context, DEFAULT_FILE).getString(key, "");
    }

    public static void cacheJSONToSharedPreferences(Context context, String key, String json) {
        sp(context, DEFAULT_FILE).edit().putString(key, json).apply();
    }
}
