/*
 * Wires a banner page holder to its views: the constructor finds seven child views by id in the
 * page's root view and stores each in a field of the holder, and unbind clears those fields again.
 * The constructor must run on the page view before onBind reads the fields, and each binding can
 * be unbound only once.
 */
package com.raldetix.chetingtianxia.ui.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;

public class StopcarManageActivity$BannerViewHolder_ViewBinding implements Unbinder {
  private StopcarManageActivity.BannerViewHolder target;

  @UiThread
  public StopcarManageActivity$BannerViewHolder_ViewBinding(StopcarManageActivity.BannerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view is not of the requested class.
    target.clSpecialoffer = Utils.findRequiredViewAsType(source, R.id.cl_specialoffer, "field 'clSpecialoffer'", ConstraintLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'mImageView'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvShooping = Utils.findRequiredViewAsType(source, R.id.tv_shooping, "field 'tvShooping'", TextView.class);
    target.tvviptime = Utils.findRequiredViewAsType(source, R.id.tv_viptime, "field 'tvviptime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StopcarManageActivity.BannerViewHolder target = this.target;
    // A second unbind throws, because the first one sets the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clSpecialoffer = null;
    target.mImageView = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvShooping = null;
    target.tvviptime = null;
  }
}
