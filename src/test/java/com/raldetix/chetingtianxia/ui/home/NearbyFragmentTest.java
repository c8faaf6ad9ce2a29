/*
 * Exercises the nearby-parks tab of the main screen and the two place-search screens that feed it
 * a place. Most tests start with openNearbyAt, which logs in a new user, switches to tab 1, hands
 * the fragment a location fix and waits until the header leaves its placeholder; later steps read
 * the fragment's header, list rows and map markers. The map SDK's servers are not reachable, so
 * the tests call the search screens' SDK callbacks themselves with hand-built tips and POI
 * results. They then check the listed parks, the header, the map marker and the stored search
 * history, and leave destroys the activity after each test.
 */
package com.raldetix.chetingtianxia.ui.home;

import static com.raldetix.chetingtianxia.AppTestSupport.click;
import static com.raldetix.chetingtianxia.AppTestSupport.clickForToast;
import static com.raldetix.chetingtianxia.AppTestSupport.clickRow;
import static com.raldetix.chetingtianxia.AppTestSupport.expectToast;
import static com.raldetix.chetingtianxia.AppTestSupport.fix;
import static com.raldetix.chetingtianxia.AppTestSupport.fragment;
import static com.raldetix.chetingtianxia.AppTestSupport.login;
import static com.raldetix.chetingtianxia.AppTestSupport.newUser;
import static com.raldetix.chetingtianxia.AppTestSupport.open;
import static com.raldetix.chetingtianxia.AppTestSupport.type;
import static com.raldetix.chetingtianxia.AppTestSupport.waitForStart;
import static com.raldetix.chetingtianxia.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.adapter.NearbyCarparkAdapter;
import com.raldetix.chetingtianxia.bean.AllcarBean;
import com.raldetix.chetingtianxia.ui.nearby.NearbydatalisActivity;
import com.raldetix.chetingtianxia.util.SPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The 附近 tab and the two place searches that hand it a place (AddressSearchActivity, SearchActivity). */
@RunWith(RobolectricTestRunner.class)
public class NearbyFragmentTest {
    /**
     * The station point used for every picked place in these tests; placeMarked matches markers on
     * its latitude alone.
     */
    private static final LatLonPoint CHENGZHAN = new LatLonPoint(30.2440, 120.1820);
    private ActivityController<HomePageActivity> controller;
    private HomePageActivity home;
    private NearbyFragment nearby;

    @After
    public void leave() {
        // the screens stay registered with the app-wide EventBus until destroyed
        controller.pause().stop().destroy();
    }

    /** Logs a new user in, opens the 附近 tab, gives it a device fix and answers the header once the list is in. */
    private String openNearbyAt(double lat, double lon, String place) {
        String phone = newUser("123456");
        login(phone, "123456");
        controller = Robolectric.buildActivity(HomePageActivity.class).setup();
        home = controller.get();
        tab(1);
        nearby = fragment(home, NearbyFragment.class);
        nearby.onLocationChanged(fix(lat, lon, "杭州市", place));
        // The header keeps the placeholder until the list for the fix has come back; after that it
        // is either the place name with the nearby-parks suffix or the no-data text, and that
        // value is what the method returns.
        waitUntil(() -> !"查看更多停车场".equals(header()));
        return header();
    }

    private void tab(int position) {
        ((ViewGroup) home.findViewById(R.id.bottom_bar)).getChildAt(position).performClick();
        waitUntil(() -> true);
    }

    /** Answers the search screen with the 城站火车站 tip as the SDK would, taps it and waits for the parks near it. */
    private void pickChengzhan(AddressSearchActivity search) {
        // The tip is built the way the SDK's input-tip callback delivers it, and 1000 is the
        // result code passed in every answer these tests treat as successful.
        Tip tip = new Tip();
        tip.setName("城站火车站");
        tip.setPostion(CHENGZHAN);
        search.onGetInputtips(Collections.singletonList(tip), 1000);
        // Tapping row 0 picks the tip; the wait then keys on the header naming the picked place,
        // since the fragment updates only after the search screen hands the place back.
        clickRow(search, R.id.recyclerView, 0);
        waitUntil(() -> header().equals("城站火车站附近停车场"));
    }

    private String header() {
        return ((TextView) nearby.getView().findViewById(R.id.tv_zoom)).getText().toString();
    }

    private List<AllcarBean.ListBean> rows() {
        RecyclerView list = nearby.getView().findViewById(R.id.recyclerview);
        return ((NearbyCarparkAdapter) list.getAdapter()).getData();
    }

    /** Whether the map shows a marker on the picked place (the parks' markers stand elsewhere). */
    private boolean placeMarked() {
        AMap map = ((MapView) nearby.getView().findViewById(R.id.mapview)).getMap();
        // Latitudes are compared exactly with ==, which relies on the marker being placed at the
        // very coordinates of CHENGZHAN.
        return map.getMapScreenMarkers().stream().anyMatch(m -> m.getPosition().latitude == CHENGZHAN.getLatitude());
    }

