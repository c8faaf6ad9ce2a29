/*
 * Hosts the parking record screen as two tabs, each a fragment in a ViewPager. initTab builds a
 * list of titles and a list of fragments, and the pager adapter reads both by position, so their
 * indexes must match. It then links the TabLayout to the pager. The custom back view returns just
 * like the system back key.
 */
package com.raldetix.chetingtianxia.ui.center.stoprecord;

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

/*
停车记录*/


public class StoprecordActivity extends BaseActivity {

    @BindView(R.id.tab_indicator)
    TabLayout tabIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    private List<String> mTitle;
    private List<Fragment> mFragment;
    private UnderwayFragment underwayFragment;
    private AccomplishFragment accomplishFragment;

    @Override
    protected int getLayout() {
        return R.layout.activity_stoprecord;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTab();
        // The base title bar is hidden, and this layout supplies its own back view.
        setTitleBarVisibility(View.GONE);
    }


    @Override
    protected void handler(Message msg) {

    }

    private void initTab() {
        mTitle = new ArrayList<>();
        mTitle.add("进行中");
        mTitle.add("已完成");
        mFragment = new ArrayList<>();
        mFragment.add(new UnderwayFragment());
        mFragment.add(new AccomplishFragment());
        // A limit equal to the fragment count (2) keeps both pages attached, so switching tabs
        // does not tear down the other page.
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
        // Creates one tab per page from getPageTitle and keeps the selected tab in step with
        // swipes.
        tabIndicator.setupWithViewPager(viewpager);
    }


    /*
     *返回
     * */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
