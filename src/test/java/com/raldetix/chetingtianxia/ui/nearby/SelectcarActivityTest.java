/*
 * Robolectric test that the car picker lists the user's bound cars in binding order and, on a row
 * tap, returns that row's plate as its result and closes.
 */
package com.raldetix.chetingtianxia.ui.nearby;

import static com.raldetix.chetingtianxia.AppTestSupport.clickRow;
import static com.raldetix.chetingtianxia.AppTestSupport.login;
import static com.raldetix.chetingtianxia.AppTestSupport.newCar;
import static com.raldetix.chetingtianxia.AppTestSupport.newUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.raldetix.chetingtianxia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectcarActivityTest {

    @Test
    public void listsMyCarsAndReturnsThePickedOne() {
        login(newUser("123456"), "123456");
        String first = newCar();
        String second = newCar();
        SelectcarActivity activity = Robolectric.buildActivity(SelectcarActivity.class).setup().get();
        // Row 1 is the second car bound, so its plate is the expected result.
        clickRow(activity, R.id.recyclerview, 1);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertEquals(2, list.getChildCount());
        // Row 0 shows the first car bound, so the list keeps the order in which the cars were
        // added.
        assertEquals(first, ((TextView) list.getChildAt(0).findViewById(R.id.tv_carnumber)).getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The chosen plate comes back under the "result" extra together with RESULT_OK.
        assertEquals(second, shadowOf(activity).getResultIntent().getStringExtra("result"));
        assertTrue(activity.isFinishing());
    }
}