    private static RecyclerView shownList(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Waits until the RecyclerView has laid out at least one row, so that callers calling
        // getChildAt(0) have a view to read.
        waitUntil(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void listsTheParksNearTheDeviceNearestFirstAndOpensOne() {
        assertEquals("钱江新城附近停车场", openNearbyAt(30.2458, 120.2116, "钱江新城"));
        List<AllcarBean.ListBean> rows = rows();
        // Seven parks are expected near this fix, with the civic-centre park first. The loop
        // checks that distances, parsed as longs, never decrease: 0 then 350 passes, but 350 then
        // 120 fails.
        assertEquals(7, rows.size());
        assertEquals("钱江新城市民中心停车场", rows.get(0).getName());
        for (int i = 1; i < rows.size(); i++) {
            assertTrue(Long.parseLong(rows.get(i - 1).getDistance()) <= Long.parseLong(rows.get(i).getDistance()));
        }

        View root = nearby.getView();
        // ll_open expands the list. The first row then opens the detail screen with the park id
        // and the device position, written longitude first, e.g. 120.2116,30.2458.
        click(root, R.id.ll_open);
        assertEquals(View.VISIBLE, root.findViewById(R.id.recyclerview).getVisibility());
        click(root, R.id.ll_listdatalis);
        Intent detail = waitForStart(home);
        assertEquals(NearbydatalisActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("P006", detail.getStringExtra("parkId"));
        assertEquals("120.2116,30.2458", detail.getStringExtra("LongitudeAndLatitude"));
    }

    @Test
    public void noParkNearbyShowsNoData() {
        // Far from every known park, the header shows the no-data text, the list is empty and the
        // expand control is disabled.
        assertEquals("暂无数据", openNearbyAt(39.9087, 116.3975, "天安门"));
        assertTrue(rows().isEmpty());
        assertFalse(nearby.getView().findViewById(R.id.ll_open).isEnabled());
    }

    @Test
    public void aFewParksNearbyWrapTheirRows() {
        // With four rows, the list is expected to wrap its content rather than keep a fixed
        // height.
        assertEquals("临安附近停车场", openNearbyAt(30.2718, 119.655, "临安"));
        assertEquals(4, rows().size());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, nearby.getView().findViewById(R.id.recyclerview).getLayoutParams().height);
    }

    @Test
    public void aPlacePickedBeforeAnyFixListsItsParks() {
        login(newUser("123456"), "123456");
        controller = Robolectric.buildActivity(HomePageActivity.class).setup();
        home = controller.get();
        tab(1);
        nearby = fragment(home, NearbyFragment.class); // no device fix, e.g. location refused
        click(nearby.getView(), R.id.ll_search);
        AddressSearchActivity search = open(AddressSearchActivity.class, waitForStart(home));
        pickChengzhan(search);
        assertEquals("城站广场停车场", rows().get(0).getName());
        // After the pick, the locate button and then cancel are tapped; cancel must hide itself
        // even though there is no device fix to return to.
        click(nearby.getView(), R.id.iv_location);
        click(nearby.getView(), R.id.tv_cancle);
        assertEquals(View.GONE, nearby.getView().findViewById(R.id.tv_cancle).getVisibility());
    }

    @Test
    public void aPickedPlaceListsTheParksNearItAndCancelGoesBack() {
        openNearbyAt(30.2767, 120.1636, "武林广场");
        click(nearby.getView(), R.id.ll_search);
        Intent intent = waitForStart(home);
        // flag 2 marks a search started from this tab; the home tab's search sends 1, as
        // aPlacePickedOnTheHomeTabShowsOnTheMapAndTheHistoryIsKeptTillCleared checks.
        assertEquals(2, intent.getIntExtra("flag", 0));
        AddressSearchActivity search = open(AddressSearchActivity.class, intent);
        // Submitting an empty query only shows the enter-something toast.
        clickForToast(search, R.id.tv_search, "请输入搜索内容");
        type(search, R.id.search, "城站");
        expectToast("搜索错误,请重新输入"); // AMap's servers can't be reached here
        Tip tip = new Tip();
        tip.setName("城站火车站");
        tip.setDistrict("浙江省杭州市上城区");
        tip.setAddress("环城东路1号");
        tip.setPostion(CHENGZHAN);
        search.onGetInputtips(Collections.singletonList(tip), 1000); // the tips as the SDK answers them
        // An empty answer must clear the list rather than keep the earlier tip, so the tip is
        // answered again before the row is picked.
        search.onGetInputtips(Collections.emptyList(), 1000); // a further keystroke that matches nothing
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        search.onGetInputtips(Collections.singletonList(tip), 1000);
        clickRow(search, R.id.recyclerView, 0);
        // Picking a row finishes the search screen and stores the place in the address_hos
        // preference.
        assertTrue(search.isFinishing());
        assertTrue(((String) SPUtils.get("address_hos", "")).contains("城站火车站"));

        waitUntil(() -> header().equals("城站火车站附近停车场"));
        assertEquals("城站广场停车场", rows().get(0).getName());
        assertTrue(Long.parseLong(rows().get(0).getDistance()) > 3000); // measured from the device, not the place
        // Cancel returns to the device fix, from which the first row then measures 0.
        click(nearby.getView(), R.id.tv_cancle);
        waitUntil(() -> header().equals("武林广场附近停车场"));
        assertEquals("0", rows().get(0).getDistance());
    }

    @Test
    public void aPlacePickedOnTheHomeTabShowsOnTheMapAndTheHistoryIsKeptTillCleared() {
        openNearbyAt(30.2767, 120.1636, "武林广场");
        tab(0);
        click(home, R.id.ll_search);
        Intent intent = waitForStart(home);
        assertEquals(1, intent.getIntExtra("flag", 0));
        AddressSearchActivity search = open(AddressSearchActivity.class, intent);
        pickChengzhan(search);
        // A pick made from the home tab switches to the nearby tab and marks the place on its map.
        assertTrue(nearby.isVisible());
        assertTrue(placeMarked());

        // The same intent opens a second search screen, which must list the earlier pick from
        // history before anything is typed; close then empties both the stored history and the
        // list.
        AddressSearchActivity again = open(AddressSearchActivity.class, intent);
        assertEquals("城站火车站", ((TextView) shownList(again, R.id.recyclerView).getChildAt(0).findViewById(R.id.name)).getText());
        click(again, R.id.close);
        // The default "x" tells a removed key apart from a stored empty string; the history must
        // be stored as empty, not removed.
        assertEquals("", SPUtils.get("address_hos", "x"));
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void theSearchScreenOpensThroughGotoSearchActivityAndItsPickReachesTheMap() {
        openNearbyAt(30.2767, 120.1636, "武林广场");
        click(nearby.getView(), R.id.ll_back);
        // This entry starts SearchActivity for a result with request code 101, unlike the address
        // search, which is started plainly.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(101, started.requestCode);
        SearchActivity search = open(SearchActivity.class, started.intent);
        clickForToast(search, R.id.tv_search, "请输入内容");
        type(search, R.id.ed_search, "城站");
        click(search, R.id.tv_search); // AMap's servers can't be reached here: the test answers as its SDK would
        // A one-page result holding a single POI is built the way the SDK returns it, and is
        // passed in with the same success code as the tips.
        PoiSearch.Query query = new PoiSearch.Query("城站", "", "0571");
        ArrayList<PoiItem> pois = new ArrayList<>();
        PoiItem poi = new PoiItem("B0001", CHENGZHAN, "城站火车站", "环城东路1号");
        poi.setAdName("上城区");
        poi.setCityName("杭州市");
        pois.add(poi);
        search.onPoiSearched(PoiResult.createPagedResult(query, null, null, null, 10, 1, pois), 1000); // as the SDK answers
        // The test expects a toast naming the POI's city once the result arrives.
        expectToast("杭州市");
        click(shownList(search, R.id.recyclerview), R.id.ll_item);
        assertTrue(search.isFinishing());
        waitUntil(() -> header().equals("城站火车站附近停车场"));
        assertEquals("城站广场停车场", rows().get(0).getName());
        assertTrue(placeMarked());

        SearchActivity again = open(SearchActivity.class, started.intent);
        assertEquals("城站", ((TextView) shownList(again, R.id.recyclerview).findViewById(R.id.tv_name)).getText());
        // Both later keywords are searched with empty results, yet they must still enter the
        // history.
        for (String keyword : new String[] {"西湖", "武林"}) {
            type(again, R.id.ed_search, keyword);
            click(again, R.id.tv_search);
            again.onPoiSearched(PoiResult.createPagedResult(new PoiSearch.Query(keyword, "", "0571"), null, null, null, 10, 1, new ArrayList<>()), 1000);
        }
        // A third screen reads the history: newest first, it lists 武林, 西湖, 城站, in the reverse
        // order of the three searches.
        RecyclerView history = shownList(open(SearchActivity.class, started.intent), R.id.recyclerview);
        for (int i = 0; i < 3; i++) {
            assertEquals(new String[] {"武林", "西湖", "城站"}[i], ((TextView) history.getChildAt(i).findViewById(R.id.tv_name)).getText());
        }
        // Clearing from the second screen must empty that screen's own list.
        clickForToast(again, R.id.tv_clear, "清除成功");
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }
}
