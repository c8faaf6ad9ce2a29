package com.raldetix.chetingtianxia.util;

import android.widget.Toast;

import com.raldetix.chetingtianxia.app.App;

public class ToastUtils {

    public static void showMessageShort(String msg) {
        Toast.makeText(App.mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the number itself (SearchActivity passes a search result code).
     */
    public static void showMessageShort(int msg) {
        showMessageShort(String.valueOf(msg));
    }
}
