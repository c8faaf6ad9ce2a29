/*
 * Checks that the certification screen shows real-name data already stored on the server for the
 * logged-in user. A fresh user is created and logged in, and the name, ID number and both card
 * image links are posted straight to the realNameAuthentication endpoint. The activity is then
 * built, and the test waits for both text fields to show the posted values.
 */
package com.raldetix.chetingtianxia.ui.center;

import static com.raldetix.chetingtianxia.AppTestSupport.login;
import static com.raldetix.chetingtianxia.AppTestSupport.newUser;
import static com.raldetix.chetingtianxia.AppTestSupport.post;
import static com.raldetix.chetingtianxia.AppTestSupport.waitUntil;

import android.widget.TextView;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CertificationActivityTest {
    @Test
    public void showsTheStoredVerification() {
        String phone = newUser("123456");
        login(phone, "123456");
        // The userId comes from SPUtils, where the login call above stores it, so this post has to
        // come after login.
        post("realNameAuthentication", "userId", (String) SPUtils.get("userId", ""), "idName", "李四", "idNumber", "330102199001011234",
                "idCardFront", "http://parking.example:8080/files/front.jpg", "idCardBack", "http://parking.example:8080/files/back.jpg");
        CertificationActivity activity = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.cd_name);
        // The field is expected to fill only after setup returns, so the check goes through
        // waitUntil instead of a direct assert.
        waitUntil(() -> "李四".contentEquals(name.getText()));
        waitUntil(() -> "330102199001011234".contentEquals(((TextView) activity.findViewById(R.id.cd_identity)).getText()));
    }
}
