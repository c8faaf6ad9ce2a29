package com.raldetix.chetingtianxia.ui.login;

import static org.junit.Assert.assertEquals;

import com.raldetix.chetingtianxia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void loginWithEmptyPhoneAsksForAccount() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
    }
}
