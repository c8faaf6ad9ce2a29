/*
 * Fills BaseActivity's title-bar and status-strip fields with views found by id, and sets them
 * back to null on unbind. Each binding is tied to one activity and can be unbound only once.
 */
package com.raldetix.chetingtianxia.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // Looks the views up from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // compatPrimaryDark is a plain View, so it uses the untyped lookup; each required lookup
    // throws if its id is missing from the layout.
    target.compatPrimaryDark = Utils.findRequiredView(source, R.id.compat_primary_dark, "field 'compatPrimaryDark'");
    target.mLeftBarButton = Utils.findRequiredViewAsType(source, R.id.tv_base_left_titlebar, "field 'mLeftBarButton'", TextView.class);
    target.mLeftBar = Utils.findRequiredViewAsType(source, R.id.ll_base_left_titlebar_container, "field 'mLeftBar'", LinearLayout.class);
    target.mRightBarButton = Utils.findRequiredViewAsType(source, R.id.tv_base_right_titlebar, "field 'mRightBarButton'", TextView.class);
    target.mRightBar = Utils.findRequiredViewAsType(source, R.id.ll_base_right_titlebar_container, "field 'mRightBar'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_center_titlebar, "field 'mTitle'", TextView.class);
    target.mRealTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'mRealTitleBar'", ViewGroup.class);
    target.mTitleBarLine = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_line, "field 'mTitleBarLine'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'mTitleBar'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.compatPrimaryDark = null;
    target.mLeftBarButton = null;
    target.mLeftBar = null;
    target.mRightBarButton = null;
    target.mRightBar = null;
    target.mTitle = null;
    target.mRealTitleBar = null;
    target.mTitleBarLine = null;
    target.mTitleBar = null;
  }
}
