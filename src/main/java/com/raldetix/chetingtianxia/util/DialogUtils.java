/*
 * Builds, without showing, an AlertDialog whose only content is a spinning ProgressBar; the caller
 * shows and dismisses it.
 */
package com.raldetix.chetingtianxia.util;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.widget.ProgressBar;

public class DialogUtils {

    public static AlertDialog createProgress(Context context) {
        return new AlertDialog.Builder(context)
                .setView(new ProgressBar(context))
                .create();
    }
}
