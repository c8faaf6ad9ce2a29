/*
 * Each call opens the file through App.mContext, so that context must be set before any use.
 * Writes go through apply, which updates memory at once and saves to disk in the background.
 */
package com.raldetix.chetingtianxia.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.raldetix.chetingtianxia.app.App;

/**
 * Values in one SharedPreferences file, typed by the class of the value or default.
 */
public class SPUtils {

    public static final String FILE_NAME = "share_data";

    private static SharedPreferences sp() {
        return App.mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Doubles, Strings and every other type end up here as their toString text, so a put
            // of 1.5d reads back only as the String "1.5"; a null value makes putString remove the
            // key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /**
     * The default's class picks the getter, so it must match how the key was stored: after
     * put("n", 3), get("n", 0) gives 3, but get("n", "") throws ClassCastException.
     */
    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = sp();
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }
}
