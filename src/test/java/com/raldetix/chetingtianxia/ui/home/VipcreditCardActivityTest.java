/*
 * Buys a lot's pass for a user's car. The pass screen is built with a park id and name, the car is
 * chosen through the car picker, and submitting must start the payment screen with the pass id,
 * the plate and the price. A new user with one fresh car is set up first, so row 0 in the picker
 * is that car.
 */
package com.raldetix.chetingtianxia.ui.home;

import static com.raldetix.chetingtianxia.AppTestSupport.click;
import static com.raldetix.chetingtianxia.AppTestSupport.clickForToast;
import static com.raldetix.chetingtianxia.AppTestSupport.login;
import static com.raldetix.chetingtianxia.AppTestSupport.newCar;
import static com.raldetix.chetingtianxia.AppTestSupport.newUser;
import static com.raldetix.chetingtianxia.AppTestSupport.pickRow;
import static com.raldetix.chetingtianxia.AppTestSupport.waitForStart;
import static com.raldetix.chetingtianxia.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.ui.nearby.SelectcarActivity;
import com.raldetix.chetingtianxia.ui.pay.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VipcreditCardActivityTest {

    @Test
    public void pickACarAndPayForTheLotsPass() {
        login(newUser("123456"), "123456");
        String plate = newCar();
        Intent intent = new Intent().putExtra("id", "P001").putExtra("name", "武林广场地下停车场");
        VipcreditCardActivity activity = Robolectric.buildActivity(VipcreditCardActivity.class, intent).setup().get();
        // The pager is the first child of BannerView; the test waits until it has an adapter and
        // the lot name is shown, then expects two passes.
        ViewPager passes = (ViewPager) ((ViewGroup) activity.findViewById(R.id.BannerView)).getChildAt(0);
        waitUntil(() -> passes.getAdapter() != null && ((TextView) activity.findViewById(R.id.tv_name)).getText().length() > 0);
        assertEquals(2, passes.getAdapter().getCount());
        // Submitting before a car is chosen only shows the choose-car toast.
        clickForToast(activity, R.id.tv_push, "请选择车辆");

        click(activity, R.id.ll_changecar);
        pickRow(activity, SelectcarActivity.class, 0);
        // The plate the picker hands back must appear on the screen before paying.
        assertEquals(plate, ((TextView) activity.findViewById(R.id.tv_carnumber)).getText().toString());
        click(activity, R.id.tv_push);
        Intent pay = waitForStart(activity);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The payment extras carry the status "1", the pass id, the picked plate and the price
        // written with two decimals.
        assertEquals("1", pay.getStringExtra("statu"));
        assertEquals("SM0011", pay.getStringExtra("id"));
        assertEquals(plate, pay.getStringExtra("card"));
        assertEquals("600.00", pay.getStringExtra("price"));
    }
}
