package com.raldetix.chetingtianxia.util;

import android.os.SystemClock;

public class AntiShake {

    private static final long INTERVAL = 1000;
    private static int lastId;
    private static long lastTime;

    /**
     * True when the same view was clicked less than a second ago.
     */
    public static boolean check(int viewId) {
        long now = SystemClock.elapsedRealtime();
        boolean repeated = viewId == lastId && now - lastTime < INTERVAL;
        lastId = viewId;
        lastTime = now;
        return repeated;
    }
}
