/*
 * Covers the parking-record screen's two tabs and the record detail screen. tab finds an attached
 * fragment of a given class, and each test reads its list from that fragment's view. The tests
 * check that the ongoing tab shows an owed record whose buttons open payment and detail with the
 * right extras. They check that the finished tab grows from ten to eleven rows and back again on
 * refresh, and that paying an owed record from the wallet marks it "3" and debits the balance. Two
 * more check that a load-more answer after destroy raises no RxJava error, and that a detail that
 * failed to load stays open on pay.
 */
package com.raldetix.chetingtianxia.ui.center.stoprecord;

import static com.raldetix.chetingtianxia.AppTestSupport.DEMO_PASSWORD;
import static com.raldetix.chetingtianxia.AppTestSupport.DEMO_PHONE;
import static com.raldetix.chetingtianxia.AppTestSupport.click;
import static com.raldetix.chetingtianxia.AppTestSupport.clickForToast;
import static com.raldetix.chetingtianxia.AppTestSupport.clickInRow;
import static com.raldetix.chetingtianxia.AppTestSupport.expectToast;
import static com.raldetix.chetingtianxia.AppTestSupport.login;
import static com.raldetix.chetingtianxia.AppTestSupport.newUser;
import static com.raldetix.chetingtianxia.AppTestSupport.open;
import static com.raldetix.chetingtianxia.AppTestSupport.select;
import static com.raldetix.chetingtianxia.AppTestSupport.waitForStart;
import static com.raldetix.chetingtianxia.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.adapter.UnderwayAdapter;
import com.raldetix.chetingtianxia.bean.UnderwayBean;
import com.raldetix.chetingtianxia.ui.pay.PayActivity;
import com.raldetix.chetingtianxia.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class StoprecordActivityTest {

    /**
     * The fragment manager lists only fragments currently added; if none match, the AssertionError
     * names the class so the failure is clear.
     */
    private static Fragment tab(StoprecordActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(type + " not shown");
    }

    @Test
    public void underwayShowsTheOwedRecordAndOpensPayAndDetail() {
        login(newUser("123456"), "123456");
        StoprecordActivity activity = Robolectric.buildActivity(StoprecordActivity.class).setup().get();
        RecyclerView list = tab(activity, UnderwayFragment.class).getView().findViewById(R.id.recyclerview);
        // A new user is expected to have three ongoing records, with row 1 the owed one.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // The record is taken from the adapter, so later checks compare against exactly what the
        // row shows.
        UnderwayBean.ListBean owed = ((UnderwayAdapter) list.getAdapter()).getItem(1);
        assertEquals("2", owed.getStatus());
        clickInRow(list, 1, R.id.tv_pay);
        // After the pay tap, the row's fee label must match this exact text, including the doubled
        // spaces and the mixed full-width and ASCII brackets.
        assertEquals("待补缴（" + owed.getPayCharge() + "元  )",
                ((TextView) list.getChildAt(1).findViewById(R.id.tv_payfees)).getText().toString());
        Intent pay = waitForStart(activity);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(owed.getId(), pay.getStringExtra("id"));
        assertEquals(owed.getPayCharge(), pay.getStringExtra("price"));
        // Paying an owed parking record is sent with statu "2".
        assertEquals("2", pay.getStringExtra("statu"));
        clickInRow(list, 1, R.id.ll_stopcardatalis);
        Intent detail = waitForStart(activity);
        assertEquals(StopcardatalisActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(owed.getId(), detail.getStringExtra("id"));
        // The ongoing tab opens details with status "0"; the finished tab sends "1", as the next
        // test checks.
        assertEquals("0", detail.getStringExtra("status"));
    }

    @Test
    public void accomplishedLoadsMoreAndRowsOpenTheTappedRecord() {
        login(newUser("123456"), "123456");
        StoprecordActivity activity = Robolectric.buildActivity(StoprecordActivity.class).setup().get();
        Fragment done = tab(activity, AccomplishFragment.class);
        RecyclerView list = done.getView().findViewById(R.id.recyclerview);
        SmartRefreshLayout refresh = done.getView().findViewById(R.id.refrshlayout);
        UnderwayAdapter adapter = (UnderwayAdapter) list.getAdapter();
        // The first page holds ten rows; one load-more brings it to eleven, so a new user is
        // expected to have eleven finished records.
        waitUntil(() -> adapter.getItemCount() == 10);
        refresh.autoLoadMore();
        waitUntil(() -> adapter.getItemCount() == 11);
        // Row 0 is from the first page and row 10 from the loaded-more page, so each must open its
        // own record's id.
        for (int row : new int[]{0, 10}) {
            clickInRow(list, row, R.id.ll_stopcardatalis);
            Intent detail = waitForStart(activity);
            assertEquals(adapter.getItem(row).getId(), detail.getStringExtra("id"));
            assertEquals("1", detail.getStringExtra("status"));
        }
        // Refresh replaces the list instead of appending, bringing it back to the first page of
        // ten.
        refresh.autoRefresh();
        waitUntil(() -> adapter.getItemCount() == 10);
    }

    @Test
    public void owedRecordDetailPaysFromTheWallet() {
        login(DEMO_PHONE, DEMO_PASSWORD);
        String userId = (String) SPUtils.get("userId", "");
        JsonObject owed = null;
        // Takes the first record with status "2" from the first page; offset "1" is the first page
        // in this API.
        for (JsonElement e : select("selectParkingRecordList", "userId", userId, "statusQuery", "1", "offset", "1", "limit", "10").getAsJsonArray("list")) {
            if (owed == null && "2".equals(e.getAsJsonObject().get("status").getAsString())) {
                owed = e.getAsJsonObject();
            }
        }
        // If the demo data holds no such record, owed stays null and this line throws before the
        // screen is opened.
        String id = owed.get("id").getAsString(), charge = owed.get("payCharge").getAsString();
        BigDecimal before = new BigDecimal(select("selectAppUserInfo", "userId", userId).get("balance").getAsString());
        StopcardatalisActivity detail = Robolectric.buildActivity(StopcardatalisActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StopcardatalisActivity.class).putExtra("id", id).putExtra("status", "0")).setup().get();
        TextView money = detail.findViewById(R.id.tv_money);
        // The amount label fills only after the detail loads, so it is awaited before the other
        // fields are read.
        waitUntil(() -> charge.contentEquals(money.getText()));
        assertEquals(owed.get("parkingLotName").getAsString(), ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        click(detail, R.id.tv_push);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, waitForStart(detail)).setup().get();
        assertEquals(charge, ((TextView) pay.findViewById(R.id.tv_amount_money)).getText().toString());
        // The wallet balance is chosen as the method before paying.
        click(pay, R.id.cl_balance);
        clickForToast(pay, R.id.tv_pay, "支付成功");
        assertTrue(pay.isFinishing());
        // After paying, the record's status on the server must be "3".
        assertEquals("3", select("selectParkingRecordDetail", "id", id).get("status").getAsString());
        // The debit must equal the charge exactly: for example, a balance of 50.00 and a charge of
        // 5.00 must leave "45.00".
        assertEquals(before.subtract(new BigDecimal(charge)).toPlainString(),
                select("selectAppUserInfo", "userId", userId).get("balance").getAsString());
        // With limit "1", the newest wallet detail is expected to be this payment.
        JsonObject last = select("selectWalletDetailsList", "userId", userId, "offset", "1", "limit", "1").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(charge, last.get("amount").getAsString());
    }

    @Test
    public void accomplishedLoadMoreAnsweredAfterTheScreenClosed() {
        login(newUser("123456"), "123456");
        ActivityController<StoprecordActivity> screen = Robolectric.buildActivity(StoprecordActivity.class).setup();
        Fragment done = tab(screen.get(), AccomplishFragment.class);
        RecyclerView list = done.getView().findViewById(R.id.recyclerview);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // a device would crash on an error thrown in an answer; here RxJava hands it to this handler
        Throwable[] crash = new Throwable[1];
        RxJavaPlugins.setErrorHandler(e -> crash[0] = e);
        try {
            ((SmartRefreshLayout) done.getView().findViewById(R.id.refrshlayout)).autoLoadMore();
            // The screen is destroyed right after load-more starts, so the answer arrives after
            // the screen is gone.
            screen.destroy();
            // The list reference taken before destroy is still held, so its adapter can show the
            // late page.
            waitUntil(() -> list.getAdapter().getItemCount() == 11);
        } finally {
            // The handler is removed in finally, so it cannot catch errors from later tests.
            RxJavaPlugins.reset();
        }
        assertNull(crash[0]);
    }

    @Test
    public void payOnADetailThatFailedToLoadKeepsTheScreen() {
        // No login is done, and id "0" is expected to match no record, so loading must end in the
        // not-found toast.
        StopcardatalisActivity detail = open(StopcardatalisActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StopcardatalisActivity.class).putExtra("id", "0").putExtra("status", "0"));
        expectToast("停车记录不存在");
        click(detail, R.id.tv_push);
        // Pay must do nothing on a detail that never loaded, and the screen must stay open.
        assertFalse(detail.isFinishing());
    }
}
