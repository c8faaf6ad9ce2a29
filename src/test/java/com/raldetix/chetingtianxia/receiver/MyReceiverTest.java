/*
 * Sends the notification-opened broadcast with a pushType and pushContentId in its extra JSON,
 * then checks the screen the receiver starts. pushType 1 goes to the notification list with statu
 * "1". pushType 2 opens the pushed item's page, which needs a logged-in user and loads its HTML
 * into a WebView.
 */
package com.raldetix.chetingtianxia.receiver;

import static com.raldetix.chetingtianxia.AppTestSupport.login;
import static com.raldetix.chetingtianxia.AppTestSupport.newUser;
import static com.raldetix.chetingtianxia.AppTestSupport.open;
import static com.raldetix.chetingtianxia.AppTestSupport.waitForHtml;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.ui.home.informationcenter.InformationActivity;
import com.raldetix.chetingtianxia.ui.home.informationcenter.PlatformPushActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Sends JPush's broadcast for a tapped notification; answers the screen it starts (in a new task). */
    private Intent opened(String pushType, String pushContentId) {
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"pushType\":\"" + pushType + "\",\"pushContentId\":\"" + pushContentId + "\"}"));
        // Idling runs the receiver, so its start request is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        // The start comes from the application context rather than an activity, and Android
        // requires FLAG_ACTIVITY_NEW_TASK there.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return started;
    }

    @Test
    public void pushType1OpensTheNotificationList() {
        Intent started = opened("1", "");
        assertEquals(InformationActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1", started.getStringExtra("statu"));
    }

    @Test
    public void pushType2OpensThePushedItem() {
        // Registers and logs in a fresh user, so the login screen has saved a user id for the push
        // screen to send.
        login(newUser("abc123"), "abc123");
        // open first asserts that the started intent names PlatformPushActivity, then builds the
        // screen from it.
        PlatformPushActivity push = open(PlatformPushActivity.class, opened("2", "2"));
        assertTrue(waitForHtml(push, R.id.tv_datalis).contains("黄金会员每月可免费预约车位3次"));
    }
}
