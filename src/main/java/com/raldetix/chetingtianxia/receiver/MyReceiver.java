/*
 * Receives the push SDK's broadcasts (the cn.jpush action strings) and logs the raw extras and
 * action. It acts only when a notification is opened. For that action the extras JSON is read as a
 * flat string map, and its pushType picks the screen to open. The other four known actions are
 * only logged, and unknown actions do nothing after the logging.
 */
package com.raldetix.chetingtianxia.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raldetix.chetingtianxia.app.App;
import com.raldetix.chetingtianxia.ui.UIHelperIntent;
import com.raldetix.chetingtianxia.ui.home.informationcenter.PlatformPushActivity;

import java.util.HashMap;
import java.util.Map;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "BReceiver";
    public static int num = 1;
    private SharedPreferences sharedPreferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Bundle bundle = intent.getExtras();
        // This extra holds the push payload as a JSON string. It is logged before the action is
        // checked.
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        Log.e(TAG, extras + "");
        Log.e(TAG, intent.getAction() + "|" + intent.getDataString());
        if (action.equals("cn.jpush.android.intent.REGISTRATION")) {
            Log.e(TAG, "用户注册SDK");
        } else if (action.equals("cn.jpush.android.intent.MESSAGE_RECEIVED")) {
            Log.e(TAG, "用户接收SDK消息");
        } else if (action.equals("cn.jpush.android.intent.NOTIFICATION_RECEIVED")) {
            Log.e(TAG, "用户接收SDK通知栏信息");
        } else if (action.equals("cn.jpush.android.intent.NOTIFICATION_OPENED")) {
            Log.e(TAG, "用户打开自定义通知栏的");
            Gson gson = new Gson();
            // The anonymous TypeToken keeps the generic HashMap<String, String> type at runtime,
            // so Gson builds a map of strings from the payload.
            Map<String, String> map = gson.fromJson(extras,
                    new TypeToken<HashMap<String, String>>() {
                    }
                            .getType());
            String pushType = map.get("pushType");
            String pushContentId = map.get("pushContentId");
            // pushType "1" opens the notice lists on their platform-push tab, and "2" opens the
            // pushed item itself. Any other value does nothing.
            if ("1".equals(pushType)) {
                UIHelperIntent.gotoInformationActivity(App.mContext, "1");
            } else if ("2".equals(pushType)) {
                Intent intent1 = new Intent(context, PlatformPushActivity.class);
                // The new Intent gets every extra of the broadcast, the raw payload included, plus
                // the pushContentId read from the map.
                intent1.putExtras(bundle);
                intent1.putExtra("pushContentId", pushContentId);
                // NEW_TASK is needed because a receiver's context is not an Activity.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
            }
        } else if (action.equals("cn.jpush.android.intent.CONNECTION")) {
            Log.e(TAG, "接收网络变化 连接/断开");
        }
    }



}
