/*
 * Checks the violation query screen: a car is chosen through the car picker, the engine and frame
 * numbers are typed, and submitting either opens the violation list or shows a toast. pickCar
 * wires the two activities together by hand and needs a logged-in user who owns at least one car.
 */
package com.raldetix.chetingtianxia.ui.home;

import static com.raldetix.chetingtianxia.AppTestSupport.DEMO_PASSWORD;
import static com.raldetix.chetingtianxia.AppTestSupport.DEMO_PHONE;
import static com.raldetix.chetingtianxia.AppTestSupport.click;
import static com.raldetix.chetingtianxia.AppTestSupport.clickForToast;
import static com.raldetix.chetingtianxia.AppTestSupport.login;
import static com.raldetix.chetingtianxia.AppTestSupport.newUser;
import static com.raldetix.chetingtianxia.AppTestSupport.open;
import static com.raldetix.chetingtianxia.AppTestSupport.post;
import static com.raldetix.chetingtianxia.AppTestSupport.type;
import static com.raldetix.chetingtianxia.AppTestSupport.waitForStart;
import static com.raldetix.chetingtianxia.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.ui.nearby.SelectcarActivity;
import com.raldetix.chetingtianxia.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InquireActivityTest {
    /** Opens the query screen and picks the user's (first) car on the car list it opens. */
    private InquireActivity pickCar() {
        InquireActivity inquire = open(InquireActivity.class, null);
        click(inquire, R.id.cd_carnumber);
        // Robolectric does not launch the picker itself. So the intent the query screen started is
        // opened as its own activity, its first car row is clicked, and the picker's result code
        // and data are handed back through receiveResult.
        Intent pick = waitForStart(inquire);
        SelectcarActivity select = open(SelectcarActivity.class, pick);
        waitUntil(() -> select.findViewById(R.id.ll_selectcar) != null);
        click(select, R.id.ll_selectcar);
        shadowOf(inquire).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        return inquire;
    }

    @Test
    public void violationsOfThePickedCarAreListed() {
        // The demo account is expected to own the car shown below and to have two violation
        // records on it.
        login(DEMO_PHONE, DEMO_PASSWORD);
        InquireActivity inquire = pickCar();
        assertEquals("浙A12345", ((TextView) inquire.findViewById(R.id.cd_carnumber)).getText().toString());
        type(inquire, R.id.cd_enginenumber, "123456");
        type(inquire, R.id.cd_checkpcmvin, "654321");
        click(inquire, R.id.tv_push);
        ViolationDatalisActivity list = open(ViolationDatalisActivity.class, waitForStart(inquire));
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertEquals("杭州市延安路与庆春路交叉口", ((TextView) list.findViewById(R.id.tv_site)).getText().toString());
        assertEquals("200 元", ((TextView) list.findViewById(R.id.tv_penalty)).getText().toString());
    }

    @Test
    public void carWithoutViolationsShowsTheServerMessage() {
        String phone = newUser("abc123");
        login(phone, "abc123");
        // Binds a car through the server call directly, with a plate built from the phone from its
        // seventh character on, so this new user has exactly one car to pick.
        post("insertDeleteCarManagement", "userId", (String) SPUtils.get("userId", ""), "plateNumber", "浙B" + phone.substring(6), "category", "1");
        InquireActivity inquire = pickCar();
        type(inquire, R.id.cd_checkpcmvin, "654321");
        // The engine number is checked before anything is sent: with only the frame number typed,
        // the toast asks for the engine number's last six digits.
        clickForToast(inquire, R.id.tv_push, "请输入发动机号后6位");
        type(inquire, R.id.cd_enginenumber, "123456");
        clickForToast(inquire, R.id.tv_push, "该车辆暂无违章记录");
    }
}
