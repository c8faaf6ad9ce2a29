/*
 * Shows a two-page pager of NotificationFragment and StopcarrecordFragment with a tab strip, and
 * opens on the page chosen by the "statu" intent extra. initView builds the pages and adapter
 * through initTab before it selects a page, because setCurrentItem only works once the adapter
 * exists. Tapping the back row calls onBackPressed.
 */
package com.raldetix.chetingtianxia.ui.home.informationcenter;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class InformationActivity extends BaseActivity {
    @BindView(R.id.tab_indicator)
    TabLayout tabIndicator;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private NotificationFragment notificationFragment;
    private StopcarrecordFragment stopcarrecordFragment;

    @Override
    protected int getLayout() {
        return R.layout.activity_information;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTab();
        setTitleBarVisibility(View.GONE);

        // The value "1" opens page 0 and any other value opens page 1. The extra has to be
        // present: if it is missing, getStringExtra returns null and the equals call throws.
        if (getIntent().getStringExtra("statu").equals("1")) {
            viewpager.setCurrentItem(0);
        } else {
            viewpager.setCurrentItem(1);
        }
    }

    @Override
    protected void handler(Message msg) {

    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        onBackPressed();
    }


    /**
     * These two lists run in parallel: index i is both a page and its tab title, so they must stay
     * the same length and order.
     */
    private List<Fragment> mFragment;
    private List<String> mTitle;


    private void initTab() {
        mTitle = new ArrayList<>();

        mTitle.add("平台推送");
        mTitle.add("系统通知");

        mFragment = new ArrayList<>();
        mFragment.add(new NotificationFragment());
        mFragment.add(new StopcarrecordFragment());

        // Setting the offscreen limit to the page count keeps both fragments alive while the user
        // switches tabs.
        viewpager.setOffscreenPageLimit(mFragment.size());
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragment.get(position);
            }

            @Override
            public int getCount() {
                return mFragment.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitle.get(position);
            }
        });

        // This runs after setAdapter because the tab layout builds its tabs from the adapter's
        // getPageTitle values.
        tabIndicator.setupWithViewPager(viewpager);
    }
}
