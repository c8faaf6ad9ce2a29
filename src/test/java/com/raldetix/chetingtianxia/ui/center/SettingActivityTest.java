/*
 * Runs three settings actions in order for a fresh user: the notice switch, the about-us row and
 * logout. The switch must turn checked once the profile loads, and toggling it must make the
 * server report isNotice as "0". The about-us row must start AboutusActivity. Logout is confirmed
 * in a dialog, must start LoginActivity and must leave an empty stored userId.
 */
package com.raldetix.chetingtianxia.ui.center;

import static com.raldetix.chetingtianxia.AppTestSupport.click;
import static com.raldetix.chetingtianxia.AppTestSupport.clickInDialog;
import static com.raldetix.chetingtianxia.AppTestSupport.login;
import static com.raldetix.chetingtianxia.AppTestSupport.newUser;
import static com.raldetix.chetingtianxia.AppTestSupport.open;
import static com.raldetix.chetingtianxia.AppTestSupport.post;
import static com.raldetix.chetingtianxia.AppTestSupport.waitForStart;
import static com.raldetix.chetingtianxia.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.ui.login.LoginActivity;
import com.raldetix.chetingtianxia.util.SPUtils;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Test
    public void noticeSwitchAboutUsAndLogout() {
        String phone = newUser("123456");
        login(phone, "123456");
        // Read before logout clears it, because the server check after the toggle needs it.
        String userId = (String) SPUtils.get("userId", "");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, new Intent().putExtra("phone", phone)).setup().get();
        SwitchButton notice = activity.findViewById(R.id.switch_button);
        // The switch is expected to show the loaded server state, which arrives after setup, so
        // its checked state is awaited.
        waitUntil(notice::isChecked);
        notice.toggle();
        // The toggle's request completes in the background, so the server is queried repeatedly
        // until the JSON holds the quoted "0" value.
        waitUntil(() -> post("selectAppUserInfo", "userId", userId).contains("\"isNotice\":\"0\""));

        click(activity, R.id.ll_aboutus);
        open(AboutusActivity.class, waitForStart(activity));

        // The back button on this screen is the logout action; it asks for confirmation before
        // anything happens.
        click(activity, R.id.tv_back);
        clickInDialog(R.id.dcu_tv_confirm);
        assertEquals(LoginActivity.class.getName(), waitForStart(activity).getComponent().getClassName());
        // The "?" default means only an explicitly empty stored userId passes.
        assertEquals("", SPUtils.get("userId", "?"));
    }
}
