/*
 * Robolectric tests of the payment screen against the server, opened as its callers open it: with
 * an order id, a plate, a price and a "statu" code for the kind of order. Wallet payments are
 * checked through the balance read before and after and through the newest wallet entry. Refused
 * Alipay and WeChat payments are checked by confirming that the server holds nothing new. Tests on
 * the shared demo account compare against the balance read at their start, so they do not depend
 * on its starting value.
 */
package com.raldetix.chetingtianxia.ui.pay;

import static com.raldetix.chetingtianxia.AppTestSupport.DEMO_PASSWORD;
import static com.raldetix.chetingtianxia.AppTestSupport.DEMO_PHONE;
import static com.raldetix.chetingtianxia.AppTestSupport.click;
import static com.raldetix.chetingtianxia.AppTestSupport.clickForToast;
import static com.raldetix.chetingtianxia.AppTestSupport.expectToast;
import static com.raldetix.chetingtianxia.AppTestSupport.login;
import static com.raldetix.chetingtianxia.AppTestSupport.newCar;
import static com.raldetix.chetingtianxia.AppTestSupport.newUser;
import static com.raldetix.chetingtianxia.AppTestSupport.select;
import static com.raldetix.chetingtianxia.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    /** The pay screen as the callers open it (UIHelperIntent.gotoPayActivity). */
    private static PayActivity open(String id, String card, String price, String statu) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("id", id).putExtra("card", card).putExtra("price", price).putExtra("statu", statu);
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }

    /**
     * Works only after login, which stores the id in the shared preferences that SPUtils reads.
     */
    private static String userId() {
        return (String) SPUtils.get("userId", "");
    }

    private static String balance() {
        // Returns the balance as the server's string, for example "95.00", so callers compare it
        // with BigDecimal plain strings of the same scale.
        return select("selectAppUserInfo", "userId", userId()).get("balance").getAsString();
    }

    @Test
    public void walletPaysABookingFromTheBalance() {
        login(DEMO_PHONE, DEMO_PASSWORD);
        // The booking time is two hours ahead, formatted to the minute as yyyy-MM-dd HH:mm.
        String time = LocalDateTime.now().plusHours(2).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        JsonObject booking = select("insertAppointmentRecord", "userId", userId(), "parkId", "P001", "plateNumber", "浙A12345",
                "appointmentTime", time, "chargeType", "1");
        BigDecimal before = new BigDecimal(balance());
        PayActivity pay = open(booking.get("id").getAsString(), "", booking.get("payCharge").getAsString(), "3");
        click(pay, R.id.cl_balance);
        clickForToast(pay, R.id.tv_pay, "支付成功");
        assertTrue(pay.isFinishing());
        // The booking is expected to cost 5.00: from a balance of 100.00 the server must then
        // report "95.00", and toPlainString keeps the two decimals so the strings match.
        assertEquals(before.subtract(new BigDecimal("5.00")).toPlainString(), balance());
        // Offset 1 and limit 1 fetch a single wallet entry, which the test takes as the newest.
        JsonObject last = select("selectWalletDetailsList", "userId", userId(), "offset", "1", "limit", "1").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("预约车位-武林广场地下停车场", last.get("remark").getAsString());
    }

    @Test
    public void tooLowABalanceShowsTheServerMessageAndHoldsNothing() {
        login(newUser("123456"), "123456");
        String plate = newCar();
        PayActivity pay = open("SM0011", plate, "600.00", "1");
        clickForToast(pay, R.id.tv_pay, "余额不足，请充值或选择其他支付方式");
        assertFalse(pay.isFinishing());
        // The user's pass for lot P001 still has an empty plate, so the refused payment bound
        // nothing.
        JsonObject pass = select("subplatformMemberSelectAll", "parkingLotId", "P001", "userId", userId()).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("", pass.get("carNumber").getAsString());
    }

    @Test
    public void alipayAnswersUnpaidAndTheRecordStaysOwed() {
        login(newUser("123456"), "123456");
        JsonObject owed = select("selectParkingRecordList", "userId", userId(), "statusQuery", "1", "offset", "1", "limit", "10")
                .getAsJsonArray("list").get(1).getAsJsonObject();
        String id = owed.get("id").getAsString();
        PayActivity pay = open(id, "", owed.get("payCharge").getAsString(), "2");
        click(pay, R.id.cl_alipay);
        clickForToast(pay, R.id.tv_pay, "系统繁忙，请稍后再试"); // the Alipay SDK's answer when its servers can't be reached (their names don't resolve here)
        assertFalse(pay.isFinishing());
        assertEquals("2", select("selectParkingRecordDetail", "id", id).get("status").getAsString());
    }

    @Test
    public void wechatAnswersUnpaidAndNoMembershipIsHeld() {
        login(newUser("123456"), "123456");
        String plate = newCar();
        PayActivity pay = open("M1", plate, "19.90", "4");
        click(pay, R.id.cl_weixin);
        click(pay, R.id.tv_pay);
        // The WeChat attempt closes the screen, yet the server must show no held membership and a
        // balance still at zero.
        waitUntil(pay::isFinishing);
        assertEquals(0, select("memberCategorySelectUserHold", "userId", userId()).getAsJsonArray("list").size());
        assertEquals("0.00", balance());
    }

    @Test
    public void aSecondTapWhileTheFirstPaymentIsUnderwayPaysNothingMore() throws Exception {
        login(DEMO_PHONE, DEMO_PASSWORD);
        BigDecimal before = new BigDecimal(balance());
        PayActivity pay = open("M1", "浙A12345", "19.90", "4"); // the demo car (a new one would stay bound to the shared demo account)
        // Clears earlier toasts so that expectToast below sees only what these taps produce.
        ShadowToast.reset();
        click(pay, R.id.tv_pay);
        click(pay, R.id.tv_pay);
        expectToast("支付成功");
        // Gives a second request time to reach the server, so a double charge would show up in the
        // balance: only one 19.90 may be taken.
        Thread.sleep(500);
        assertEquals(before.subtract(new BigDecimal("19.90")).toPlainString(), balance());
    }
}
