/*
 * Connects CouponActivity's fifteen text view fields to views looked up by id and type, and
 * releases them on unbind. The one-argument constructor uses the window's decor view as the search
 * root. The two-argument one lets the superclass bind its fields first, then fills this activity's
 * fields. Each lookup is required, so a missing or mismatched view in the layout makes binding
 * throw instead of leaving a null field. unbind can run only once: it clears the target reference
 * first, so a second call throws, and it nulls every field before handing over to the superclass.
 */
package com.raldetix.chetingtianxia.ui.center.wallet;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;

public class CouponActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CouponActivity target;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    // The decor view is the window's root, so any view in the content layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    super(target, source);
    this.target = target;

    // The quoted field name appears in the error raised if the view is missing or of another type.
    target.tvWalletmoney = Utils.findRequiredViewAsType(source, R.id.tv_walletmoney, "field 'tvWalletmoney'", TextView.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    target.tvFlag1 = Utils.findRequiredViewAsType(source, R.id.tv_flag_1, "field 'tvFlag1'", TextView.class);
    target.tvFlag2 = Utils.findRequiredViewAsType(source, R.id.tv_flag_2, "field 'tvFlag2'", TextView.class);
    target.tvFlag3 = Utils.findRequiredViewAsType(source, R.id.tv_flag_3, "field 'tvFlag3'", TextView.class);
    target.tvWalletmoney2 = Utils.findRequiredViewAsType(source, R.id.tv_walletmoney_2, "field 'tvWalletmoney2'", TextView.class);
    target.tvCondition2 = Utils.findRequiredViewAsType(source, R.id.tv_condition_2, "field 'tvCondition2'", TextView.class);
    target.tvFlag4 = Utils.findRequiredViewAsType(source, R.id.tv_flag_4, "field 'tvFlag4'", TextView.class);
    target.tvFlag5 = Utils.findRequiredViewAsType(source, R.id.tv_flag_5, "field 'tvFlag5'", TextView.class);
    target.tvFlag6 = Utils.findRequiredViewAsType(source, R.id.tv_flag_6, "field 'tvFlag6'", TextView.class);
    target.tvWalletmoney3 = Utils.findRequiredViewAsType(source, R.id.tv_walletmoney_3, "field 'tvWalletmoney3'", TextView.class);
    // tvCondition4 is bound to id tv_condition_4, matching its declaration in CouponActivity.
    target.tvCondition4 = Utils.findRequiredViewAsType(source, R.id.tv_condition_4, "field 'tvCondition4'", TextView.class);
    target.tvFlag7 = Utils.findRequiredViewAsType(source, R.id.tv_flag_7, "field 'tvFlag7'", TextView.class);
    target.tvFlag8 = Utils.findRequiredViewAsType(source, R.id.tv_flag_8, "field 'tvFlag8'", TextView.class);
    target.tvFlag9 = Utils.findRequiredViewAsType(source, R.id.tv_flag_9, "field 'tvFlag9'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the activity no longer holds the views after unbind.
    target.tvWalletmoney = null;
    target.tvCondition = null;
    target.tvFlag1 = null;
    target.tvFlag2 = null;
    target.tvFlag3 = null;
    target.tvWalletmoney2 = null;
    target.tvCondition2 = null;
    target.tvFlag4 = null;
    target.tvFlag5 = null;
    target.tvFlag6 = null;
    target.tvWalletmoney3 = null;
    target.tvCondition4 = null;
    target.tvFlag7 = null;
    target.tvFlag8 = null;
    target.tvFlag9 = null;

    super.unbind();
  }
}
