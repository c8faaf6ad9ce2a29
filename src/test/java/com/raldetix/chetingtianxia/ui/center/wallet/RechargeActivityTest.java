/*
 * Checks the recharge screen. Tapping an offer row must fill the amount field. Paying with Alipay
 * in the test environment must fail with the SDK's busy message, leaving the screen open and the
 * new user's balance at "0.00". A second test, without login, expects the prompt for an amount
 * when none is entered.
 */
package com.raldetix.chetingtianxia.ui.center.wallet;

import static com.raldetix.chetingtianxia.AppTestSupport.click;
import static com.raldetix.chetingtianxia.AppTestSupport.clickForToast;
import static com.raldetix.chetingtianxia.AppTestSupport.clickInRow;
import static com.raldetix.chetingtianxia.AppTestSupport.login;
import static com.raldetix.chetingtianxia.AppTestSupport.newUser;
import static com.raldetix.chetingtianxia.AppTestSupport.select;
import static com.raldetix.chetingtianxia.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    @Test
    public void offerFillsTheAmountAndAlipayAnswersUnpaid() {
        login(newUser("123456"), "123456");
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        RecyclerView offers = activity.findViewById(R.id.recyclerview);
        // A new user is expected to see four recharge offers.
        waitUntil(() -> offers.getAdapter().getItemCount() == 4);
        clickInRow(offers, 1, R.id.ll_recharge);
        // Row 1 holds the offer of 100 plus a bonus of 5, and tapping it must put only the base
        // 100 in the amount field.
        assertEquals("充100送5", ((TextView) offers.getChildAt(1).findViewById(R.id.tv_money)).getText().toString());
        assertEquals("100", ((TextView) activity.findViewById(R.id.cd_rechargenumber)).getText().toString());
        // Alipay is picked as the method before paying, so the pay tap goes to its SDK.
        click(activity, R.id.cl_alipay);
        clickForToast(activity, R.id.tv_pay, "系统繁忙，请稍后再试"); // the Alipay SDK's answer when its servers can't be reached (their names don't resolve here)
        assertFalse(activity.isFinishing());
        // A failed Alipay attempt must leave the fresh user's balance at "0.00" on the server.
        assertEquals("0.00", select("selectAppUserInfo", "userId", (String) SPUtils.get("userId", "")).get("balance").getAsString());
    }

    @Test
    public void emptyAmountAsksForOne() {
        // No login and no typed amount, so the empty-amount prompt is expected before any request.
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        clickForToast(activity, R.id.tv_pay, "请输入充值金额");
    }
}
