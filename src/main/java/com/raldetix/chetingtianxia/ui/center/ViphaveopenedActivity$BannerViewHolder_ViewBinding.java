/*
 * Fills the seven view fields of a banner page holder from the page view passed in, and empties
 * them again on unbind. The holder's createView reaches this through ButterKnife.bind after
 * inflating banner_item, so every id looked up here must exist in that layout.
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

public class ViphaveopenedActivity$BannerViewHolder_ViewBinding implements Unbinder {
  private ViphaveopenedActivity.BannerViewHolder target;

  @UiThread
  public ViphaveopenedActivity$BannerViewHolder_ViewBinding(ViphaveopenedActivity.BannerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails on a missing id or a view of the wrong class, rather than
    // leaving the field null.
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
    ViphaveopenedActivity.BannerViewHolder target = this.target;
    // Setting target to null first makes a repeated unbind throw instead of clearing the fields
    // twice.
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
