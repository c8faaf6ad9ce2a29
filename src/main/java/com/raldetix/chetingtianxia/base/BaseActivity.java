/*
 * Provides a shared activity shell: the base layout holds a status-bar strip, a configurable title
 * bar and a content container, and each subclass's getLayout() is inflated into that container.
 * onCreate wires these parts in a fixed order, and the title-bar setters then let subclasses
 * restyle or replace the bar. Messages sent to the main-thread handler go to the subclass's
 * handler(Message). While the activity is resumed, local push broadcasts reach an optional
 * IDataCallback. The activity is registered with EventBus and ActivityCollectorUtil from onCreate
 * until onDestroy.
 */
package com.raldetix.chetingtianxia.base;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.app.App;
import com.raldetix.chetingtianxia.bean.MessageEvent;
import com.raldetix.chetingtianxia.util.ActivityCollectorUtil;
import com.raldetix.chetingtianxia.util.ActivityUtils;
import com.raldetix.chetingtianxia.util.EventBusUtils;
import com.raldetix.chetingtianxia.util.SPUtils;
import com.raldetix.chetingtianxia.views.CheckPermissionsActivity;
import com.raldetix.chetingtianxia.widget.WindowInsetsFrameLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends CheckPermissionsActivity implements View.OnClickListener {

    /**
     * Saved-state key that onCreate reads to restore whether the content starts in the loading
     * state.
     */
    public static final String EXTRA_CONTENT_LOADING = "com.raldetix.chetingtianxia.isloading";
    public static final String ACTION_NETWORK_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";
    public static final String ACTION_PUSH_DATA = "fm.data.push.action";
    public static final String ACTION_NEW_VERSION = "apk.update.action";
    /**
     * Result code that makes onActivityResult close this activity too, passing the same code back
     * to its own caller.
     */
    protected static final int RESULT_CLOSE = 100;
    @BindView(R.id.tv_title_bar_line)
    protected TextView mTitleBarLine;
    @BindView(R.id.rl_title_bar)
    protected ViewGroup mTitleBar;
    @BindView(R.id.rl_bar)
    protected ViewGroup mRealTitleBar;
    @BindView(R.id.tv_base_center_titlebar)
    protected TextView mTitle;
    @BindView(R.id.ll_base_right_titlebar_container)
    protected LinearLayout mRightBar;
    @BindView(R.id.tv_base_right_titlebar)
    protected TextView mRightBarButton;
    @BindView(R.id.tv_base_left_titlebar)
    protected TextView mLeftBarButton;
    @BindView(R.id.ll_base_left_titlebar_container)
    protected LinearLayout mLeftBar;
    @BindView(R.id.compat_primary_dark)
    protected View compatPrimaryDark;
    Dialog dialog;
    /**
     * Receives MData from ACTION_PUSH_DATA broadcasts; while it is null, those broadcasts are
     * dropped.
     */
    protected IDataCallback<MData<? extends Domine>> dataCallback;
    protected WindowInsetsFrameLayout baseContentContainer;
    /**
     * Bound to the main looper, so handler(Message) and runnables given to postDelayed run on the
     * UI thread.
     */
    protected UIHandler handler = new UIHandler(Looper.getMainLooper());
    private boolean mShowLoading = false;
    private View mCustomView;
    /**
     * Value returned by ActivityUtils.StatusBarLightMode; initTitleBar checks it against 0.
     */
    private int mStatusTextColor;
    private View mContentView;
    private AppCompatImageView mLoadingView;

    /**
     * Layout inflated into the content container; ButterKnife binds its views together with the
     * base views.
     */
    @LayoutRes
    protected abstract int getLayout();

    /**
     * Receives each message sent to the handler field, through the IHandler that setHandler
     * installs.
     */
    protected abstract void handler(Message msg);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base layout must be set before initBaseContentView looks up the content container
        // and before ButterKnife binds the title-bar fields.
        setContentView(R.layout.activity_mvp_base);
        ActivityUtils.setTranslucentStatus(this, true);
        //这里改变状态栏的字体颜色
        mStatusTextColor = ActivityUtils.StatusBarLightMode(this);
        EventBusUtils.register(this);
        // Installed before the subclass's initView, so any message it sends is already routed to
        // handler(Message).
        setHandler();
        initBaseContentView();
        // Binding after the subclass layout has been added lets the @BindView fields of both the
        // base and the subclass resolve, and initView then runs with them set.
        ButterKnife.bind(this);
        initView(savedInstanceState);
        if (savedInstanceState != null) {
            mShowLoading = savedInstanceState.getBoolean(EXTRA_CONTENT_LOADING, mShowLoading);
        }
        // Both containers use this activity as their listener, but onClick acts only on the left
        // one.
        mLeftBar.setOnClickListener(this);
        mRightBar.setOnClickListener(this);

        initTitleBar();

        ActivityCollectorUtil.addActivity(this);

    }
    /**
     * Sizes the title bar and the status-bar strip from heights supplied by App, so the strip
     * matches the status bar and the title bar sits below it; subclasses may override this to
     * restyle.
     */
    protected void initTitleBar() {
        int statusBarHeight = App.getInstance().getCompatStatusBarHeight();
        int titleBarHeight = App.getInstance().getTitleBarHeight();
        ViewGroup.LayoutParams params = mTitleBar.getLayoutParams();
        params.height = titleBarHeight;
        mTitleBar.setLayoutParams(params);

        params = compatPrimaryDark.getLayoutParams();
        params.height = statusBarHeight;
        compatPrimaryDark.setLayoutParams(params);

        // When StatusBarLightMode returned 0, the strip gets the c_d4d4d4 colour; otherwise it
        // keeps the background from the layout.
        if(mStatusTextColor==0){
            compatPrimaryDark.setBackgroundColor(getResources().getColor(R.color.c_d4d4d4));
        }
        mTitleBar.setBackgroundColor(getResources().getColor(R.color.c_fff));

    }
    private void receiverAllFinish() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("unregister.account");
        LocalBroadcastManager.getInstance(this).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        }, intentFilter);
    }

    @Override
    public void onClick(View v) {
        // Only the left container is handled here, so the default left button acts as Back;
        // subclasses override this method to react to the right bar.
        switch (v.getId()) {
            case R.id.ll_base_left_titlebar_container:
                onBackPressed();
                break;
        }
    }

    @Override
    public void setTitle(@StringRes int titleId) {
        mTitle.setText(titleId);
    }

    public abstract void initView(Bundle savedInstanceState);

    public void setColorPrimaryDark(@ColorInt int color) {
        compatPrimaryDark.setBackgroundColor(color);
    }

    public void setTitle(@NonNull String title) {
        mTitle.setText(title);
    }

    public void setTitleBackground(@DrawableRes int resId) {
        mTitleBar.setBackgroundResource(resId);
    }

    public void setTitleBackgroundColor(@ColorInt int color){
        mRealTitleBar.setBackgroundColor(color);
    }
    public void setColorPrimary(@ColorInt int color) {
        mTitleBar.setBackgroundColor(color);
    }

    public void setCustomTitleView(@LayoutRes int titleViewId) {
        // Inflated against mRealTitleBar only for its layout params and not attached; the overload
        // below adds it.
        View titleView = LayoutInflater.from(getApplicationContext()).inflate(titleViewId, mRealTitleBar, false);
        setCustomTitleView(titleView);
    }

    /**
     * Only one custom view is kept, so an earlier one is removed first. Disabling the left
     * container stops its clicks, so onBackPressed is no longer triggered from it.
     */
    public void setCustomTitleView(@NonNull View titleView) {
        if (mCustomView != null) {
            mRealTitleBar.removeView(mCustomView);
        }

        mLeftBar.setEnabled(false);
        mRealTitleBar.addView(titleView);
        mCustomView = titleView;
    }

    /**
     * Shows or hides the divider line together with the bar; takes View.VISIBLE, INVISIBLE or
     * GONE.
     */
    public void setTitleBarVisibility(int visibility) {
        mTitleBar.setVisibility(visibility);
        mTitleBarLine.setVisibility(visibility);
    }

    public void setLeftTitleText(@NonNull String title) {
        mLeftBarButton.setText(title);
    }

    public void setLeftTitleText(@StringRes int titleId) {
        mLeftBarButton.setText(titleId);
    }

    public void setRightTitleText(@NonNull String title) {
        mRightBarButton.setText(title);
    }

    public void setRightTitleTextColor(@ColorInt int color) {
        mRightBarButton.setTextColor(color);
    }

    public void setRightTitleText(@StringRes int titleId) {
        mRightBarButton.setText(titleId);
    }

    /**
     * Places the icon to the left of the text, separated by dp_5.
     */
    public void setRightTextImage(@StringRes int titleId, @DrawableRes int image) {
        mRightBarButton.setText(titleId);
        mRightBarButton.setCompoundDrawablesWithIntrinsicBounds(image, 0, 0, 0);
        mRightBarButton.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dp_5));
    }

    public void setLeftTitleImage(@DrawableRes int image) {
        mLeftBarButton.setCompoundDrawablesWithIntrinsicBounds(image, 0, 0, 0);
    }

    public void setRightTitleImage(@DrawableRes int image) {
        mRightBarButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, image, 0);
    }

    public void showRightTileonlick(boolean show) {
        if (show)
            mRightBar.setVisibility(View.VISIBLE);
        else
            mRightBar.setVisibility(View.GONE);

    }

    /**
     * Appends the icon after any existing children of the right container. The cast to
     * LinearLayout.LayoutParams holds because addView gives the child its parent's default params.
     * dpL and dpR go straight to setPadding, which takes pixels.
     */
    public ImageView addRightImage(@DrawableRes int src, int dpL, int dpR) {
        ImageView button = new ImageView(getApplicationContext());
        button.setImageResource(src);
        mRightBar.addView(button);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button.getLayoutParams();
        params.height = LinearLayout.LayoutParams.MATCH_PARENT;
        params.weight = LinearLayout.LayoutParams.WRAP_CONTENT;
        button.setPadding(dpL, 0, dpR, 0);
        return button;
    }

    protected void initBaseContentView() {
        baseContentContainer = findViewById(R.id.base_content_container);
        createAddContentView();
    }

    /**
     * Inflates getLayout() without attaching it and then adds it to the container. When
     * mShowLoading is set, the content is laid out but kept invisible.
     */
    private void createAddContentView() {
        mContentView = inflate(getLayout(), baseContentContainer);
        if (mContentView != null) {
            baseContentContainer.addView(mContentView);

            if (mShowLoading) {
                mContentView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * attachToRoot is false, so the caller must add the returned view itself; parent only supplies
     * the layout params.
     */
    public View inflate(@LayoutRes int layoutId, ViewGroup parent) {
        return LayoutInflater.from(this).inflate(layoutId, parent, false);
    }

    private void setHandler() {
        handler.setHandler(new IHandler() {
            @Override
            public void handleMessage(Message msg) {
                handler(msg);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        try {
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Exception e) {
        }
    }

    /**
     * Registered here and unregistered in onPause, so the receiver only hears in-process local
     * broadcasts while the activity is in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_NETWORK_CHANGE);
        filter.addAction(ACTION_PUSH_DATA);
        filter.addAction(ACTION_NEW_VERSION);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    /**
     * Dispatches by action; only ACTION_PUSH_DATA has handling.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (ACTION_NETWORK_CHANGE.equals(action)) {
            } else if (ACTION_PUSH_DATA.equals(action)) {

                // Expects a Serializable MData under the "data" extra. The generic cast is
                // unchecked, and the result is handed to a callback whose type accepts MData of
                // any Domine subtype.
                @SuppressWarnings("unchecked")
                MData<Employee> mData = (MData<Employee>) intent.getSerializableExtra("data");
                if (dataCallback != null)
                    dataCallback.onNewData(mData);
            } else if (ACTION_NEW_VERSION.equals(action)) {
            }
        }
    };

    public void setDataCallback(IDataCallback<MData<? extends Domine>> dataCallback) {
        this.dataCallback = dataCallback;
    }

    /**
     * Closes a chain of activities: if A started B and B started C for a result, C finishing with
     * RESULT_CLOSE makes B finish with RESULT_CLOSE, which then finishes A.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CLOSE) {
            setResult(RESULT_CLOSE);
            finish();
        }
    }

    public void postDelayed(Runnable runnable, long time) {
        if (handler != null) {
            handler.postDelayed(runnable, time);
        }
    }

    /**
     * Reads the stored token as a String and returns "" when none is saved; the value stored under
     * "token" must be a String or the cast fails.
     */
    protected String gettoken() {

        return (String) SPUtils.get("token", "");
    }

    /**
     * Same contract as gettoken, but for the "userId" key.
     */
    protected String getLocalUserId() {
        return (String) SPUtils.get("userId", "");
    }


    /**
     * 获取缓存对象
     * @param key  key
     * @param defaultObject 默认对象
     * */
    public Object getValue(String key,Object defaultObject){
       return SPUtils.get(key,defaultObject);
    }
    /**
     * 保存到缓存中
     * @param key key
     * @param value value
     * */
    public void setKeyValue(String key,String value){
        SPUtils.put(key,value);
    }



    /**
     * Undoes the EventBus and ActivityCollectorUtil registrations made in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        ActivityCollectorUtil.removeActivity(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    //event事件接收
    public void status(MessageEvent messageEvent) {
    }


}
