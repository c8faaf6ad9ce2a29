/*
 * Drives the membership screen: loading its rows, picking a car, tapping a membership banner page
 * and paying for it. open builds the activity and waits for rows. pickCar goes through
 * SelectcarActivity with pickRow and waits for rows again. tapPage moves the banner's ViewPager
 * page by page until a page's time label reads "/" plus the membership name, then clicks it.
 * balance reads the server balance for the stored userId. The tests check the pay intent and
 * wallet debit, the held-memberships screen, switching while a membership is already held, and the
 * prompt to pick a car.
 */
package com.raldetix.chetingtianxia.ui.center;

import static com.raldetix.chetingtianxia.AppTestSupport.DEMO_PASSWORD;
import static com.raldetix.chetingtianxia.AppTestSupport.DEMO_PHONE;
import static com.raldetix.chetingtianxia.AppTestSupport.click;
import static com.raldetix.chetingtianxia.AppTestSupport.clickForToast;
import static com.raldetix.chetingtianxia.AppTestSupport.clickInDialog;
import static com.raldetix.chetingtianxia.AppTestSupport.clickInRow;
import static com.raldetix.chetingtianxia.AppTestSupport.expectToast;
import static com.raldetix.chetingtianxia.AppTestSupport.login;
import static com.raldetix.chetingtianxia.AppTestSupport.newCar;
import static com.raldetix.chetingtianxia.AppTestSupport.newUser;
import static com.raldetix.chetingtianxia.AppTestSupport.pickRow;
import static com.raldetix.chetingtianxia.AppTestSupport.post;
import static com.raldetix.chetingtianxia.AppTestSupport.select;
import static com.raldetix.chetingtianxia.AppTestSupport.waitForStart;
import static com.raldetix.chetingtianxia.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.ui.home.AdvertisingActivity;
import com.raldetix.chetingtianxia.ui.nearby.SelectcarActivity;
import com.raldetix.chetingtianxia.ui.pay.PayActivity;
import com.raldetix.chetingtianxia.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class StopcarManageActivityTest {

    /**
     * Returns only once the recycler has at least one row, so callers can tap rows or banner pages
     * straight away.
     */
    private static StopcarManageActivity open() {
        StopcarManageActivity activity = Robolectric.buildActivity(StopcarManageActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.vip_recyclerview);
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        return activity;
    }

    /** Picks a car (a row of the user's cars) on the car screen. */
    private static void pickCar(StopcarManageActivity activity, int row) {
        click(activity, R.id.ll_selectcar);
        pickRow(activity, SelectcarActivity.class, row);
        RecyclerView rows = activity.findViewById(R.id.vip_recyclerview);
        // The rows are awaited again after the car is chosen, before any banner page is tapped.
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);
    }

    /** Taps the banner page of this membership. */
    private static void tapPage(Activity activity, String memberType) {
        // The banner view holds its ViewPager as the first child; a different layout there makes
        // this cast throw.
        ViewPager pager = (ViewPager) ((ViewGroup) activity.findViewById(R.id.mzbanner)).getChildAt(0);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // The ViewPager only keeps pages near the current item attached, so each index is made
            // current, without animation, before its children are searched.
            pager.setCurrentItem(i, false);
            // Several pages may be attached at once and child order need not follow i, so each
            // child is matched by its label.
            for (int c = 0; c < pager.getChildCount(); c++) {
                View page = pager.getChildAt(c);
                if (("/" + memberType).contentEquals(((TextView) page.findViewById(R.id.tv_time)).getText())) {
                    page.performClick();
                    // Idling the main looper runs work the click posted, such as starting an
                    // activity or showing a dialog, before the caller checks for it.
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        fail("no page " + memberType);
    }

    private static String balance() {
        // The balance is read as a string and turned into BigDecimal by callers, so decimal sums
        // stay exact.
        return select("selectAppUserInfo", "userId", (String) SPUtils.get("userId", "")).get("balance").getAsString();
    }

    @Test
    public void membershipPaidFromTheWalletShowsAmongMyMemberships() {
        login(DEMO_PHONE, DEMO_PASSWORD);
        // Kept as BigDecimal for exact subtraction: for example, 100.00 minus 19.90 gives 80.10,
        // and toPlainString yields "80.10".
        BigDecimal before = new BigDecimal(balance());
        StopcarManageActivity activity = open();
        pickCar(activity, 0);
        tapPage(activity, "白银会员");
        Intent intent = waitForStart(activity);
        assertEquals("M1", intent.getStringExtra("id"));
        assertEquals("浙A12345", intent.getStringExtra("card"));
        // The pay intent must carry the membership id, the picked car's plate and the statu value
        // "4".
        assertEquals("4", intent.getStringExtra("statu"));
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        clickForToast(pay, R.id.tv_pay, "支付成功");
        // The wallet must drop by exactly 19.90, compared as plain strings, so the scale of both
        // values has to agree.
        assertEquals(before.subtract(new BigDecimal("19.90")).toPlainString(), balance());
        View held = activity.findViewById(R.id.vip_haveopened);
        // The held-memberships entry is expected to appear only after the purchase is reflected.
        waitUntil(() -> held.getVisibility() == View.VISIBLE);
        click(activity, R.id.vip_haveopened);
        ViphaveopenedActivity mine = Robolectric.buildActivity(ViphaveopenedActivity.class, waitForStart(activity)).setup().get();
        RecyclerView rows = mine.findViewById(R.id.vip_recyclerview);
        // Exactly two held memberships are expected for the demo user at this point.
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        tapPage(mine, "白银会员");
        // Tapping a held membership there must close that screen.
        assertTrue(mine.isFinishing());
    }

    @Test
    public void switchingPaysForTheTappedMembership() {
        login(DEMO_PHONE, DEMO_PASSWORD);
        String userId = (String) SPUtils.get("userId", "");
        // Car 0 is given membership M1 directly on the server, while newCar adds a second car that
        // holds none.
        post("doPayMember", "userId", userId, "memberId", "M1", "carNumber", "浙A12345", "payType", "3");
        String other = newCar();
        // The finally block deletes the added car even when an assertion fails, so later tests see
        // the demo user's original cars.
        try {
            StopcarManageActivity activity = open();
            // Car 1 holds no membership, so tapping the gold page goes straight to payment for M2.
            pickCar(activity, 1);
            tapPage(activity, "黄金会员");
            assertEquals("M2", waitForStart(activity).getStringExtra("id"));
            pickCar(activity, 0);
            tapPage(activity, "黄金会员");
            // Car 0 already holds M1, so a confirmation dialog comes first, and payment for M2
            // starts only after it is confirmed.
            clickInDialog(R.id.dcu_tv_confirm);
            assertEquals("M2", waitForStart(activity).getStringExtra("id"));
        } finally {
            post("insertDeleteCarManagement", "userId", userId, "category", "2", "plateNumber", other);
        }
    }

    @Test
    public void equityRowOpensItsOwnLinkAndPagesAskForACar() {
        // A fresh user with no car chosen, so a banner tap below must ask for a car.
        login(newUser("123456"), "123456");
        StopcarManageActivity activity = open();
        clickInRow(activity.findViewById(R.id.vip_recyclerview), 1, R.id.ll_banner);
        Intent web = waitForStart(activity);
        assertEquals(AdvertisingActivity.class.getName(), web.getComponent().getClassName());
        // The expected link is the second equity entry of the first category on the server,
        // matching the tapped row 1.
        String link = select("memberCategorySelectAll", "userId", (String) SPUtils.get("userId", "")).getAsJsonArray("list")
                .get(0).getAsJsonObject().getAsJsonArray("equity").get(1).getAsJsonObject().get("link").getAsString();
        assertEquals(link, web.getStringExtra("advertisingLink"));
        // Clearing earlier toasts keeps expectToast from matching one shown before the tap.
        ShadowToast.reset();
        tapPage(activity, "白银会员");
        expectToast("请选择车辆");
    }
}
