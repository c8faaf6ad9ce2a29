/*
 * Drives the app's main screen under Robolectric after a freshly registered user logs in. The
 * tests cover the unpaid-order dialog and dashboard on the first tab, the banner ad, bottom-bar
 * tab switching with the two-press back exit, recreation, and the entries of the third tab. Every
 * test builds the activity through openHome, which logs in first so the screen starts with a
 * session, and leave tears the shared controller down after each test. Tab and screen checks go
 * through tab, started and text, which click the bottom bar, read the class of the next started
 * activity, and read a TextView's current text.
 */
package com.raldetix.chetingtianxia.ui.home;

import static com.raldetix.chetingtianxia.AppTestSupport.click;
import static com.raldetix.chetingtianxia.AppTestSupport.expectToast;
import static com.raldetix.chetingtianxia.AppTestSupport.fix;
import static com.raldetix.chetingtianxia.AppTestSupport.fragment;
import static com.raldetix.chetingtianxia.AppTestSupport.login;
import static com.raldetix.chetingtianxia.AppTestSupport.newCar;
import static com.raldetix.chetingtianxia.AppTestSupport.newUser;
import static com.raldetix.chetingtianxia.AppTestSupport.open;
import static com.raldetix.chetingtianxia.AppTestSupport.waitForStart;
import static com.raldetix.chetingtianxia.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.ui.center.CenterInformationActivity;
import com.raldetix.chetingtianxia.ui.center.FeedbackActivity;
import com.raldetix.chetingtianxia.ui.center.SettingActivity;
import com.raldetix.chetingtianxia.ui.center.StopcarManageActivity;
import com.raldetix.chetingtianxia.ui.center.UserguideActivity;
import com.raldetix.chetingtianxia.ui.center.stoprecord.StoprecordActivity;
import com.raldetix.chetingtianxia.ui.center.wallet.MywalletActivity;
import com.raldetix.chetingtianxia.ui.home.homefragment.HomeFragment;
import com.raldetix.chetingtianxia.ui.home.homefragment.MoreServiceFragment;
import com.raldetix.chetingtianxia.ui.home.homefragment.NearbyCarparkFragment;
import com.raldetix.chetingtianxia.ui.login.AddcarActivity;
import com.raldetix.chetingtianxia.ui.login.CarmanageActivity;
import com.raldetix.chetingtianxia.ui.login.PersonaldataActivity;
import com.raldetix.chetingtianxia.ui.nearby.NearbydatalisActivity;
import com.raldetix.chetingtianxia.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {
    /**
     * Each test instance registers its own user with this password.
     * meTabShowsTheUserAndOpensEachEntry derives the expected display name and phone from this
     * value, with the name being a fixed prefix plus the phone from its eighth character on.
     */
    private final String phone = newUser("123456");
    /**
     * Every test calls openHome, so leave always has a controller to tear down.
     */
    private ActivityController<HomePageActivity> controller;
    private HomePageActivity home;

    @After
    public void leave() {
        // the screens stay registered with the app-wide EventBus until destroyed
        controller.pause().stop().destroy();
    }

    private void openHome() {
        login(phone, "123456");
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // fragments and views exist when the test looks them up.
        controller = Robolectric.buildActivity(HomePageActivity.class).setup();
        home = controller.get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Positions 0, 1 and 2 of bottom_bar are the ones used;
     * bottomBarSwitchesTabsAndBackTwiceLeaves maps them to HomeFragment, NearbyFragment and
     * CentreFragment.
     */
    private void tab(int position) {
        ((ViewGroup) home.findViewById(R.id.bottom_bar)).getChildAt(position).performClick();
        // The condition already holds, so this call waits on no state of its own; it is here for
        // what waitUntil itself does, so that later lookups see the switched tab.
        waitUntil(() -> true);
    }

    private String started() {
        return waitForStart(home).getComponent().getClassName();
    }

    @Test
    public void dashboardShowsUserWeatherAndParksNearby() {
        openHome();
        // The new user is expected to have an unpaid order, so this dialog comes up first, and
        // confirming it must open the stop record screen.
        Dialog unpaid = waitUntilShown();
        assertEquals("您当前有一笔未支付的订单", ((TextView) unpaid.findViewById(R.id.dcu_tv_content)).getText());
        unpaid.findViewById(R.id.dcu_tv_confirm).performClick();
        assertEquals(StoprecordActivity.class.getName(), started());
        // With no car bound yet the bind-car row is visible, and tapping its text opens
        // AddcarActivity.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_bandingcarnumber).getVisibility());
        click(home, R.id.tv_bandingcar);
        assertEquals(AddcarActivity.class.getName(), started());

        View dashboard = fragment(home, NearbyCarparkFragment.class).getView();
        // The fragment is handed a location fix directly rather than through a location provider.
        // The dashboard fills in only after that, so the wait keys on the park count text becoming
        // non-empty.
        fragment(home, NearbyCarparkFragment.class).onLocationChanged(fix(30.2767, 120.1636, "杭州市", "武林广场"));
        waitUntil(() -> text(dashboard, R.id.tv_stopcarnumber).length() > 0);
        assertEquals("多云22℃", text(dashboard, R.id.tv_weathersituation));
        // Traffic restriction depends on the day, so only the shape is checked: either two single
        // digits joined, or the no-restriction text.
        assertTrue(text(dashboard, R.id.tv_todayastrict).matches("\\d和\\d|不限行"));
        assertEquals("7", text(dashboard, R.id.tv_stopcarnumber));
        assertEquals("2081", text(dashboard, R.id.tv_carnumber));
        assertEquals("武林广场", text(dashboard, R.id.tv_homesite));
        assertEquals("武林广场地下停车场", text(dashboard, R.id.tv_site));
        // The nearest park row opens its detail screen with that park's id as the parkId extra.
        click(dashboard, R.id.ll_listdatalis);
        Intent detail = waitForStart(home);
        assertEquals(NearbydatalisActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("P001", detail.getStringExtra("parkId"));

        // The explore button swaps in MoreServiceFragment, which must show the same weather and
        // park count already loaded for the dashboard.
        click(home, R.id.rb_explore);
        View more = fragment(home, MoreServiceFragment.class).getView();
        assertEquals("多云22℃", text(more, R.id.tv_weathersituation));
        assertEquals("7", text(more, R.id.tv_stopcarnumber));
    }

    /**
     * Polls until Robolectric's latest dialog exists and is showing; a dialog that was created but
     * not shown does not end the wait.
     */
    private static Dialog waitUntilShown() {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void bannerOpensTheAdInAWebView() {
        openHome();
        // The banner is filled in after the screen opens, so the test waits for its image, then
        // clicks the image's parent view.
        waitUntil(() -> home.findViewById(R.id.banner_image) != null);
        ((View) home.findViewById(R.id.banner_image).getParent()).performClick();
        Intent ad = waitForStart(home);
        assertEquals("https://www.hangzhou.gov.cn/", ad.getStringExtra("advertisingLink"));

        // The intent the banner started is fed to the ad screen, and the screen must load the
        // advertisingLink in the WebView nested first inside web_container's first child.
        AdvertisingActivity page = open(AdvertisingActivity.class, ad);
        ViewGroup frame = (ViewGroup) ((ViewGroup) page.findViewById(R.id.web_container)).getChildAt(0);
        assertEquals("https://www.hangzhou.gov.cn/", shadowOf((WebView) frame.getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void bottomBarSwitchesTabsAndBackTwiceLeaves() {
        openHome();
        tab(1);
        assertTrue(fragment(home, NearbyFragment.class).isVisible());
        assertTrue(fragment(home, HomeFragment.class).isHidden());
        tab(2);
        assertTrue(fragment(home, CentreFragment.class).isVisible());
        assertTrue(fragment(home, NearbyFragment.class).isHidden());
        tab(0);
        assertTrue(fragment(home, HomeFragment.class).isVisible());

        // A key the screen does not handle must come back false, so that the system can act on it.
        assertFalse(home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))); // left to the system
        // The first back press only shows the press-again toast and leaves the activity running;
        // the second press right after it finishes the activity.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        expectToast("再按一次退出");
        assertFalse(home.isFinishing());
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    @Test
    public void turningTheScreenKeepsOneOfEachTab() {
        openHome();
        // recreate() destroys and rebuilds the activity as on a configuration change. Counting
        // exactly one of each fragment type catches a fresh copy being added beside the one the
        // fragment manager restored.
        controller.recreate();
        // After recreate the controller holds a new activity instance, so the field must be
        // refreshed or later checks would read the destroyed one.
        home = controller.get();
        waitUntil(() -> true);
        assertEquals(1, home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).count());
        assertEquals(1, home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NearbyCarparkFragment).count());
    }

    @Test
    public void meTabEntriesThatNeedTheProfileWaitForIt() {
        openHome();
        SPUtils.put("userId", "0"); // an account the server no longer knows: the profile request fails
        tab(2);
        // The profile request for the unknown id fails, and the user is told to log in again.
        expectToast("用户不存在，请重新登录");
        View me = fragment(home, CentreFragment.class).getView();
        click(me, R.id.tv_setting);
        click(me, R.id.cl_certification);
        // Drains every start recorded on home; entries that need the profile must not have opened
        // a screen, so only component-less intents may appear.
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
            assertNull(next.getComponent()); // no screen opened (permission asks aside)
        }
    }

    @Test
    public void meTabShowsTheUserAndOpensEachEntry() {
        openHome();
        // newCar binds one car to the logged-in user, which is why the car count reads "1" below.
        newCar();
        tab(2);
        View me = fragment(home, CentreFragment.class).getView();
        waitUntil(() -> text(me, R.id.tv_name).length() > 0);
        assertEquals("用户" + phone.substring(7), text(me, R.id.tv_name));
        assertEquals(phone, text(me, R.id.tv_phone));
        assertEquals("1", text(me, R.id.tv_carnumber));
        assertEquals("去认证", text(me, R.id.tv_gotocertification));

        // entries and screens are parallel arrays: tapping the entry at index i must open the
        // screen at index i, e.g. index 4 taps tv_setting and expects SettingActivity, so both
        // must keep the same length and order.
        int[] entries = {R.id.iv_modification, R.id.tv_stopcar, R.id.tv_wallet, R.id.tv_carcenter, R.id.tv_setting,
                R.id.tv_advicefeedback, R.id.tv_userguide, R.id.cl_certification, R.id.ll_carmanage};
        Class<?>[] screens = {CenterInformationActivity.class, StoprecordActivity.class, MywalletActivity.class,
                StopcarManageActivity.class, SettingActivity.class, FeedbackActivity.class, UserguideActivity.class,
                PersonaldataActivity.class, CarmanageActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(me, entries[i]);
            assertEquals(screens[i].getName(), started());
        }
    }
}
