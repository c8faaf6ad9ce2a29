/*
 * Robolectric tests of a parking lot's detail screen. The screen loads the lot named by the
 * "parkId" extra from the server and shows it with the passed distance. Its navigation, feedback,
 * booking and monthly-pass buttons start other screens with the lot's id, name or loaded data.
 * When the lot cannot be loaded, the server's message is shown and the feedback and monthly-pass
 * buttons start nothing.
 */
package com.raldetix.chetingtianxia.ui.nearby;

import static com.raldetix.chetingtianxia.AppTestSupport.click;
import static com.raldetix.chetingtianxia.AppTestSupport.expectToast;
import static com.raldetix.chetingtianxia.AppTestSupport.login;
import static com.raldetix.chetingtianxia.AppTestSupport.newUser;
import static com.raldetix.chetingtianxia.AppTestSupport.waitForStart;
import static com.raldetix.chetingtianxia.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.bean.NearbydatalisBean;
import com.raldetix.chetingtianxia.ui.home.VipcreditCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NearbydatalisActivityTest {

    @Test
    public void detailShowsTheLotAndItsButtonsOpenTheirScreens() {
        login(newUser("123456"), "123456");
        Intent intent = new Intent().putExtra("parkId", "P001").putExtra("distance", "350")
                .putExtra("LongitudeAndLatitude", "120.1636,30.2767");
        NearbydatalisActivity activity = Robolectric.buildActivity(NearbydatalisActivity.class, intent).setup().get();
        TextView site = activity.findViewById(R.id.tv_site);
        // The detail is fetched asynchronously, so the test polls until the name is filled before
        // checking any text.
        waitUntil(() -> site.getText().length() > 0);
        assertEquals("武林广场地下停车场", site.getText().toString());
        // The "distance" extra "350" is shown with an "m" suffix.
        assertEquals("350m", ((TextView) activity.findViewById(R.id.tv_distancenumber)).getText().toString());
        assertEquals("单日封顶 :   60元", ((TextView) activity.findViewById(R.id.tv_timenumber)).getText().toString());

        // A location fix with error code 0 and a non-null extras bundle is handed straight to the
        // screen's listener instead of waiting for a real one.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.27);
        fix.setLongitude(120.16);
        fix.setErrorCode(0);
        fix.setExtras(new Bundle());
        activity.onLocationChanged(fix);

        ResolveInfo amap = new ResolveInfo();
        amap.activityInfo = new android.content.pm.ActivityInfo();
        amap.activityInfo.packageName = "com.autonavi.minimap";
        amap.activityInfo.name = "Navi";
        // Registering an activity for this exact route URI makes the package manager report the
        // map app as installed, so the navigation click can start it.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("androidamap://route?sourceApplication=test&sname=111&dlat=30.2767&dlon=120.1636&dname=222&dev=0&t=0")), amap);
        click(activity, R.id.ll_navigation);
        // The "LongitudeAndLatitude" extra lists longitude first, "120.1636,30.2767", while the
        // route URI carries dlat=30.2767 and dlon=120.1636, so the screen swaps the two when
        // building it.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("dlat=30.2767&dlon=120.1636"));

        click(activity, R.id.tv_feedback);
        Intent error = waitForStart(activity);
        assertEquals(ErrorActivity.class.getName(), error.getComponent().getClassName());
        assertEquals("P001", error.getStringExtra("parkId"));
        assertEquals("武林广场地下停车场", error.getStringExtra("carname"));
        click(activity, R.id.tv_predetermine);
        Intent booking = waitForStart(activity);
        assertEquals(BookingspaceActivity.class.getName(), booking.getComponent().getClassName());
        // The booking screen receives the whole loaded lot as the serializable "beans" extra, not
        // just its id.
        assertEquals("P001", ((NearbydatalisBean) booking.getSerializableExtra("beans")).getParkId());
        click(activity, R.id.tv_month);
        Intent month = waitForStart(activity);
        assertEquals(VipcreditCardActivity.class.getName(), month.getComponent().getClassName());
        assertEquals("P001", month.getStringExtra("id"));
    }

    @Test
    public void buttonsWaitForTheDetailsWhenTheyFailed() {
        login(newUser("123456"), "123456");
        Intent intent = new Intent().putExtra("parkId", "P999").putExtra("distance", "350")
                .putExtra("LongitudeAndLatitude", "120.1636,30.2767");
        NearbydatalisActivity activity = Robolectric.buildActivity(NearbydatalisActivity.class, intent).setup().get();
        // P999 is unknown to the server, and its "停车场不存在" message is expected as a toast.
        expectToast("停车场不存在");
        click(activity, R.id.tv_feedback);
        click(activity, R.id.tv_month);
        // Neither click starts a screen, because the lot details never arrived.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
