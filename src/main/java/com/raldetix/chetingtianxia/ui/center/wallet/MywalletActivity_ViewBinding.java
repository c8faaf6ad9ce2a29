/*
 * Connects MywalletActivity's view fields to the views in its layout and routes clicks on the
 * three text buttons to its onViewClicked. The constructor looks up each view by id and casts it
 * to the field's type, keeping the clickable views so that unbind can later detach their listeners
 * and null every field. unbind may be called only once.
 */
package com.raldetix.chetingtianxia.ui.center.wallet;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;

public class MywalletActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a null here means the bindings were already released.
   */
  private MywalletActivity target;

  /**
   * Kept only so unbind can remove the click listener from these views.
   */
  private View tvRechargeView;
  private View tvCouponView;
  private View tvAlldatalisView;

  @UiThread
  public MywalletActivity_ViewBinding(MywalletActivity target) {
    // With no explicit source, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MywalletActivity_ViewBinding(final MywalletActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvWalletbalance = Utils.findRequiredViewAsType(source, R.id.tv_walletbalance, "field 'tvWalletbalance'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    tvRechargeView = view;
    // The debouncing listener drops clicks that arrive in quick succession before forwarding one
    // to onViewClicked, so a double tap opens a single screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onViewClicked'");
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    tvCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alldatalis, "field 'tvAlldatalis' and method 'onViewClicked'");
    target.tvAlldatalis = Utils.castView(view, R.id.tv_alldatalis, "field 'tvAlldatalis'", TextView.class);
    tvAlldatalisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refrshlayout = Utils.findRequiredViewAsType(source, R.id.refrshlayout, "field 'refrshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MywalletActivity target = this.target;
    // A second unbind fails fast instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWalletbalance = null;
    target.tvRecharge = null;
    target.tvCoupon = null;
    target.tvAlldatalis = null;
    target.recyclerview = null;
    target.refrshlayout = null;

    // Removing the listeners drops their references to the activity.
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tvCouponView.setOnClickListener(null);
    tvCouponView = null;
    tvAlldatalisView.setOnClickListener(null);
    tvAlldatalisView = null;

    // Parent bindings are released after this class's own fields.
    super.unbind();
  }
}
