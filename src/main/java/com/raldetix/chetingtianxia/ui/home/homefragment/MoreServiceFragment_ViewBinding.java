/*
 * Finds each view the fragment declares by id in the inflated layout, stores it in the matching
 * field, and routes clicks on the violation and parking-news text views to onViewClicked. The
 * constructor does all lookups at once and fails if a required id is missing or has the wrong
 * type. unbind reverses this in order: it marks the binding cleared, nulls all six fields, removes
 * the two listeners, then clears the base class. A second unbind throws, because target is already
 * null.
 */
package com.raldetix.chetingtianxia.ui.home.homefragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.TitleBarFragment_ViewBinding;
import com.zhouwei.mzbanner.MZBannerView;

public class MoreServiceFragment_ViewBinding extends TitleBarFragment_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings are cleared.
   */
  private MoreServiceFragment target;

  /**
   * Saved so unbind can still remove the listener after the fragment field is nulled;
   * tvStopcarnewsView serves the same purpose.
   */
  private View tvViolationView;

  private View tvStopcarnewsView;

  @UiThread
  public MoreServiceFragment_ViewBinding(final MoreServiceFragment target, View source) {
    super(target, source);

    this.target = target;

    // Fails if the layout has no view with this id or if that view is not an MZBannerView.
    target.BannerView = Utils.findRequiredViewAsType(source, R.id.BannerView, "field 'BannerView'", MZBannerView.class);
    target.tvWeathersituation = Utils.findRequiredViewAsType(source, R.id.tv_weathersituation, "field 'tvWeathersituation'", TextView.class);
    target.tvTodayastrict = Utils.findRequiredViewAsType(source, R.id.tv_todayastrict, "field 'tvTodayastrict'", TextView.class);
    target.tvStopcarnumber = Utils.findRequiredViewAsType(source, R.id.tv_stopcarnumber, "field 'tvStopcarnumber'", TextView.class);
    View view;
    // The lookup is done as a plain view first so that the same reference can be cast for the
    // field and also kept for removing the listener.
    view = Utils.findRequiredView(source, R.id.tv_violation, "field 'tvViolation' and method 'onViewClicked'");
    target.tvViolation = Utils.castView(view, R.id.tv_violation, "field 'tvViolation'", TextView.class);
    tvViolationView = view;
    // Quick repeat clicks are dropped, so the target screen is not opened twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stopcarnews, "field 'tvStopcarnews' and method 'onViewClicked'");
    target.tvStopcarnews = Utils.castView(view, R.id.tv_stopcarnews, "field 'tvStopcarnews'", TextView.class);
    tvStopcarnewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreServiceFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.BannerView = null;
    target.tvWeathersituation = null;
    target.tvTodayastrict = null;
    target.tvStopcarnumber = null;
    target.tvViolation = null;
    target.tvStopcarnews = null;

    // Listeners are detached after the fields are cleared, using the saved references.
    tvViolationView.setOnClickListener(null);
    tvViolationView = null;
    tvStopcarnewsView.setOnClickListener(null);
    tvStopcarnewsView = null;

    // The base class is cleared last, matching the constructor, where it was bound first.
    super.unbind();
  }
}
