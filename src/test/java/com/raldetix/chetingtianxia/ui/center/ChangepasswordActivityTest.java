/*
 * Walks the password change from settings, through security settings, to the change screen. It
 * then checks that the old password no longer logs in and the new one does. Each screen is reached
 * by clicking its row and opening the activity from the intent that waitForStart returns, so the
 * chain of intents follows the app's own navigation. After the dialog is confirmed, the stored
 * userId must be empty and another screen must start, which is opened as the login screen.
 */
package com.raldetix.chetingtianxia.ui.center;

import static com.raldetix.chetingtianxia.AppTestSupport.click;
import static com.raldetix.chetingtianxia.AppTestSupport.clickForToast;
import static com.raldetix.chetingtianxia.AppTestSupport.clickInDialog;
import static com.raldetix.chetingtianxia.AppTestSupport.login;
import static com.raldetix.chetingtianxia.AppTestSupport.newUser;
import static com.raldetix.chetingtianxia.AppTestSupport.open;
import static com.raldetix.chetingtianxia.AppTestSupport.type;
import static com.raldetix.chetingtianxia.AppTestSupport.waitForStart;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.ui.login.LoginActivity;
import com.raldetix.chetingtianxia.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangepasswordActivityTest {
    @Test
    public void changedPasswordLogsOutAndOnlyTheNewOneLogsIn() {
        String phone = newUser("123456");
        login(phone, "123456");
        // SettingActivity is built directly here, so the phone extra it reads has to be put on the
        // intent by hand.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, new Intent().putExtra("phone", phone)).setup().get();
        click(setting, R.id.ll_securitysettings);
        SecuritySettingsActivity security = open(SecuritySettingsActivity.class, waitForStart(setting));
        click(security, R.id.ll_changepassword);
        ChangepasswordActivity activity = open(ChangepasswordActivity.class, waitForStart(security));
        type(activity, R.id.cd_fristpassword, "123456");
        type(activity, R.id.cd_newpasswrod, "654321");
        type(activity, R.id.cd_againpasswrod, "654321");
        click(activity, R.id.tv_push);
        // The change is sent only after the confirmation dialog is accepted; the next started
        // intent is the one opened as LoginActivity below.
        clickInDialog(R.id.dcu_tv_confirm);
        Intent next = waitForStart(activity);
        // With "?" as the default, an empty result shows that the key was stored empty; a missing
        // key would return "?".
        assertEquals("", SPUtils.get("userId", "?"));

        LoginActivity login = open(LoginActivity.class, next);
        type(login, R.id.ce_phone, phone);
        type(login, R.id.ce_password, "123456");
        // The old password must now be rejected with the wrong-password toast, and the login call
        // after it must succeed with the new one.
        clickForToast(login, R.id.tv_login, "密码错误");
        login(phone, "654321");
    }
}
