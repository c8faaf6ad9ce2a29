/*
 * Binds VipcreditCardActivity's eight view fields and its two click targets after the base binding
 * has run. Six fields use typed required lookups. The car-change row and buy button are found,
 * cast to their field types and also kept in private fields so their listeners can be removed
 * later. Both listeners are debounced and pass the clicked view to onViewClicked. unbind drops the
 * activity reference first, so a second call throws. It then clears fields and listeners before
 * the base unbind.
 */
package com.raldetix.chetingtianxia.ui.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;
import com.zhouwei.mzbanner.MZBannerView;

public class VipcreditCardActivity_ViewBinding extends BaseActivity_ViewBinding {
    private VipcreditCardActivity target;

    private View llChangecarView;
    private View tvPushView;

    @UiThread
    public VipcreditCardActivity_ViewBinding(VipcreditCardActivity target) {
        // With no root given, lookups run against the activity window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipcreditCardActivity_ViewBinding(final VipcreditCardActivity target, View source) {
        super(target, source);

        this.target = target;

        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvViptext = Utils.findRequiredViewAsType(source, R.id.tv_viptext, "field 'tvViptext'", TextView.class);
        target.mzbanner = Utils.findRequiredViewAsType(source, R.id.BannerView, "field 'mzbanner'", MZBannerView.class);
        target.tvCarnumber = Utils.findRequiredViewAsType(source, R.id.tv_carnumber, "field 'tvCarnumber'", TextView.class);
        target.tvUnboundcar = Utils.findRequiredViewAsType(source, R.id.tv_unboundcar, "field 'tvUnboundcar'", TextView.class);
        View view;
        // The description names both the field and the click method, so a missing view is reported
        // with both in the exception.
        view = Utils.findRequiredView(source, R.id.ll_changecar, "field 'llChangecar' and method 'onViewClicked'");
        target.llChangecar = Utils.castView(view, R.id.ll_changecar, "field 'llChangecar'", LinearLayout.class);
        llChangecarView = view;
        // The debounced listener ignores a click that comes too soon after an earlier one, so a
        // double tap cannot open two pay or car-picker screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_push, "field 'tvPush' and method 'onViewClicked'");
        target.tvPush = Utils.castView(view, R.id.tv_push, "field 'tvPush'", TextView.class);
        tvPushView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VipcreditCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvName = null;
        target.tvViptext = null;
        target.mzbanner = null;
        target.tvCarnumber = null;
        target.tvUnboundcar = null;
        target.llChangecar = null;
        target.tvPush = null;

        // Each listener holds the activity through the captured target, so the listeners are
        // detached before the stored views are dropped.
        llChangecarView.setOnClickListener(null);
        llChangecarView = null;
        tvPushView.setOnClickListener(null);
        tvPushView = null;

        super.unbind();
    }
}
