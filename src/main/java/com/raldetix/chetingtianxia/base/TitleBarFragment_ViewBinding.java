/*
 * Binds the title-bar views of a TitleBarFragment from a root view and clears them again. The
 * constructor looks up each view by its id and assigns it to the matching field, and unbind sets
 * those fields back to null and drops the fragment reference.
 */
package com.raldetix.chetingtianxia.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;

public class TitleBarFragment_ViewBinding implements Unbinder {
  private TitleBarFragment target;

  @UiThread
  public TitleBarFragment_ViewBinding(TitleBarFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'mTitleBar'", RelativeLayout.class);
    target.mRealTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'mRealTitleBar'", ConstraintLayout.class);
    target.mTitleBarLine = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_line, "field 'mTitleBarLine'", TextView.class);
    target.mLeftBar = Utils.findRequiredViewAsType(source, R.id.ll_base_left_titlebar_container, "field 'mLeftBar'", LinearLayout.class);
    target.mRightBar = Utils.findRequiredViewAsType(source, R.id.ll_base_right_titlebar_container, "field 'mRightBar'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_center_titlebar, "field 'mTitle'", TextView.class);
    target.mLeftBarButton = Utils.findRequiredViewAsType(source, R.id.tv_base_left_titlebar, "field 'mLeftBarButton'", TextView.class);
    target.mRightBarButton = Utils.findRequiredViewAsType(source, R.id.tv_base_right_titlebar, "field 'mRightBarButton'", TextView.class);
    target.compatPrimaryDark = Utils.findRequiredView(source, R.id.compat_primary_dark, "field 'compatPrimaryDark'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleBarFragment target = this.target;
    // A second call finds the reference already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRealTitleBar = null;
    target.mTitleBarLine = null;
    target.mLeftBar = null;
    target.mRightBar = null;
    target.mTitle = null;
    target.mLeftBarButton = null;
    target.mRightBarButton = null;
    target.compatPrimaryDark = null;
  }
}
