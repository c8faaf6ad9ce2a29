/*
 * Robolectric tests of the identity-verification screen for a freshly registered and logged-in
 * user. Name, ID number and two ID photos are entered, the submit button uploads them, and the
 * server's user record is read back to confirm the stored values. One test recreates the screen
 * while the photo picker is open, to check that the pending pick still lands in the front-photo
 * slot.
 */
package com.raldetix.chetingtianxia.ui.login;

import static com.raldetix.chetingtianxia.AppTestSupport.click;
import static com.raldetix.chetingtianxia.AppTestSupport.clickForToast;
import static com.raldetix.chetingtianxia.AppTestSupport.login;
import static com.raldetix.chetingtianxia.AppTestSupport.newUser;
import static com.raldetix.chetingtianxia.AppTestSupport.pickImage;
import static com.raldetix.chetingtianxia.AppTestSupport.post;
import static com.raldetix.chetingtianxia.AppTestSupport.type;
import static com.raldetix.chetingtianxia.AppTestSupport.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PersonaldataActivityTest {
    private PersonaldataActivity activity;

    @Before
    public void setUp() {
        String phone = newUser("123456");
        login(phone, "123456");
        // Built after login, so the screen runs with the new user's id already stored.
        activity = Robolectric.buildActivity(PersonaldataActivity.class).setup().get();
    }

    @Test
    public void verifiesWithNameNumberAndBothPhotos() throws Exception {
        type(activity, R.id.cd_name, "张三");
        type(activity, R.id.cd_identity, "33010219900101123X");
        pickImage(activity, R.id.iv_identity_1, "front");
        pickImage(activity, R.id.iv_identity_2, "back");
        click(activity, R.id.tv_push);
        Intent next = waitForStart(activity);
        assertEquals(CarmanageActivity.class.getName(), next.getComponent().getClassName());
        // A successful verification moves on to the car list with "status" "0", unlike the "1" the
        // car tests use when they open that screen directly.
        assertEquals("0", next.getStringExtra("status"));
        JsonObject info = JsonParser.parseString(post("selectAppUserInfo", "userId", (String) SPUtils.get("userId", "")))
                .getAsJsonObject().getAsJsonObject("body");
        assertEquals("1", info.get("isAuth").getAsString());
        assertEquals("张三", info.get("idName").getAsString());
        // The stored photo URLs are fetched and must serve back the exact text given to pickImage,
        // so the upload carries the file contents and keeps front and back apart.
        assertEquals("front", read(info.get("idCardFront").getAsString()));
        assertEquals("back", read(info.get("idCardBack").getAsString()));
    }

    @Test
    public void emptyNameIsAskedFor() {
        clickForToast(activity, R.id.tv_push, "请输入姓名");
    }

    @Test
    public void frontPhotoPickedWhileTheScreenWasRecreatedStaysTheFront() throws Exception {
        ActivityController<PersonaldataActivity> first = Robolectric.buildActivity(PersonaldataActivity.class).setup();
        click(first.get(), R.id.iv_identity_1);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gallery).performClick();
        shadowOf(first.get()).getNextStartedActivity(); // the gallery, answered below to the recreated screen
        Bundle state = new Bundle();
        // Saves the first screen's state and then destroys it, as the system does when it reclaims
        // an activity that is under another one; the result below goes only to the screen rebuilt
        // from that state.
        first.saveInstanceState(state).pause().stop().destroy();
        activity = Robolectric.buildActivity(PersonaldataActivity.class).setup(state).get();
        File front = File.createTempFile("front", ".jpg", activity.getCacheDir());
        // The result carries only a file path, so the rebuilt screen can tell that it was the
        // front photo only from what it restored out of the saved state.
        shadowOf(activity).callOnActivityResult(PersonaldataActivity.REQUEST_CODE, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(front.getPath()))));
        type(activity, R.id.cd_name, "李四");
        type(activity, R.id.cd_identity, "330102199001011234");
        pickImage(activity, R.id.iv_identity_2, "back");
        click(activity, R.id.tv_push);
        // Reaching the car list here is the test's evidence that the result above filled the front
        // slot and the later pick filled the back one.
        assertEquals(CarmanageActivity.class.getName(), waitForStart(activity).getComponent().getClassName());
    }

    /**
     * Opens the URL, reads the whole body and decodes it as UTF-8; try-with-resources closes the
     * stream even when reading fails.
     */
    private static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
