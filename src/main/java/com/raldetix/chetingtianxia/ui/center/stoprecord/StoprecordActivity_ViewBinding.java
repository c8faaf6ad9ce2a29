/*
 * Binds the tab layout, pager and back view of the record list activity, and sends back-view
 * clicks through a debouncing listener to onViewClicked. On unbind it clears the fields and that
 * listener before passing on to the base binding.
 */
package com.raldetix.chetingtianxia.ui.center.stoprecord;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;

public class StoprecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StoprecordActivity target;

  private View view2131689642;

  @UiThread
  public StoprecordActivity_ViewBinding(StoprecordActivity target) {
    // With no root given, the lookup starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoprecordActivity_ViewBinding(final StoprecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tabIndicator'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // The found view is cast to LinearLayout for the field, and the same object also receives the
    // click listener.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131689642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StoprecordActivity target = this.target;
    // A second unbind throws, since the target reference is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabIndicator = null;
    target.viewpager = null;
    target.llBack = null;

    view2131689642.setOnClickListener(null);
    view2131689642 = null;

    super.unbind();
  }
}
