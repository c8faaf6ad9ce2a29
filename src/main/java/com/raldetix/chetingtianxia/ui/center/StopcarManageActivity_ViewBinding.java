/*
 * Binds the parking-management screen's views. The base binding handles shared views first; then
 * the activity's banner, list, icon, plate label and two clickable views are filled from the root
 * view, and both clickables are routed to onViewClicked. unbind reverses this, clearing fields and
 * listeners before handing off to the base unbind.
 */
package com.raldetix.chetingtianxia.ui.center;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;
import com.zhouwei.mzbanner.MZBannerView;

public class StopcarManageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StopcarManageActivity target;

  private View llSelectcarView;
  private View vipHaveopenedView;

  @UiThread
  public StopcarManageActivity_ViewBinding(StopcarManageActivity target) {
    // With no explicit root, the window's decor view is searched, so this form needs the content
    // view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StopcarManageActivity_ViewBinding(final StopcarManageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mzbanner = Utils.findRequiredViewAsType(source, R.id.mzbanner, "field 'mzbanner'", MZBannerView.class);
    target.vipRecyclerview = Utils.findRequiredViewAsType(source, R.id.vip_recyclerview, "field 'vipRecyclerview'", RecyclerView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvCarnumber = Utils.findRequiredViewAsType(source, R.id.tv_carnumber, "field 'tvCarnumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_selectcar, "field 'llSelectcar' and method 'onViewClicked'");
    target.llSelectcar = Utils.castView(view, R.id.ll_selectcar, "field 'llSelectcar'", LinearLayout.class);
    llSelectcarView = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_haveopened, "field 'vipHaveopened' and method 'onViewClicked'");
    target.vipHaveopened = Utils.castView(view, R.id.vip_haveopened, "field 'vipHaveopened'", TextView.class);
    vipHaveopenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StopcarManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mzbanner = null;
    target.vipRecyclerview = null;
    target.ivIcon = null;
    target.tvCarnumber = null;
    target.llSelectcar = null;
    target.vipHaveopened = null;

    // The view references are kept only so their click listeners can be detached here.
    llSelectcarView.setOnClickListener(null);
    llSelectcarView = null;
    vipHaveopenedView.setOnClickListener(null);
    vipHaveopenedView = null;

    // The base unbind runs last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
