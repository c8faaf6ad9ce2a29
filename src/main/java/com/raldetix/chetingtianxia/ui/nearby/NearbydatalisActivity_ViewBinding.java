/*
 * Binds the views of a NearbydatalisActivity layout into that activity's fields through
 * ButterKnife's Utils lookups, and routes clicks on four of those views to the activity's
 * onViewClicked through debouncing listeners. The one-argument constructor uses the window's decor
 * view as the lookup root and then runs the same path as the two-argument one. Each lookup
 * requires its id to be present and of the stated type, so a layout without one of these views
 * fails at bind time rather than later. unbind reverses the work: it nulls every field, detaches
 * the four listeners and then lets the base binding clear its own part; a second unbind throws.
 */
package com.raldetix.chetingtianxia.ui.nearby;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;

public class NearbydatalisActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept only until unbind; its null value is what marks the binding as already cleared.
   */
  private NearbydatalisActivity target;

  /**
   * The four clickable views are also held here so unbind can still detach their listeners after
   * the activity's fields have been set to null.
   */
  private View viewLlNavigation;

  private View viewTvFeedback;

  private View viewTvPredetermine;

  private View viewTvMonth;

  @UiThread
  public NearbydatalisActivity_ViewBinding(NearbydatalisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearbydatalisActivity_ViewBinding(final NearbydatalisActivity target, View source) {
    // The base binding runs first, so whatever the base activity binds is in place before these
    // subclass fields are filled.
    super(target, source);

    this.target = target;

    // Scratch reference reused for each clickable view, because the same view must both fill a
    // field and receive a listener.
    View view;
    target.tvSite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tvSite'", TextView.class);
    target.tvPaytype = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'tvPaytype'", TextView.class);
    target.tvDistancenumber = Utils.findRequiredViewAsType(source, R.id.tv_distancenumber, "field 'tvDistancenumber'", TextView.class);
    // Looked up and cast in two steps so the untyped view can be saved for unbind; the description
    // string only feeds the error message when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_navigation, "field 'llNavigation' and method 'onViewClicked'");
    target.llNavigation = Utils.castView(view, R.id.ll_navigation, "field 'llNavigation'", LinearLayout.class);
    viewLlNavigation = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // handled, which keeps a double tap from running the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners share one handler, so onViewClicked must tell the views apart by the
        // id of v.
        target.onViewClicked(v);
      }
    });
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvBusinesstime = Utils.findRequiredViewAsType(source, R.id.tv_businesstime, "field 'tvBusinesstime'", TextView.class);
    target.tvBusinessdata = Utils.findRequiredViewAsType(source, R.id.tv_businessdata, "field 'tvBusinessdata'", TextView.class);
    target.tvAllcar = Utils.findRequiredViewAsType(source, R.id.tv_allcar, "field 'tvAllcar'", TextView.class);
    target.tvAllcarnumber = Utils.findRequiredViewAsType(source, R.id.tv_allcarnumber, "field 'tvAllcarnumber'", TextView.class);
    target.tvFreetimenumber = Utils.findRequiredViewAsType(source, R.id.tv_freetimenumber, "field 'tvFreetimenumber'", TextView.class);
    target.tvTimenumber = Utils.findRequiredViewAsType(source, R.id.tv_timenumber, "field 'tvTimenumber'", TextView.class);
    target.tvRulescharge = Utils.findRequiredViewAsType(source, R.id.tv_Rulescharge, "field 'tvRulescharge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    viewTvFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_predetermine, "field 'tvPredetermine' and method 'onViewClicked'");
    target.tvPredetermine = Utils.castView(view, R.id.tv_predetermine, "field 'tvPredetermine'", TextView.class);
    viewTvPredetermine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    viewTvMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
  }

  @Override
  public void unbind() {
    // Copying the target and then clearing the field makes a second unbind fail fast with
    // IllegalStateException instead of touching null fields.
    NearbydatalisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSite = null;
    target.tvPaytype = null;
    target.tvDistancenumber = null;
    target.llNavigation = null;
    target.tvDistance = null;
    target.tvBusinesstime = null;
    target.tvBusinessdata = null;
    target.tvAllcar = null;
    target.tvAllcarnumber = null;
    target.tvFreetimenumber = null;
    target.tvTimenumber = null;
    target.tvRulescharge = null;
    target.tvFeedback = null;
    target.tvPredetermine = null;
    target.tvMonth = null;
    target.mapview = null;

    // Listeners are removed through the saved references, since the target's fields were nulled
    // just above.
    viewLlNavigation.setOnClickListener(null);
    viewLlNavigation = null;
    viewTvFeedback.setOnClickListener(null);
    viewTvFeedback = null;
    viewTvPredetermine.setOnClickListener(null);
    viewTvPredetermine = null;
    viewTvMonth.setOnClickListener(null);
    viewTvMonth = null;

    // The base binding is cleared last, mirroring the constructor, which bound it first.
    super.unbind();
  }
}
