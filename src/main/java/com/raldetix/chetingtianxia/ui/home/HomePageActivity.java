/*
 * Hosts three tab fragments in one container and switches between them. It hides every fragment
 * that exists, then either adds the chosen one on first use or shows it again. The chosen tab
 * comes from bottom-bar selection, from EventBus messages, and from a "go_to_search_act"
 * broadcast, which all move to tab 1. A "search_act_back" broadcast only sets a flag, and onResume
 * uses that flag to return to tab 0. Fragments live in fields for the activity's lifetime, and the
 * back key finishes the activity only when pressed twice within two seconds.
 */
package com.raldetix.chetingtianxia.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.MessageEvent;
import com.raldetix.chetingtianxia.ui.home.homefragment.HomeFragment;
import com.raldetix.chetingtianxia.util.ToastUtils;
import com.raldetix.chetingtianxia.views.BottomBar;
import com.raldetix.chetingtianxia.views.BottomBarTab;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageActivity extends BaseActivity {

    private static final String TAG = "HomePageActivity";
    /**
     * These indexes equal the bottom-bar positions 0, 1 and 2, which show() maps onto them.
     */
    private static final int FRAGMENT_HOME = 0;
    private static final int FRAGMENT_NEARBY = 1;
    private static final int FRAGMENT_CENTRE = 2;

    private HomeFragment homeFragment;
    private NearbyFragment nearbyFragment;
    private CentreFragment centreFragment;
    @BindView(R.id.bottom_bar)
    BottomBar bottomBar;
    @BindView(R.id.tab_indicator)
    FrameLayout tabIndicator;
    /**
     * secondTime holds the time of the previous back press and starts at 0; spaceTime is the gap
     * since that press.
     */
    private long firstTime, secondTime, spaceTime;

    /**
     * Set when the receiver gets "search_act_back" and cleared when onResume acts on it.
     */
    private boolean mSearchActBack = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_bottom_navigation;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // This runs before the tabs are added, so the home fragment is created and shown first.
        show(0);
        setTitleBarVisibility(View.GONE);
        mHomeReceiver = new HomeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("go_to_search_act");
        intentFilter.addAction("search_act_back");
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        registerReceiver(mHomeReceiver, intentFilter);

        bottomBar.addItem(new BottomBarTab(this, R.drawable.selector_bottom_home, "首页"))
                .addItem(new BottomBarTab(this, R.drawable.selector_bottom_nearby, "附近"))
                .addItem(new BottomBarTab(this, R.drawable.selector_bottom_center, "我的"));
        bottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                show(position);
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });
    }

    @Override
    protected void handler(Message msg) {

    }

    /**
     * The transaction hides all existing fragments before adding or showing one, so exactly one is
     * visible. Only the home tab refreshes its data when it is shown again. An unknown index just
     * hides everything. commitAllowingStateLoss lets a switch started after the state was saved,
     * for example from a broadcast, commit without throwing.
     */
    public void showFragment(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        hideFragment(ft);
        switch (index) {
            case FRAGMENT_HOME:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    ft.add(R.id.tab_indicator, homeFragment);
                } else {
                    homeFragment.inquireinformation();
                    ft.show(homeFragment);
                }
                break;
            case FRAGMENT_NEARBY:
                if (nearbyFragment == null) {
                    nearbyFragment = new NearbyFragment();
                    ft.add(R.id.tab_indicator, nearbyFragment);
                } else {
                    ft.show(nearbyFragment);
                }
                break;
            case FRAGMENT_CENTRE:
                if (centreFragment == null) {
                    centreFragment = new CentreFragment();
                    ft.add(R.id.tab_indicator, centreFragment);
                } else {
                    ft.show(centreFragment);
                }
                break;
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Any position outside 0 to 2 does nothing.
     */
    private void show(int position) {
        switch (position) {
            case 0:
                showFragment(FRAGMENT_HOME);
                break;
            case 1:
                showFragment(FRAGMENT_NEARBY);
                break;
            case 2:
                showFragment(FRAGMENT_CENTRE);
                break;
        }
    }

    /**
     * Fragments that were never created are still null and are skipped.
     */
    public void hideFragment(FragmentTransaction ft) {
        if (homeFragment != null) {
            ft.hide(homeFragment);
        }
        if (nearbyFragment != null) {
            ft.hide(nearbyFragment);
        }
        if (centreFragment != null) {
            ft.hide(centreFragment);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        // Both messages have the same result, moving the bar to tab 1.
        if (messageEvent.getMessage().equals("change")) {
            bottomBar.setCurrentItem(1);
        } else if (messageEvent.getMessage().equals("changeData")) {
            bottomBar.setCurrentItem(1);
        }
    }


    public static class UpdateEvent {

    }

    HomeReceiver mHomeReceiver;

    //处理进入搜索与从搜索返回的广播
    class HomeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action.equals("go_to_search_act")) {
                // show(1) switches the fragment directly, and setCurrentItem moves the bar's
                // highlight to match.
                show(1);
                bottomBar.setCurrentItem(1);
            } else if (action.equals("search_act_back")) {
                // Only recorded here; the switch happens in onResume when this activity is back in
                // front.
                mSearchActBack = true;
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mHomeReceiver);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The tabs are kept in fields and made again when the screen is recreated, so the
        // fragment manager must not restore copies of them beside the new ones.
        outState.remove("android:support:fragments");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset after use, so returning from search moves to home once and later
        // resumes keep the current tab.
        if (mSearchActBack) {
            show(0);
            mSearchActBack = false;
            bottomBar.setCurrentItem(0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // First press: secondTime is 0, so the gap equals the current time, which is over
            // 2000, and a toast is shown. A second press 1500 ms later gives a gap of 1500 and
            // finishes. A press 3000 ms later toasts again and restarts the timing.
            firstTime = System.currentTimeMillis();
            spaceTime = firstTime - secondTime;
            secondTime = firstTime;
            if (spaceTime > 2000) {
                ToastUtils.showMessageShort("再按一次退出");
            } else {
                finish();
            }
            // Returning true consumes the back key, so the default handling never closes the
            // activity on the first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
