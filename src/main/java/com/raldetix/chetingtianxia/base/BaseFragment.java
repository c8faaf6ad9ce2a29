/*
 * Gives fragments a shared skeleton: onCreateView inflates getLayoutId(), binds ButterKnife, finds
 * the common toolbar views and registers with EventBus. initData runs lazily, once per created
 * view, the first time the fragment is both visible and has a view. Chainable setters restyle the
 * toolbar, and helper methods start activities and read or write SPUtils values.
 */
package com.raldetix.chetingtianxia.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.bean.MessageEvent;
import com.raldetix.chetingtianxia.util.EventBusUtils;
import com.raldetix.chetingtianxia.util.SPUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {
    /**
     * Captured in onCreate and used by nextActivity to build its intents.
     */
    public Activity mActivity;
    public View convertView;
    private Unbinder unbinder;
    Dialog dialog;
    private TextView title;
    private TextView sideTitle;
    private String TAG;
    private Toolbar toolbar;
    private Dialog progressDialog;
    private SharedPreferences sharedPreferences;
    private OnClickListnerOfToolBar onClickListnerOfToolBar;

    //Lazy-loading state
    private boolean isVisible = false;
    /**
     * isInitView marks that the view exists, and isFirstLoad stays true until initData has run for
     * the current view; onDestroyView resets both.
     */
    private boolean isInitView = false;
    private boolean isFirstLoad = true;

    public abstract int getLayoutId();

    public abstract void initData();

    private void lazyLoad() {
        initData();
        isFirstLoad = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isInitView && isFirstLoad) {
            isVisible = true;
            lazyLoad();
        }
    }

    /**
     * Must run before any toolbar setter; onCreateView calls it. If an id is absent from the
     * layout, the matching field is left null.
     */
    public BaseFragment InitToolbarView(View view) {
        toolbar = view.findViewById(R.id.common_toolbar);
        title = view.findViewById(R.id.toolbar_tv_title);
        sideTitle = view.findViewById(R.id.toolbar_tv_right);
        return this;
    }

    public BaseFragment setToolbarCenterTitle(String s) {
        title.setText(s);
        return this;
    }

    public BaseFragment setToolbarSideTitle(String s) {
        sideTitle.setText(s);
        return this;
    }

    public BaseFragment setToolTitle(String title) {
        toolbar.setTitle(title);
        return this;
    }

    public BaseFragment setToolSubTitle(String subTitle) {
        toolbar.setSubtitle(subTitle);
        return this;
    }

    public BaseFragment setToolbarIco(int resid) {
        toolbar.setNavigationIcon(resid);
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    /**
     * Returns its argument unchanged, so the call in onCreateView sees false and runs
     * InitToolbarView unless a subclass overrides this method.
     */
    public boolean isShowToolbar(boolean isshow) {
        return isshow;
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    public interface OnClickListnerOfToolBar {
        void Onclick();
    }

    public BaseFragment setToolbarIcoListner(final OnClickListnerOfToolBar onClickListnerOfToolBar) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListnerOfToolBar.Onclick();

            }
        });
        return this;
    }

    /**
     * The first listener handles navigation-icon clicks and the second handles clicks on the
     * right-side text.
     */
    public BaseFragment setToolbarIcoListner(final OnClickListnerOfToolBar onClickListnerOfToolBar, final OnClickListnerOfToolBar onClickRightListnerOfToolBar) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListnerOfToolBar.Onclick();
            }
        });
        sideTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickRightListnerOfToolBar.Onclick();
            }
        });
        return this;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        convertView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, convertView);//绑定fragment
        // Set before the view is returned, so the visibility check in onActivityCreated can start
        // the lazy load.
        isInitView = true;
        if (!isShowToolbar(false)) {
            InitToolbarView(convertView);
        }
        // Paired with the unregister in onDestroyView; the status subscriber below lets
        // registration succeed for any subclass.
        EventBusUtils.register(this);
        if (isRegisterEventBus()) {

        }
        return convertView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInitView = false;
        // Reset so that a recreated view triggers initData again.
        isFirstLoad = true;
        EventBusUtils.unregister(this);
        if (!getUserVisibleHint()) {

        }
    }

    protected String getUserId() {
        return (String) SPUtils.get("userId", "");
    }

    /**
     * 获取TAG
     */
    public String getTAG() {
        // Computes the class name on the first call and caches it for later calls.
        if ((TAG == null || "".equals(TAG)) && toString() != null) {
            TAG = getClass().getName();
        }
        return TAG;
    }

    /**
     * 无参数 直接 跳转
     *
     * @param activity
     */
    public void nextActivity(Class activity) {
        nextActivity(activity, null);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        unbinder.unbind();//解绑
        super.onDestroy();

    }

    /**
     * 有参数, 直接 跳转
     *
     * @param activity
     * @param bundle
     */
    public void nextActivity(Class activity, Bundle bundle) {
        // Builds the intent from mActivity, so onCreate must already have run; a null bundle adds
        // no extras.
        Intent i = new Intent(mActivity, activity);
        if (bundle != null) {
            i.putExtras(bundle);
        }
        startActivity(i);
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }

    /**
     * 获取缓存对象
     *
     * @param key           key
     * @param defaultObject 默认对象
     */
    public Object getValue(String key, Object defaultObject) {
        return SPUtils.get(key, defaultObject);
    }

    /**
     * 保存到缓存中
     *
     * @param key   key
     * @param value value
     */
    public void setKeyValue(String key, String value) {
        SPUtils.put(key, value);
    }


    /**
     * Empty main-thread subscriber so EventBus registration is accepted; subclasses override it to
     * receive MessageEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    //event事件接收
    public void status(MessageEvent messageEvent) {
    }

}
