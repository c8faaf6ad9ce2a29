/*
 * Robolectric test of booking from a lot's detail screen through to payment. A fresh user with one
 * bound car opens lot P001, picks an end time, a hold option and the car, then submits. The
 * started payment intent and the payment screen are checked for the chosen price, and paying from
 * the new user's wallet is refused.
 */
package com.raldetix.chetingtianxia.ui.nearby;

import static com.raldetix.chetingtianxia.AppTestSupport.click;
import static com.raldetix.chetingtianxia.AppTestSupport.clickForToast;
import static com.raldetix.chetingtianxia.AppTestSupport.login;
import static com.raldetix.chetingtianxia.AppTestSupport.newCar;
import static com.raldetix.chetingtianxia.AppTestSupport.newUser;
import static com.raldetix.chetingtianxia.AppTestSupport.pickRow;
import static com.raldetix.chetingtianxia.AppTestSupport.waitForStart;
import static com.raldetix.chetingtianxia.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.ui.pay.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BookingspaceActivityTest {

    @Test
    public void bookingFromTheDetailGoesOnToPay() {
        login(newUser("123456"), "123456");
        String plate = newCar();
        Intent detail = new Intent().putExtra("parkId", "P001").putExtra("distance", "350")
                .putExtra("LongitudeAndLatitude", "120.1636,30.2767");
        NearbydatalisActivity lot = Robolectric.buildActivity(NearbydatalisActivity.class, detail).setup().get();
        // The lot name arrives from the server, so the test waits for it before pressing book,
        // since the detail buttons act only once the detail has loaded.
        waitUntil(() -> ((TextView) lot.findViewById(R.id.tv_site)).getText().length() > 0);
        click(lot, R.id.tv_predetermine);
        BookingspaceActivity activity = Robolectric.buildActivity(BookingspaceActivity.class, waitForStart(lot)).setup().get();

        click(activity, R.id.ll_selecttime);
        // The time picker is reached by position in the dialog's view tree: the content root's
        // first child, then the sheet, whose child 1 holds the hour and minute pickers and whose
        // child 0 confirms; a layout change breaks these indices.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup sheet = (ViewGroup) picker.getChildAt(0);
        ((NumberPicker) ((ViewGroup) sheet.getChildAt(1)).getChildAt(0)).setValue(23);
        ((NumberPicker) ((ViewGroup) sheet.getChildAt(1)).getChildAt(1)).setValue(59);
        sheet.getChildAt(0).performClick();
        assertTrue(((TextView) activity.findViewById(R.id.tv_time)).getText().toString().endsWith(" 23:59"));
        click(activity, R.id.ll_selectmoney);
        pickRow(activity, SelectmoneyActivity.class, 1);
        // Row 1 of the price list is the 60-minute hold for 8 yuan, the same amount that later
        // reaches the payment screen as "8.00".
        assertEquals("保留60分钟 8元", ((TextView) activity.findViewById(R.id.tv_money)).getText().toString());
        // Submitting without a car is refused with a toast and leaves the screen open for the car
        // pick below.
        clickForToast(activity, R.id.tv_over, "请选择车辆");
        click(activity, R.id.ll_selectcar);
        pickRow(activity, SelectcarActivity.class, 0);
        assertEquals(plate, ((TextView) activity.findViewById(R.id.tv_carnumber)).getText().toString());

        click(activity, R.id.tv_over);
        Intent pay = waitForStart(activity);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // "statu" "3" is the code PayActivityTest also passes when it pays a booking.
        assertEquals("3", pay.getStringExtra("statu"));
        assertEquals("8.00", pay.getStringExtra("price"));
        PayActivity payment = Robolectric.buildActivity(PayActivity.class, pay).setup().get();
        assertEquals("8.00", ((TextView) payment.findViewById(R.id.tv_amount_money)).getText().toString());
        clickForToast(payment, R.id.tv_pay, "余额不足，请充值或选择其他支付方式");
    }
}
