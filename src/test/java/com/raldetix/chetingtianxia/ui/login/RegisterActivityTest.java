/*
 * Robolectric tests of the one screen that serves both registration and password reset, each
 * reached from the login screen through a different view. A test types a phone, requests an SMS
 * code, fills the code and the password twice, then submits. On success the screen starts the
 * login screen, where the new credentials are used and the home page must follow.
 */
package com.raldetix.chetingtianxia.ui.login;

import static com.raldetix.chetingtianxia.AppTestSupport.click;
import static com.raldetix.chetingtianxia.AppTestSupport.clickForToast;
import static com.raldetix.chetingtianxia.AppTestSupport.newPhone;
import static com.raldetix.chetingtianxia.AppTestSupport.newUser;
import static com.raldetix.chetingtianxia.AppTestSupport.smsCode;
import static com.raldetix.chetingtianxia.AppTestSupport.type;
import static com.raldetix.chetingtianxia.AppTestSupport.waitForStart;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.ui.home.HomePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /** Opens the register screen from the login screen through the given view. */
    private static RegisterActivity open(int id) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, id);
        // Building from the intent the login screen started carries over whatever that screen put
        // on it, which is how the same screen comes up as register or as reset in the tests below.
        return Robolectric.buildActivity(RegisterActivity.class, waitForStart(login)).setup().get();
    }

    private static void sendCode(RegisterActivity activity, String phone) {
        type(activity, R.id.ce_phone, phone);
        // The send-success toast confirms that the server accepted the code request before the
        // code is looked up or typed.
        clickForToast(activity, R.id.tv_sendcode, "发送成功");
    }

    private static void fill(RegisterActivity activity, String code, String password) {
        type(activity, R.id.ce_code, code);
        type(activity, R.id.ce_password, password);
        // The same password goes into both password fields, so the two always match in these
        // tests.
        type(activity, R.id.ce_againsetpassword, password);
    }

    /** Logs in on the login screen the given intent opens and checks that the home page follows. */
    private static void logIn(Intent toLogin, String phone, String password) {
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        type(login, R.id.ce_phone, phone);
        type(login, R.id.ce_password, password);
        click(login, R.id.tv_login);
        assertEquals(HomePageActivity.class.getName(), waitForStart(login).getComponent().getClassName());
    }

    @Test
    public void registerWithTheSmsCodeThenLogIn() {
        RegisterActivity activity = open(R.id.tv_register);
        String phone = newPhone();
        sendCode(activity, phone);
        // smsCode fetches the code issued for this phone; its second argument is "1" here and "2"
        // in the reset test.
        fill(activity, smsCode(phone, "1"), "pw1234");
        ((CheckBox) activity.findViewById(R.id.rb_register)).setChecked(true);
        clickForToast(activity, R.id.tv_next, "注册成功");
        logIn(waitForStart(activity), phone, "pw1234");
    }

    @Test
    public void registerChecksFieldsAgreementAndCode() {
        RegisterActivity activity = open(R.id.tv_register);
        sendCode(activity, newPhone());
        // The checks run in a fixed order: an empty code is refused first, then the unticked
        // agreement box, and only with both in place does the server reject the wrong code
        // "000000".
        clickForToast(activity, R.id.tv_next, "请输入验证码");
        fill(activity, "000000", "pw1234");
        clickForToast(activity, R.id.tv_next, "请勾选用户服务协议");
        ((CheckBox) activity.findViewById(R.id.rb_register)).setChecked(true);
        clickForToast(activity, R.id.tv_next, "验证码错误");
    }

    @Test
    public void resetPasswordWithTheSmsCodeThenLogInWithTheNewOne() {
        String phone = newUser("old123");
        // ll_register opens the same screen titled for password reset, and on this path no
        // agreement box is ticked before submitting.
        RegisterActivity activity = open(R.id.ll_register);
        assertEquals("忘记密码", ((TextView) activity.findViewById(R.id.tv_base_center_titlebar)).getText().toString());
        sendCode(activity, phone);
        fill(activity, smsCode(phone, "2"), "new123");
        clickForToast(activity, R.id.tv_next, "密码重置成功");
        logIn(waitForStart(activity), phone, "new123");
    }
}
