/*
 * Logs in a fresh user and sets nickname, contact phone, gender, birthday and head image on the
 * profile screen. It then polls the backend's user info until all of them are stored and checks
 * that the head image URL returns the picked file's bytes. Finally it reopens the screen and
 * checks that the stored values are shown. open waits for the profile to load, info reads the body
 * of selectAppUserInfo, and views flattens a dialog's view tree so the test can find options by
 * their text.
 */
package com.raldetix.chetingtianxia.ui.center;

import static com.raldetix.chetingtianxia.AppTestSupport.click;
import static com.raldetix.chetingtianxia.AppTestSupport.login;
import static com.raldetix.chetingtianxia.AppTestSupport.newPhone;
import static com.raldetix.chetingtianxia.AppTestSupport.newUser;
import static com.raldetix.chetingtianxia.AppTestSupport.pickImage;
import static com.raldetix.chetingtianxia.AppTestSupport.post;
import static com.raldetix.chetingtianxia.AppTestSupport.type;
import static com.raldetix.chetingtianxia.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CenterInformationActivityTest {
    @Test
    public void savesEachFieldAndShowsThemOnReopening() throws Exception {
        login(newUser("123456"), "123456");
        // open returns only once the nickname has loaded, so values typed now are not replaced by
        // the screen's own load landing later.
        CenterInformationActivity activity = open();
        String contact = newPhone();
        type(activity, R.id.ce_nickname, "小王");
        type(activity, R.id.tv_phone, contact);
        click(activity, R.id.ll_sex);
        // Finds the option by its shown text, since the test looks up no ids inside the gender
        // dialog.
        for (View v : views(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (v instanceof TextView && "男".contentEquals(((TextView) v).getText())) v.performClick();
        }
        click(activity, R.id.ll_birthday);
        List<View> picker = views(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Sets the NumberPickers in view-tree order; the backend is then expected to hold the date
        // as 1990-05-20.
        int[] date = {1990, 5, 20};
        int i = 0;
        for (View v : picker) {
            if (v instanceof NumberPicker) ((NumberPicker) v).setValue(date[i++]);
        }
        for (View v : picker) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) v.performClick();
        }
        pickImage(activity, R.id.cl_head, "head");
        String userId = (String) SPUtils.get("userId", "");
        // Polls the backend on every pass; the contains check needs the four fields adjacent and
        // in this order in the JSON.
        waitUntil(() -> info(userId).get("headPortrait").getAsString().length() > 0 && info(userId).toString().contains(
                "\"nickname\":\"小王\",\"phoneNumber\":\"" + contact + "\",\"gender\":\"男\",\"birthday\":\"1990-05-20\""));
        try (InputStream in = new URL(info(userId).get("headPortrait").getAsString()).openStream()) {
            assertEquals("head", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }

        // A second instance loads from the backend, so matching values show that they were stored,
        // not just left in the first screen.
        CenterInformationActivity again = open();
        assertEquals("小王", text(again, R.id.ce_nickname));
        assertEquals(contact, text(again, R.id.tv_phone));
        assertEquals("男", text(again, R.id.tv_sex));
        assertEquals("1990-05-20", text(again, R.id.tv_birthday));
    }

    private static CenterInformationActivity open() {
        CenterInformationActivity activity = Robolectric.buildActivity(CenterInformationActivity.class).setup().get();
        waitUntil(() -> text(activity, R.id.ce_nickname).length() > 0);
        return activity;
    }

    private static String text(CenterInformationActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static JsonObject info(String userId) {
        return JsonParser.parseString(post("selectAppUserInfo", "userId", userId)).getAsJsonObject().getAsJsonObject("body");
    }

    /**
     * Pre-order: the root comes first, then each child's whole subtree; a view that is not a
     * ViewGroup yields a list of just itself.
     */
    private static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            all.addAll(views(((ViewGroup) root).getChildAt(i)));
        }
        return all;
    }
}
