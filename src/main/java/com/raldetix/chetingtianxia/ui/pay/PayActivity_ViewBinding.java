/*
 * Connects PayActivity's annotated fields and click handler to the inflated layout, as Butterknife
 * does for @BindView and @OnClick. The constructor looks up every id and stores each view in its
 * field. It gives tv_pay and the three cl_ rows listeners that forward to onViewClicked, and keeps
 * those four views so unbind can detach them. unbind nulls all fields and listeners and may run
 * only once.
 */
package com.raldetix.chetingtianxia.ui.pay;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;

public class PayActivity_ViewBinding extends BaseActivity_ViewBinding {

    private PayActivity target;

    private View tvPayView;
    private View clAlipayView;
    private View clWeixinView;
    private View clBalanceView;

    @UiThread
    public PayActivity_ViewBinding(PayActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayActivity_ViewBinding(PayActivity target, View source) {
        // The base binding runs first, before this class sets PayActivity's own fields.
        super(target, source);
        this.target = target;

        target.tvAmountMoney = Utils.findRequiredViewAsType(source, R.id.tv_amount_money, "field 'tvAmountMoney'", TextView.class);
        target.tvVipcard = Utils.findRequiredViewAsType(source, R.id.tv_vipcard, "field 'tvVipcard'", TextView.class);
        target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAlipay'", RadioButton.class);
        target.rbWechatpay = Utils.findRequiredViewAsType(source, R.id.rb_wechatpay, "field 'rbWechatpay'", RadioButton.class);
        target.rbWallet = Utils.findRequiredViewAsType(source, R.id.rb_wallet, "field 'rbWallet'", RadioButton.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        // tv_pay is both a field and a click target, so one lookup serves both: castView checks
        // the type, and the view is kept for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        tvPayView = view;
        // DebouncingOnClickListener drops further clicks on any debounced view until a posted
        // runnable re-enables them, so a double tap in one frame reaches onViewClicked once.
        // isPaying covers the longer wait for the server.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llVipcard = Utils.findRequiredViewAsType(source, R.id.ll_vipcard, "field 'llVipcard'", LinearLayout.class);
        target.tvWalletIcon = Utils.findRequiredViewAsType(source, R.id.tv_wallet_icon, "field 'tvWalletIcon'", TextView.class);
        target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        // view6 is typed as plain View, so no cast is needed.
        target.view6 = Utils.findRequiredView(source, R.id.view_6, "field 'view6'");
        // The cl_ rows have no fields; only the view is kept, so its listener can be removed in
        // unbind.
        view = Utils.findRequiredView(source, R.id.cl_alipay, "method 'onViewClicked'");
        clAlipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_weixin, "method 'onViewClicked'");
        clWeixinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_balance, "method 'onViewClicked'");
        clBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PayActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAmountMoney = null;
        target.tvVipcard = null;
        target.rbAlipay = null;
        target.rbWechatpay = null;
        target.rbWallet = null;
        target.rg = null;
        target.tvPay = null;
        target.llVipcard = null;
        target.tvWalletIcon = null;
        target.tvWallet = null;
        target.tvBalance = null;
        target.view6 = null;

        // Listeners are removed so the views stop holding references to the activity through the
        // anonymous classes.
        tvPayView.setOnClickListener(null);
        tvPayView = null;
        clAlipayView.setOnClickListener(null);
        clAlipayView = null;
        clWeixinView.setOnClickListener(null);
        clWeixinView = null;
        clBalanceView.setOnClickListener(null);
        clBalanceView = null;

        super.unbind();
    }
}
