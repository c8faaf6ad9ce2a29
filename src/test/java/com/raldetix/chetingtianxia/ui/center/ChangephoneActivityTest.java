/*
 * Covers changing the bound phone number in two steps. The old number is first verified with an
 * SMS code, then a new number is entered with its own code. sendCode taps the send button, expects
 * the success toast, then reads the code issued for that phone and category through smsCode. A
 * wrong code must show the server's error toast before the real code is accepted. At the end the
 * new number logs in with the unchanged password.
 */
package com.raldetix.chetingtianxia.ui.center;

import static com.raldetix.chetingtianxia.AppTestSupport.click;
import static com.raldetix.chetingtianxia.AppTestSupport.clickForToast;
import static com.raldetix.chetingtianxia.AppTestSupport.login;
import static com.raldetix.chetingtianxia.AppTestSupport.newPhone;
import static com.raldetix.chetingtianxia.AppTestSupport.newUser;
import static com.raldetix.chetingtianxia.AppTestSupport.open;
import static com.raldetix.chetingtianxia.AppTestSupport.smsCode;
import static com.raldetix.chetingtianxia.AppTestSupport.type;
import static com.raldetix.chetingtianxia.AppTestSupport.waitForStart;

import android.app.Activity;
import android.content.Intent;

import com.raldetix.chetingtianxia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangephoneActivityTest {
    @Test
    public void wrongCodeShowsTheServerMessageThenTheNewNumberLogsIn() {
        String phone = newUser("123456");
        login(phone, "123456");
        SecuritySettingsActivity security = Robolectric.buildActivity(SecuritySettingsActivity.class,
                new Intent().putExtra("phone", phone)).setup().get();
        click(security, R.id.ll_changephone);
        ChangephoneActivity old = open(ChangephoneActivity.class, waitForStart(security));
        // The old number's code is read with category "3" and the new number's with "4" below;
        // each must match what the screen requests.
        String code = sendCode(old, phone, "3");
        // A one-digit "0" is typed so it cannot match the issued code, and the toast must carry
        // the server's message.
        type(old, R.id.ce_inputcode, "0");
        clickForToast(old, R.id.tv_sure, "验证码错误");
        type(old, R.id.ce_inputcode, code);
        click(old, R.id.tv_sure);
        ChangeNewphoneActivity fresh = open(ChangeNewphoneActivity.class, waitForStart(old));

        String number = newPhone();
        type(fresh, R.id.ce_inputphone, number);
        type(fresh, R.id.ce_inputcode, sendCode(fresh, number, "4"));
        clickForToast(fresh, R.id.tv_sure, "修改成功");
        login(number, "123456");
    }

    /**
     * The success toast is awaited first, so smsCode runs only after the screen has sent its
     * request.
     */
    private static String sendCode(Activity activity, String phone, String category) {
        clickForToast(activity, R.id.tv_sendcode, "发送成功");
        return smsCode(phone, category);
    }
}
