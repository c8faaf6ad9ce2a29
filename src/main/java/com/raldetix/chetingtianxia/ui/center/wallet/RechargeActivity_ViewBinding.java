/*
 * Binds RechargeActivity's two payment radio buttons, their group, a list, the amount input and
 * the pay text, and makes the pay text and two containers clickable, each calling
 * onViewClicked(View). The two containers are held only by this binding, not by the activity, so
 * the activity reaches them only through the clicked view passed to the handler.
 */
package com.raldetix.chetingtianxia.ui.center.wallet;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;
import com.raldetix.chetingtianxia.widget.ClearEditText;

public class RechargeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RechargeActivity target;

  private View view_tv_pay;

  private View view_cl_alipay;

  private View view_cl_weinxin;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    // The base binding is set up first here and torn down last in unbind, so the two steps mirror
    // each other.
    super(target, source);

    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException naming the field if the id is
    // missing or the view has another type.
    target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAlipay'", RadioButton.class);
    target.rbWechatpay = Utils.findRequiredViewAsType(source, R.id.rb_wechatpay, "field 'rbWechatpay'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.cdRechargenumber = Utils.findRequiredViewAsType(source, R.id.cd_rechargenumber, "field 'cdRechargenumber'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view_tv_pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This lookup stores no activity field; view_cl_alipay keeps the reference so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.cl_alipay, "method 'onViewClicked'");
    view_cl_alipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_weinxin, "method 'onViewClicked'");
    view_cl_weinxin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw; then the fields are cleared and the three
    // listeners removed, so nothing here still points at the activity.
    this.target = null;

    target.rbAlipay = null;
    target.rbWechatpay = null;
    target.rg = null;
    target.recyclerview = null;
    target.cdRechargenumber = null;
    target.tvPay = null;

    view_tv_pay.setOnClickListener(null);
    view_tv_pay = null;
    view_cl_alipay.setOnClickListener(null);
    view_cl_alipay = null;
    view_cl_weinxin.setOnClickListener(null);
    view_cl_weinxin = null;

    super.unbind();
  }
}
