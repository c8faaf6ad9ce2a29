/*
 * Application that stores itself and its application context in static fields on creation, and
 * reports status and title bar heights in pixels.
 */
package com.raldetix.chetingtianxia.app;

import android.app.Application;
import android.content.Context;
import android.util.TypedValue;

public class App extends Application {

    private static App instance;
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mContext = getApplicationContext();
    }

    public static App getInstance() {
        return instance;
    }

    public int getCompatStatusBarHeight() {
        // Looks the system dimen up by name; returns 0 when the platform has none.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public int getTitleBarHeight() {
        // Converts 48 dp to pixels at the current density: at 3.0 that is 144, and the cast
        // truncates fractions.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
    }
}
