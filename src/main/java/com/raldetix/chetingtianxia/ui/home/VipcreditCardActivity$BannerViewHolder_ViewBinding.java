/*
 * Fills the seven view fields of one banner page holder from that page's inflated view, and clears
 * them again. Each field uses a required, typed lookup, so a missing or wrong-typed view stops
 * binding with an exception that names the field.
 */
package com.raldetix.chetingtianxia.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;

public class VipcreditCardActivity$BannerViewHolder_ViewBinding implements Unbinder {
    private VipcreditCardActivity.BannerViewHolder target;

    /**
     * The source is the page view the holder inflated, not an activity window, so each id resolves
     * within a single banner page.
     */
    @UiThread
    public VipcreditCardActivity$BannerViewHolder_ViewBinding(VipcreditCardActivity.BannerViewHolder target, View source) {
        this.target = target;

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
        VipcreditCardActivity.BannerViewHolder target = this.target;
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
