/*
 * Checks the wallet screen and its all-details list. For the demo user, the shown balance and
 * recent details must match what selectAppUserInfo and selectWalletDetailsList return. The
 * all-details list is paged until it holds every detail, and the coupon screen is opened. Other
 * tests check that income rows never show red after rows are recycled, and that the wallet's
 * recent list grows from five to ten on load-more. The last two check that refresh and load-more
 * each ask again after an empty answer for a new user.
 */
package com.raldetix.chetingtianxia.ui.center.wallet;

import static com.raldetix.chetingtianxia.AppTestSupport.DEMO_PASSWORD;
import static com.raldetix.chetingtianxia.AppTestSupport.DEMO_PHONE;
import static com.raldetix.chetingtianxia.AppTestSupport.click;
import static com.raldetix.chetingtianxia.AppTestSupport.expectToast;
import static com.raldetix.chetingtianxia.AppTestSupport.login;
import static com.raldetix.chetingtianxia.AppTestSupport.newUser;
import static com.raldetix.chetingtianxia.AppTestSupport.open;
import static com.raldetix.chetingtianxia.AppTestSupport.select;
import static com.raldetix.chetingtianxia.AppTestSupport.waitForStart;
import static com.raldetix.chetingtianxia.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MywalletActivityTest {

    @Test
    public void walletShowsBalanceRecentDetailsAndOpensAllDetailsAndCoupons() {
        login(DEMO_PHONE, DEMO_PASSWORD);
        String userId = (String) SPUtils.get("userId", "");
        String balance = select("selectAppUserInfo", "userId", userId).get("balance").getAsString();
        // One request for up to 100 details gives the total that the paging loop below works
        // toward, in the same order the screens use.
        JsonArray details = select("selectWalletDetailsList", "userId", userId, "offset", "1", "limit", "100").getAsJsonArray("list");
        MywalletActivity wallet = Robolectric.buildActivity(MywalletActivity.class).setup().get();
        TextView shown = wallet.findViewById(R.id.tv_walletbalance);
        waitUntil(() -> balance.contentEquals(shown.getText()));
        RecyclerView recent = wallet.findViewById(R.id.recyclerview);
        // The wallet screen is expected to show five recent details.
        waitUntil(() -> recent.getAdapter().getItemCount() == 5);
        // The adapter count can change before layout makes the row views, so child views are
        // awaited before one is read.
        waitUntil(() -> recent.getChildCount() > 0);
        // The first row's name must equal the first detail's remark, so both lists share the
        // server's order.
        assertEquals(details.get(0).getAsJsonObject().get("remark").getAsString(),
                ((TextView) recent.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        click(wallet, R.id.tv_alldatalis);
        AlldatalisActivity all = Robolectric.buildActivity(AlldatalisActivity.class, waitForStart(wallet)).setup().get();
        RecyclerView list = all.findViewById(R.id.recyclerview);
        SmartRefreshLayout refresh = all.findViewById(R.id.refrshlayout);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // Each load-more must add rows before the next one starts; for example, 23 details would
        // grow 10, 20, 23.
        while (list.getAdapter().getItemCount() < details.size()) {
            int before = list.getAdapter().getItemCount();
            refresh.autoLoadMore();
            waitUntil(() -> list.getAdapter().getItemCount() > before);
        }
        assertEquals(details.size(), list.getAdapter().getItemCount());

        // The wallet activity is still alive, so its coupon button can be clicked after the
        // details screen was opened.
        click(wallet, R.id.tv_coupon);
        Intent coupon = waitForStart(wallet);
        assertEquals(CouponActivity.class.getName(), coupon.getComponent().getClassName());
        // Only setup is run, so the check is that the coupon screen starts without throwing.
        Robolectric.buildActivity(CouponActivity.class, coupon).setup();
    }

    @Test
    public void incomeRowsKeepTheirColourWhenRowsAreReused() {
        login(DEMO_PHONE, DEMO_PASSWORD);
        AlldatalisActivity all = open(AlldatalisActivity.class, null);
        RecyclerView list = all.findViewById(R.id.recyclerview);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // n is ten after the first page; red is the colour that income rows must not carry.
        int n = list.getAdapter().getItemCount(), red = all.getResources().getColor(R.color.tv_red);
        for (int i = 0; i < 2 * n; i++) {
            // Scrolls forward then back: with n = 10, i = 0..9 goes to rows 0..9, then i = 10 goes
            // to row 9 and i = 19 to row 0, so rows are shown again on reused views.
            list.scrollToPosition(i < n ? i : 2 * n - 1 - i);
            // Idling runs the layout that the scroll posted, so the children checked are the ones
            // now on screen.
            shadowOf(Looper.getMainLooper()).idle();
            for (int c = 0; c < list.getChildCount(); c++) {
                TextView money = list.getChildAt(c).findViewById(R.id.tv_money);
                // A leading "+" marks income, and such rows must never keep the red colour from an
                // earlier reused row.
                if (money.getText().toString().startsWith("+")) {
                    assertNotEquals(red, money.getCurrentTextColor());
                }
            }
        }
    }

    @Test
    public void walletLoadsMoreRecentDetails() {
        login(DEMO_PHONE, DEMO_PASSWORD);
        MywalletActivity wallet = open(MywalletActivity.class, null);
        RecyclerView recent = wallet.findViewById(R.id.recyclerview);
        waitUntil(() -> recent.getAdapter().getItemCount() == 5);
        ((SmartRefreshLayout) wallet.findViewById(R.id.refrshlayout)).autoLoadMore();
        waitUntil(() -> recent.getAdapter().getItemCount() == 10);
    }

    /** A new user has no wallet details: each pull still asks again and answers 暂无数据. */
    private static void pullTwiceOnNoDetails(boolean loadMore) {
        login(newUser("123456"), "123456");
        // The first page load for a user without details must already end in the no-data toast.
        SmartRefreshLayout pull = open(AlldatalisActivity.class, null).findViewById(R.id.refrshlayout);
        expectToast("暂无数据");
        for (int i = 0; i < 2; i++) {
            // Toasts are cleared before each pull, so expectToast checks only the answer to that
            // pull.
            ShadowToast.reset();
            if (loadMore) {
                pull.autoLoadMore();
            } else {
                pull.autoRefresh();
            }
            expectToast("暂无数据");
        }
    }

    @Test
    public void allDetailsRefreshAgainAfterAnEmptyAnswer() {
        pullTwiceOnNoDetails(false);
    }

    @Test
    public void allDetailsLoadMoreAgainAfterAnEmptyAnswer() {
        pullTwiceOnNoDetails(true);
    }
}
