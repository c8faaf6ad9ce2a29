/*
 * Launches route navigation to a destination using the first of two map intents that some
 * installed app can handle, or shows a toast when none can.
 */
package com.raldetix.chetingtianxia.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class OpenExternalMapAppUtils {

    /**
     * Opens route navigation to (longitude, latitude) in AMap, or else in any app taking a geo: link.
     */
    public static void openMapNavi(Activity activity, String longitude, String latitude,
                                   String startName, String destName, String appName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://route?sourceApplication=" + appName
                + "&sname=" + startName + "&dlat=" + latitude + "&dlon=" + longitude
                + "&dname=" + destName + "&dev=0&t=0"));
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            // With longitude 116.4, latitude 39.9 and destName Park, this gives
            // geo:39.9,116.4?q=39.9,116.4(Park), latitude first, although the method takes
            // longitude first.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latitude + "," + longitude
                    + "?q=" + latitude + "," + longitude + "(" + Uri.encode(destName) + ")"));
        }
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtils.showMessageShort("未安装地图应用");
            return;
        }
        activity.startActivity(intent);
    }
}
