/*
 * Connects ViphaveopenedActivity's banner, list, car number text and car selector fields to their
 * views, and makes a click on the car selector call onViewClicked. The clicked view is kept in
 * view2131689657, so unbind can detach its listener after clearing the fields; the parent's unbind
 * runs last.
 */
package com.raldetix.chetingtianxia.ui.center;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;
import com.zhouwei.mzbanner.MZBannerView;

public class ViphaveopenedActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ViphaveopenedActivity target;

  private View view2131689657;

  @UiThread
  public ViphaveopenedActivity_ViewBinding(ViphaveopenedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViphaveopenedActivity_ViewBinding(final ViphaveopenedActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mzbanner = Utils.findRequiredViewAsType(source, R.id.mzbanner, "field 'mzbanner'", MZBannerView.class);
    target.vipRecyclerview = Utils.findRequiredViewAsType(source, R.id.vip_recyclerview, "field 'vipRecyclerview'", RecyclerView.class);
    target.tvCarnumber = Utils.findRequiredViewAsType(source, R.id.tv_carnumber, "field 'tvCarnumber'", TextView.class);
    View view;
    // One lookup serves both the field and the click binding, so the error text names both of
    // them.
    view = Utils.findRequiredView(source, R.id.ll_selectcar, "field 'llSelectcar' and method 'onViewClicked'");
    target.llSelectcar = Utils.castView(view, R.id.ll_selectcar, "field 'llSelectcar'", LinearLayout.class);
    view2131689657 = view;
    // DebouncingOnClickListener filters repeated clicks that arrive together, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ViphaveopenedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mzbanner = null;
    target.vipRecyclerview = null;
    target.tvCarnumber = null;
    target.llSelectcar = null;

    // Removing the listener stops the view from holding a reference back to target.
    view2131689657.setOnClickListener(null);
    view2131689657 = null;

    super.unbind();
  }
}
