/*
 * Runs an Alipay payment and reports the outcome through BaseCallback on the UI thread.
 */
package com.raldetix.chetingtianxia.util;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class MyUtil {

    public interface BaseCallback {
        void onSuccess(String result);

        void onFail(String reason);
    }

    /**
     * Pays through Alipay off the main thread; "9000" means paid.
     */
    public static void aliPay(Activity activity, String orderInfo, BaseCallback callback) {
        new Thread(() -> {
            // payV2 blocks until the payment flow ends, which is why it runs on its own thread.
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            activity.runOnUiThread(() -> {
                // Any status other than 9000, including a missing one, counts as failure; both
                // paths pass the memo text.
                if ("9000".equals(result.get("resultStatus"))) {
                    callback.onSuccess(result.get("memo"));
                } else {
                    callback.onFail(result.get("memo"));
                }
            });
        }).start();
    }
}
