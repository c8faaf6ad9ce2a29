// Stand-in for JPush: only the members this app calls.
package cn.jpush.android.api;

import android.content.Context;

/** No push service is bundled: nothing registers, so the registration id stays empty. */
public class JPushInterface {
    private static boolean stopped;

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }
}
