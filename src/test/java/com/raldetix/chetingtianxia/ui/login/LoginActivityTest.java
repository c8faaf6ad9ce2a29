/*
 * Robolectric tests of the login screen: empty fields are refused one at a time, the demo account
 * reaches the home page and has its password stored, and a wrong password surfaces the server's
 * own message.
 */
package com.raldetix.chetingtianxia.ui.login;

import static com.raldetix.chetingtianxia.AppTestSupport.DEMO_PASSWORD;
import static com.raldetix.chetingtianxia.AppTestSupport.DEMO_PHONE;
import static com.raldetix.chetingtianxia.AppTestSupport.click;
import static com.raldetix.chetingtianxia.AppTestSupport.clickForToast;
import static com.raldetix.chetingtianxia.AppTestSupport.type;
import static com.raldetix.chetingtianxia.AppTestSupport.waitForStart;
import static org.junit.Assert.assertEquals;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.ui.home.HomePageActivity;
import com.raldetix.chetingtianxia.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * JUnit makes a new test-class instance for each test, so every test starts with its own
     * freshly set-up login screen.
     */
    private final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

    @Test
    public void loginWithEmptyFieldsAsksForThem() {
        // The account is checked before the password, so with both fields empty only the account
        // prompt appears; filling the phone then brings up the password prompt.
        clickForToast(activity, R.id.tv_login, "请输入账号");
        type(activity, R.id.ce_phone, DEMO_PHONE);
        clickForToast(activity, R.id.tv_login, "请输入密码");
    }

    @Test
    public void loginOpensHomeAndSavesTheUser() {
        type(activity, R.id.ce_phone, DEMO_PHONE);
        type(activity, R.id.ce_password, DEMO_PASSWORD);
        click(activity, R.id.tv_login);
        assertEquals(HomePageActivity.class.getName(), waitForStart(activity).getComponent().getClassName());
        // A successful login stores the entered password in the shared preferences that SPUtils
        // reads.
        assertEquals(DEMO_PASSWORD, SPUtils.get("password", ""));
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        type(activity, R.id.ce_phone, DEMO_PHONE);
        type(activity, R.id.ce_password, "wrong");
        clickForToast(activity, R.id.tv_login, "密码错误");
    }
}
