/*
 * Robolectric tests of the lot error-report screen. A report takes a type, text and photos, and
 * the photos come from the image selector, opened through a popup. Submitting uploads the photos
 * and stores the report on the server, and the test then lists the user's reports to check what
 * was saved.
 */
package com.raldetix.chetingtianxia.ui.nearby;

import static com.raldetix.chetingtianxia.AppTestSupport.click;
import static com.raldetix.chetingtianxia.AppTestSupport.clickForToast;
import static com.raldetix.chetingtianxia.AppTestSupport.login;
import static com.raldetix.chetingtianxia.AppTestSupport.newUser;
import static com.raldetix.chetingtianxia.AppTestSupport.post;
import static com.raldetix.chetingtianxia.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ErrorActivityTest {
    /**
     * Opens the report screen with the lot id P001 and the lot's name, the two extras the detail
     * screen passes.
     */
    private ErrorActivity open() {
        Intent intent = new Intent().putExtra("carname", "武林广场地下停车场").putExtra("parkId", "P001");
        return Robolectric.buildActivity(ErrorActivity.class, intent).setup().get();
    }

    @Test
    public void reportWithPhotosIsUploadedAndStored() throws Exception {
        login(newUser("123456"), "123456");
        ErrorActivity activity = open();
        click(activity, R.id.ll_radio_3);
        RecyclerView photos = activity.findViewById(R.id.recyclerview);
        ((ViewGroup) photos.getChildAt(0)).getChildAt(0).performClick();
        shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gallery).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        // Writes two small files whose third byte is the loop index, so their contents differ.
        for (int i = 0; i < 2; i++) {
            File f = new File(activity.getCacheDir(), "photo" + i + ".jpg");
            Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) i});
            paths.add(f.getAbsolutePath());
        }
        // The selection goes back through the intent that was started for result, so it reaches
        // the screen's result handler with the matching request.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        type(activity, R.id.ce_content, "入口已封闭");
        clickForToast(activity, R.id.tv_sure, "提交成功");
        assertTrue(activity.isFinishing());

        JsonObject answer = JsonParser.parseString(post("errorInquirySelectAll", "userId", (String) SPUtils.get("userId", ""))).getAsJsonObject();
        JsonArray reports = answer.getAsJsonObject("body").getAsJsonArray("list");
        // Two entries are expected for this user after the one submission with two photos; the
        // first is checked field by field.
        assertEquals(2, reports.size());
        JsonObject report = reports.get(0).getAsJsonObject();
        assertEquals("P001", report.get("parkingLotId").getAsString());
        // The stored type is the label text of the third option, which the test clicked.
        assertEquals(((android.widget.TextView) activity.findViewById(R.id.tv_3)).getText().toString(), report.get("errorType").getAsString());
        assertEquals("入口已封闭", report.get("content").getAsString());
        // The picture field holds a server file URL and not the local path that was picked.
        assertTrue(report.get("picture").getAsString().startsWith("http://parking.example:8080/files/"));
    }

    @Test
    public void reportWithoutPhotoAsksForOne() {
        ErrorActivity activity = open();
        click(activity, R.id.ll_radio_1);
        type(activity, R.id.ce_content, "入口已封闭");
        clickForToast(activity, R.id.tv_sure, "请选择图片");
    }
}
