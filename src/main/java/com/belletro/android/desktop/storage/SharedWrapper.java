/*
 * Wraps one SharedPreferences file, opened in private mode, behind a static factory, so callers
 * read and write values by key without handling editors. Each setter opens its own editor and
 * saves with apply(). That call writes to disk later, but reads through the same file see the new
 * value at once.
 */
package com.belletro.android.desktop.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One named SharedPreferences file, read and written by key.
 */
public final class SharedWrapper {

    private final SharedPreferences preferences;

    private SharedWrapper(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static SharedWrapper with(Context context, String name) {
        return new SharedWrapper(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    /**
     * A null value removes the key, so it reads back as the default.
     */
    public void setBoolean(String key, Boolean value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    /**
     * Removes every key in the file, not only the keys that this class wrote.
     */
    public void clear() {
        preferences.edit().clear().apply();
    }
}
