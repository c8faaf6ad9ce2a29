/*
 * Puts two child screens in the tab container and switches between them from the bottom radio
 * group, and turns the search bar and notification area into shortcuts to other screens. initViews
 * shows the first tab directly, then installs the radio listener that calls show for later taps.
 * showFragment runs every switch in one transaction: it hides whichever children exist, then adds
 * the chosen child the first time or shows the kept instance afterwards, so each child keeps its
 * state between switches. inquireinformation passes calls on to the carpark child once it exists.
 */
package com.raldetix.chetingtianxia.ui.home.homefragment;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.TitleBarFragment;
import com.raldetix.chetingtianxia.ui.UIHelperIntent;
import com.raldetix.chetingtianxia.ui.home.AddressSearchActivity;

import java.util.List;

public class HomeFragment extends TitleBarFragment {
    @BindView(R.id.tab_indicatorr)
    FrameLayout tabIndicator;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_explore)
    RadioButton rbExplore;
    @BindView(R.id.cl_information)
    ConstraintLayout clInformation;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rg_bottom)
    RadioGroup rgTab;
    private List<String> mTitle;
    /**
     * Null until the home tab is first shown, then reused for the life of this fragment; the same
     * holds for moreServiceFragment with the second tab.
     */
    private NearbyCarparkFragment nearbyCarparkFragment;
    private MoreServiceFragment moreServiceFragment;
    /**
     * Values that showFragment switches on; show maps tab positions 0 and 1 onto them.
     */
    private static final int FRAGMENT_HOME = 0;
    private static final int FRAGMENT_MORE = 1;


    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void initViews() {
        setRealShow(false);
        // Runs before InitRadio attaches the listener, so the first tab has to be shown here
        // directly rather than through a check change.
        show(0);
        InitRadio();
    }
    @OnClick({R.id.ll_search, R.id.cl_information})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                Intent intent = new Intent(getActivity(), AddressSearchActivity.class);
                intent.putExtra("flag", 1);
                getActivity().startActivity(intent);
                break;
            case R.id.cl_information://通知
                UIHelperIntent.gotoInformationCenterActivity(getContext());
                break;
        }
    }

    /**
     * Does nothing until the home tab has been shown once, because the child field is still null
     * before that.
     */
    public void inquireinformation(){
        if (nearbyCarparkFragment!=null){
            nearbyCarparkFragment.inquireinformation();
        }
    }
    private void InitRadio() {
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The argument is the checked button's id; an id other than the two tab buttons
                // changes nothing.
                switch (i) {
                    case R.id.rb_home:
                        show(0);
                        break;
                    case R.id.rb_explore:
                        show(1);
                        break;
                }
            }
        });
    }
    /**
     * Trace: first call with 0 hides nothing and adds the carpark child; a call with 1 hides it
     * and adds the service child; a later call with 0 hides both and shows the carpark child
     * again. Any other type hides every child and commits, which leaves the container blank.
     */
    public void showFragment(int type) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        hideFragment(ft);
        switch (type) {
            case FRAGMENT_HOME:
                if (nearbyCarparkFragment == null) {
                    nearbyCarparkFragment = new NearbyCarparkFragment();
                    // Only the carpark child is handed a reference to this fragment.
                    nearbyCarparkFragment.setHomeFragment(this);
                    // A child is added only once; later calls use show, so the same instance is
                    // never added twice.
                    ft.add(R.id.tab_indicatorr, nearbyCarparkFragment);
                } else {
                    ft.show(nearbyCarparkFragment);
                }
                break;
            case FRAGMENT_MORE:
                if (moreServiceFragment == null) {
                    moreServiceFragment = new MoreServiceFragment();
                    ft.add(R.id.tab_indicatorr, moreServiceFragment);
                } else {
                    ft.show(moreServiceFragment);
                }
                break;
        }
        // commit schedules the transaction rather than running it at once, so the hides and the
        // show apply together.
        ft.commit();
    }
    private void show(int position) {
        switch (position) {
            case 0:
                showFragment(FRAGMENT_HOME);
                break;
            case 1:
                showFragment(FRAGMENT_MORE);
                break;
        }
    }

    /**
     * Children that are still null were never added and are skipped.
     */
    public void hideFragment(FragmentTransaction transaction) {
        if (nearbyCarparkFragment != null) {
            transaction.hide(nearbyCarparkFragment);
        }
        if (moreServiceFragment != null) {
            transaction.hide(moreServiceFragment);
        }
    }
}
