/*
 * Base fragment that wraps a subclass's layout in a shared page with a status-bar strip and a
 * title bar. onCreateView inflates the shared page, inflates the layout from getLayout() into its
 * content container, binds the title-bar views, sizes and colours the bar, and registers for
 * events; onViewCreated then calls initViews(). The public setters change the bound title-bar
 * views, so they work only between onCreateView and onDestroyView, when the bindings are set. A
 * loading flag survives recreation through the saved-state Bundle and hides the content view when
 * it is rebuilt.
 */
package com.raldetix.chetingtianxia.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.app.App;
import com.raldetix.chetingtianxia.bean.MessageEvent;
import com.raldetix.chetingtianxia.util.ActivityUtils;
import com.raldetix.chetingtianxia.util.EventBusUtils;
import com.raldetix.chetingtianxia.util.SPUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class TitleBarFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "TitleBarFragment";

    /**
     * The subclass layout inflated from getLayout(), held inside the base content container.
     */
    protected View mContentView;

    /**
     * The shared page inflated in onCreateView; findViewById and the bindings both search this
     * view.
     */
    private View mRootView;
    @BindView(R.id.rl_title_bar)
    protected RelativeLayout mTitleBar;
    @BindView(R.id.rl_bar)
    protected ConstraintLayout mRealTitleBar;
    @BindView(R.id.tv_title_bar_line)
    protected TextView mTitleBarLine;
    @BindView(R.id.ll_base_left_titlebar_container)
    protected LinearLayout mLeftBar;
    @BindView(R.id.ll_base_right_titlebar_container)
    protected LinearLayout mRightBar;
    @BindView(R.id.tv_base_center_titlebar)
    protected TextView mTitle;
    @BindView(R.id.tv_base_left_titlebar)
    protected TextView mLeftBarButton;
    @BindView(R.id.tv_base_right_titlebar)
    protected TextView mRightBarButton;

    private Unbinder mUnbinder;
    /**
     * The view last added by setCustomTitleView; kept so that the next call can remove it first.
     */
    private View mCustomView;
    @BindView(R.id.compat_primary_dark)
    protected View compatPrimaryDark;
    private FrameLayout baseContentContainer;
    /**
     * When true, the content view starts INVISIBLE; it is saved and restored across recreation.
     */
    private boolean mShowLoading = false;
    private Activity mActivity;
    private TextView tvData;
    private AnimationDrawable animationDrawable;
    private AppCompatImageView mLoadingView;
    private SharedPreferences sharedPreferences;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context must be an Activity, or this cast throws ClassCastException; onClick uses
        // the stored activity for back navigation.
        mActivity = (Activity) context;

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stored under the key that onCreate reads, so a recreated fragment keeps the same loading
        // state.
        outState.putBoolean(BaseActivity.EXTRA_CONTENT_LOADING, mShowLoading);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current value (false) is the fallback when the Bundle lacks the key.
            mShowLoading = savedInstanceState.getBoolean(BaseActivity.EXTRA_CONTENT_LOADING, mShowLoading);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.activity_mvp_base, container, false);
        // The content must be added before binding; this step looks its container up directly, not
        // through a bound field.
        initBaseContentView();
        // Fills every @BindView field from the root; the click listeners and initTitleBar below
        // need these fields, so they must run after this call.
        mUnbinder = ButterKnife.bind(this, mRootView);





        mLeftBar.setOnClickListener(this);
        mRightBar.setOnClickListener(this);
        // 状态栏文字颜色
        mStatusTextColor=ActivityUtils.StatusBarLightMode(getActivity());
        // 兼容标题栏
        initTitleBar();
        // This registration is undone in onDestroy.
        EventBusUtils.register(this);

        return mRootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * Holds the value from StatusBarLightMode; it is set in onCreateView before initTitleBar reads
     * it.
     */
    private int mStatusTextColor;

    protected void initTitleBar() {
        // Heights come from the App singleton: the title bar gets the title height and the strip
        // above it gets the status-bar height.
        int statusHeight = App.getInstance().getCompatStatusBarHeight();
        int titleHeight = App.getInstance().getTitleBarHeight();

        ViewGroup.LayoutParams titleParams = mTitleBar.getLayoutParams();
        titleParams.height = titleHeight;
        mTitleBar.setLayoutParams(titleParams);


        ViewGroup.LayoutParams params = compatPrimaryDark.getLayoutParams();
        params.height = statusHeight;
        compatPrimaryDark.setLayoutParams(params);


        // When the light-mode call returned 0, the status strip also gets a grey background; in
        // both branches the title bar is white.
        if (mStatusTextColor==0){
            compatPrimaryDark.setBackgroundColor(getResources().getColor(R.color.c_d4d4d4));
            mTitleBar.setBackgroundColor(getResources().getColor(R.color.c_fff));
        }else {
            mTitleBar.setBackgroundColor(getResources().getColor(R.color.c_fff));
        }
    }

    private void initBaseContentView() {
        baseContentContainer = mRootView.findViewById(R.id.base_content_container);
        createAddContentView();
    }

    private void createAddContentView() {
        // Inflated with the container as parent but not attached, so the container's layout params
        // apply; addView attaches it.
        mContentView = LayoutInflater.from(getContext()).inflate(getLayout(), baseContentContainer, false);
        if (mContentView != null) {
            baseContentContainer.addView(mContentView);
            // Hidden with INVISIBLE rather than GONE, so it still takes its layout space.
            if (mShowLoading) {
                mContentView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @LayoutRes
    protected abstract int getLayout();


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_base_left_titlebar_container:
                // Tapping the left container acts like the system back key, unless
                // setCustomTitleView or setLeftTitleImage has disabled it.
                mActivity.onBackPressed();
                break;
            default:
                break;
        }
    }

    public View findViewById(@IdRes int res) {
        // Returns null before onCreateView has set the root.
        return mRootView != null ? mRootView.findViewById(res) : null;
    }

    public void setColorPrimaryDark(@ColorInt int color) {
        compatPrimaryDark.setBackgroundColor(color);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }
    /** 设置标题
     */
    public void setTitle(@StringRes int resId) {
        mTitle.setText(resId);
    }
    /**
     * 设置标题栏背景
     */
    public void setTitleBackground(int resId) {
        mTitleBar.setBackgroundResource(resId);
    }

    /**
     * 设置标题栏背景颜色
     */
    public void setColorPrimary(@ColorInt int color) {
        mTitleBar.setBackgroundColor(color);
    }

    public void setCustomTitleView(@LayoutRes int resId) {
        // Inflated against the real title bar, so the bar's layout params apply; the overload
        // below adds it.
        View customView=LayoutInflater.from(getContext()).inflate(resId, mRealTitleBar, false);

        setCustomTitleView(customView);
    }

    public void setCustomTitleView(View customView) {

        // Only one custom view is kept: the previous one is removed before the new one is added.
        if (mCustomView != null) {
            mRealTitleBar.removeView(mCustomView);
        }
        // A disabled view does not call its click listener, so back navigation from the left
        // container stops.
        mLeftBar.setEnabled(false);
        mRealTitleBar.addView(customView);
        mCustomView = customView;

    }

    /**
     * 设置实际的显示的TitleBar
     */
    public void setRealShow(boolean show) {
        if (show){
            mTitleBar.setVisibility(View.VISIBLE);
        }else {
            mTitleBar.setVisibility(View.GONE);
        }

    }

    /**
     * 设置实际的显示的TitleBar
     */
    public void setRealTitleBar(int visible) {
        // Besides setting visibility, this gives the outer title bar the status-bar height, not
        // the title height, so it shrinks to the height of the status strip.
        mRealTitleBar.setVisibility(visible);

        int statusHeight = App.getInstance().getCompatStatusBarHeight();

        ViewGroup.LayoutParams titleParams = mTitleBar.getLayoutParams();
        titleParams.height = statusHeight;
        mTitleBar.setLayoutParams(titleParams);


        ViewGroup.LayoutParams params = compatPrimaryDark.getLayoutParams();
        params.height = statusHeight;
        compatPrimaryDark.setLayoutParams(params);

        // Uses the same colour rule as initTitleBar.
        if (mStatusTextColor==0){
            compatPrimaryDark.setBackgroundColor(getResources().getColor(R.color.c_d4d4d4));
            mTitleBar.setBackgroundColor(getResources().getColor(R.color.c_fff));
        }else {
            mTitleBar.setBackgroundColor(getResources().getColor(R.color.c_fff));
        }
    }

    public void setTitleBarVisibility(int visibility) {
        mTitleBar.setVisibility(visibility);
        // The divider line shares the title bar's visibility.
        mTitleBarLine.setVisibility(visibility);
    }

    /**
     * 设置左边button的文字
     */
    public void setLeftTitleText(@NonNull String title) {
        mLeftBarButton.setText(title);
    }

    public void setLeftTitleText(@StringRes int textRes) {
        mLeftBarButton.setText(textRes);
    }

    public void setRightTitleText(@NonNull String title) {
        mRightBarButton.setText(title);
    }

    public void setRightTitleTextColor(@ColorInt int color) {
        mRightBarButton.setTextColor(color);
    }
    public void setRightTitleText(@StringRes int textRes) {
        mRightBarButton.setText(textRes);
    }

    public void setLeftTitleImage(@DrawableRes int leftDraw) {
        mLeftBarButton.setCompoundDrawablesWithIntrinsicBounds(leftDraw, 0, 0, 0);
        // Setting a left image also disables the left container, so taps no longer go back.
        mLeftBar.setEnabled(false);
    }

    public void setRightTitleImage(@DrawableRes int rightDraw) {
        mRightBarButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightDraw, 0);
    }

    /**
     * 在右边添加一个按钮
     */
    public Button addRightButton(@NonNull String title) {
        return addRightButton(title, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public Button addRightButton(@NonNull String title, int width, int height) {
        // Each call adds a new button, and repeated calls stack them in the right container.
        Button button = new Button(getContext());
        button.setText(title);
        mRightBar.addView(button, width, height);
        // Both the TextView and the View minimum sizes are cleared so that WRAP_CONTENT can size
        // the button to its text alone.
        button.setMinWidth(0);
        button.setMinHeight(0);
        button.setMinimumHeight(0);
        button.setMinimumWidth(0);
        return button;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears all bound fields to null, so title-bar setters fail after this point.
        mUnbinder.unbind();
    }

    public abstract void initViews();

    public String getUserId() {
        // The stored userId is read twice, once for the log and once for the return value; an
        // empty string is the default when it is absent.
        Log.d(TAG, (String) SPUtils.get("userId",""));
        return (String) SPUtils.get("userId", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * 接收到具体的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void status( MessageEvent event) {
    }
}
