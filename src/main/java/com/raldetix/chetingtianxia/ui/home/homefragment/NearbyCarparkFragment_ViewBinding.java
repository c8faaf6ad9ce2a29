/*
 * Connects the nearby-carpark fragment's fields to the views in its layout, and sends taps on
 * three of those views to the fragment's onViewClicked(View) through debouncing listeners. The
 * constructor runs the parent binding first and then looks up each view by id; ButterKnife's
 * required lookups throw if an id is missing or the view has the wrong type. unbind must be called
 * once after construction: it clears the fragment's fields, removes the three listeners held in
 * this class, and then runs the parent's unbind.
 */
package com.raldetix.chetingtianxia.ui.home.homefragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.TitleBarFragment_ViewBinding;
import com.zhouwei.mzbanner.MZBannerView;

public class NearbyCarparkFragment_ViewBinding extends TitleBarFragment_ViewBinding {
  /**
   * Kept so that unbind can reach the fragment's fields. Setting it to null marks the bindings as
   * already cleared.
   */
  private NearbyCarparkFragment target;

  /**
   * This and the next two fields keep the clickable views so unbind can remove their listeners
   * even after the fragment's own fields are nulled.
   */
  private View viewTvBandingcar;

  private View viewLlBandingcarnumber;

  private View viewLLCarnumber;

  @UiThread
  public NearbyCarparkFragment_ViewBinding(final NearbyCarparkFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvWeathersituation = Utils.findRequiredViewAsType(source, R.id.tv_weathersituation, "field 'tvWeathersituation'", TextView.class);
    target.tvTodayastrict = Utils.findRequiredViewAsType(source, R.id.tv_todayastrict, "field 'tvTodayastrict'", TextView.class);
    target.tvStopcarnumber = Utils.findRequiredViewAsType(source, R.id.tv_stopcarnumber, "field 'tvStopcarnumber'", TextView.class);
    // A single lookup serves both the field and the click listener. The description string appears
    // in the exception message if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_bandingcar, "field 'tvBandingcar' and method 'onViewClicked'");
    target.tvBandingcar = Utils.castView(view, R.id.tv_bandingcar, "field 'tvBandingcar'", TextView.class);
    viewTvBandingcar = view;
    // The fragment's single onViewClicked method receives clicks from all three clickable views.
    // It gets the tapped View, so it has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bandingcarnumber, "field 'llBandingcarnumber' and method 'onViewClicked'");
    target.llBandingcarnumber = Utils.castView(view, R.id.ll_bandingcarnumber, "field 'llBandingcarnumber'", LinearLayout.class);
    viewLlBandingcarnumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.BannerView = Utils.findRequiredViewAsType(source, R.id.BannerView, "field 'BannerView'", MZBannerView.class);
    target.tvCarnumber = Utils.findRequiredViewAsType(source, R.id.tv_carnumber, "field 'tvCarnumber'", TextView.class);
    target.tvHomesite = Utils.findRequiredViewAsType(source, R.id.tv_homesite, "field 'tvHomesite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.LL_carnumber, "field 'LLCarnumber' and method 'onViewClicked'");
    target.LLCarnumber = Utils.castView(view, R.id.LL_carnumber, "field 'LLCarnumber'", LinearLayout.class);
    viewLLCarnumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nestscroll = Utils.findRequiredViewAsType(source, R.id.nestscroll, "field 'nestscroll'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    NearbyCarparkFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeathersituation = null;
    target.tvTodayastrict = null;
    target.tvStopcarnumber = null;
    target.tvBandingcar = null;
    target.llBandingcarnumber = null;
    target.mapview = null;
    target.recyclerview = null;
    target.BannerView = null;
    target.tvCarnumber = null;
    target.tvHomesite = null;
    target.LLCarnumber = null;
    target.nestscroll = null;

    // Removing the listeners stops a later tap from calling into a fragment whose fields are now
    // null.
    viewTvBandingcar.setOnClickListener(null);
    viewTvBandingcar = null;
    viewLlBandingcarnumber.setOnClickListener(null);
    viewLlBandingcarnumber = null;
    viewLLCarnumber.setOnClickListener(null);
    viewLLCarnumber = null;

    // The parent is unbound last, after this class has cleared the fields it added.
    super.unbind();
  }
}
