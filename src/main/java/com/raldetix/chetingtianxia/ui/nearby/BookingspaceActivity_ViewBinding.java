/*
 * Binds the booking screen's views to the fields of BookingspaceActivity and sends clicks on four
 * of them to its single onViewClicked method. The constructor looks up each view by id, stores it
 * in the target, and keeps the clickable ones so that unbind can later detach their listeners and
 * clear every field.
 */
package com.raldetix.chetingtianxia.ui.nearby;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;

/**
 *预定停车位
 */

public class BookingspaceActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings are already
   * cleared, so a second unbind throws.
   */
  private BookingspaceActivity target;

  /**
   * Kept only so unbind can remove the click listener from each of these four clickable views.
   */
  private View llSelecttimeView;
  private View llSelectmoneyView;
  private View tvOverView;
  private View llSelectcarView;

  @UiThread
  public BookingspaceActivity_ViewBinding(BookingspaceActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingspaceActivity_ViewBinding(final BookingspaceActivity target, View source) {
    // The base binding fills the shared fields first; unbind mirrors this by calling the base
    // last.
    super(target, source);

    this.target = target;

    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    View view;
    // If the id is missing from the layout, the lookup throws, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_selecttime, "field 'llSelecttime' and method 'onViewClicked'");
    target.llSelecttime = Utils.castView(view, R.id.ll_selecttime, "field 'llSelecttime'", LinearLayout.class);
    llSelecttimeView = view;
    // The debouncing listener drops rapid repeat clicks. All four views call the same target
    // method, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selectmoney, "field 'llSelectmoney' and method 'onViewClicked'");
    target.llSelectmoney = Utils.castView(view, R.id.ll_selectmoney, "field 'llSelectmoney'", LinearLayout.class);
    llSelectmoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHinttime = Utils.findRequiredViewAsType(source, R.id.tv_hinttime, "field 'tvHinttime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_over, "field 'tvOver' and method 'onViewClicked'");
    target.tvOver = Utils.castView(view, R.id.tv_over, "field 'tvOver'", TextView.class);
    tvOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selectcar, "field 'llSelectcar' and method 'onViewClicked'");
    target.llSelectcar = Utils.castView(view, R.id.ll_selectcar, "field 'llSelectcar'", LinearLayout.class);
    llSelectcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCarnumber = Utils.findRequiredViewAsType(source, R.id.tv_carnumber, "field 'tvCarnumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    BookingspaceActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDistance = null;
    target.llSelecttime = null;
    target.llSelectmoney = null;
    target.tvHinttime = null;
    target.tvOver = null;
    target.llSelectcar = null;
    target.tvCarnumber = null;
    target.tvTime = null;
    target.tvMoney = null;

    // Clearing the listeners stops the views from keeping the target activity reachable through
    // the anonymous listeners.
    llSelecttimeView.setOnClickListener(null);
    llSelecttimeView = null;
    llSelectmoneyView.setOnClickListener(null);
    llSelectmoneyView = null;
    tvOverView.setOnClickListener(null);
    tvOverView = null;
    llSelectcarView.setOnClickListener(null);
    llSelectcarView = null;

    super.unbind();
  }
}
