/*
 * Robolectric tests of the car list screen and the plate-entry screen, run against the app's
 * server for a user created and logged in before each test. Cars are bound on the server through
 * newCar or typed on the plate keyboard. The list is then polled until the row appears, and an
 * unbind is checked by reading the user's record back from the server.
 */
package com.raldetix.chetingtianxia.ui.login;

import static com.raldetix.chetingtianxia.AppTestSupport.click;
import static com.raldetix.chetingtianxia.AppTestSupport.clickForToast;
import static com.raldetix.chetingtianxia.AppTestSupport.login;
import static com.raldetix.chetingtianxia.AppTestSupport.newCar;
import static com.raldetix.chetingtianxia.AppTestSupport.newPhone;
import static com.raldetix.chetingtianxia.AppTestSupport.newUser;
import static com.raldetix.chetingtianxia.AppTestSupport.open;
import static com.raldetix.chetingtianxia.AppTestSupport.post;
import static com.raldetix.chetingtianxia.AppTestSupport.waitForStart;
import static com.raldetix.chetingtianxia.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.parkingwang.keyboard.view.InputView;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CarmanageActivityTest {
    @Before
    public void setUp() {
        login(newUser("123456"), "123456");
    }

    /**
     * Builds the list screen with the "status" extra set to "1" and drives it through setup, so
     * each call yields a resumed screen.
     */
    private ActivityController<CarmanageActivity> carmanage() {
        return Robolectric.buildActivity(CarmanageActivity.class, new Intent().putExtra("status", "1")).setup();
    }

    @Test
    public void listsMyCarAndUnbindsIt() {
        String plate = newCar();
        CarmanageActivity activity = carmanage().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The list fills asynchronously from the server, so the test polls until the single bound
        // car is there instead of reading the row right away.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(plate, ((TextView) activity.findViewById(R.id.tv_carnumber)).getText().toString());
        clickForToast(activity, R.id.tv_unboundcar, "解绑成功");
        // Reads the user record straight from the server, so the check passes only if the unbind
        // reached it and not just the screen.
        assertTrue(post("selectAppUserInfo", "userId", (String) SPUtils.get("userId", "")).contains("\"carList\":[]"));
    }

    @Test
    public void addsACarTypedOnThePlateKeyboard() {
        ActivityController<CarmanageActivity> controller = carmanage();
        CarmanageActivity activity = controller.get();
        waitUntil(() -> activity.findViewById(R.id.ll_addcar).isShown());
        click(activity, R.id.ll_addcar);
        AddcarActivity add = open(AddcarActivity.class, waitForStart(activity));
        // The plate is "浙C" followed by newPhone() from index 6 on, so its tail follows each newly
        // generated number.
        String plate = "浙C" + newPhone().substring(6);
        ((InputView) add.findViewById(R.id.iv_keyboard)).updateNumber(plate);
        click(add, R.id.tv_over);
        waitUntil(add::isFinishing);
        // Pausing and resuming the list screen stands in for coming back to it from the add
        // screen; the row count below is expected to change only after this.
        controller.pause().resume();
        waitUntil(() -> ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 1);
        assertEquals(plate, ((TextView) activity.findViewById(R.id.tv_carnumber)).getText().toString());
    }

    @Test
    public void incompletePlateIsRefusedAlsoWhenAFullOneWasShortened() {
        // The second updateNumber shortens a complete plate to "浙B1"; the toast shows the screen
        // judges the current, shortened value and not the earlier full one.
        AddcarActivity add = Robolectric.buildActivity(AddcarActivity.class).setup().get();
        ((InputView) add.findViewById(R.id.iv_keyboard)).updateNumber("浙B12345");
        ((InputView) add.findViewById(R.id.iv_keyboard)).updateNumber("浙B1");
        clickForToast(add, R.id.tv_over, "请输入完整车牌号");
    }
}
