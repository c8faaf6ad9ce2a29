package com.raldetix.chetingtianxia.util;

import android.content.Context;

public class ListDataSave {

    /**
     * Writes to the same file SPUtils reads.
     */
    public static void saveData(Context context, String key, String value) {
        context.getSharedPreferences(SPUtils.FILE_NAME, Context.MODE_PRIVATE)
                .edit().putString(key, value).apply();
    }
}
