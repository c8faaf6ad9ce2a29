/*
 * Connects InformationActivity's back row, tab layout and pager to the views in its window, and
 * sends taps on the back row to the activity's onViewClicked(). unbind clears these fields,
 * removes the back-row listener and then runs the parent's unbind. A second unbind call throws
 * IllegalStateException.
 */
package com.raldetix.chetingtianxia.ui.home.informationcenter;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;

public class InformationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InformationActivity target;

  private View viewLlBack;

  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // The listener calls the no-argument onViewClicked, so the tapped View is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tabIndicator'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InformationActivity target = this.target;
    // A null target means unbind has already run, so the bindings are not cleared a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tabIndicator = null;
    target.viewpager = null;

    // The listener is removed after the fields are cleared so that a late tap cannot reach an
    // unbound activity.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;

    super.unbind();
  }
}
