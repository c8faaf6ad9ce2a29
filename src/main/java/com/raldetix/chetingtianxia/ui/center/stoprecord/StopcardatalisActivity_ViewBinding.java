/*
 * Binds the detail activity's text views by id, routes clicks on the pay view to onViewClicked
 * through a debouncing listener, and undoes both on unbind. The one-argument constructor searches
 * from the window's decor view.
 */
package com.raldetix.chetingtianxia.ui.center.stoprecord;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;

public class StopcardatalisActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StopcardatalisActivity target;

  /**
   * Keeps the clickable view so that unbind can still remove its listener after the activity's
   * field is cleared.
   */
  private View view2131689683;

  @UiThread
  public StopcardatalisActivity_ViewBinding(StopcardatalisActivity target) {
    // The decor view is the root of the activity window, so every id in the content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StopcardatalisActivity_ViewBinding(final StopcardatalisActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvCarnumber = Utils.findRequiredViewAsType(source, R.id.tv_carnumber, "field 'tvCarnumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCarsite = Utils.findRequiredViewAsType(source, R.id.tv_carsite, "field 'tvCarsite'", TextView.class);
    target.tvStopcartime = Utils.findRequiredViewAsType(source, R.id.tv_stopcartime, "field 'tvStopcartime'", TextView.class);
    target.tvApproachtime = Utils.findRequiredViewAsType(source, R.id.tv_approachtime, "field 'tvApproachtime'", TextView.class);
    target.tvPlayingtime = Utils.findRequiredViewAsType(source, R.id.tv_playingtime, "field 'tvPlayingtime'", TextView.class);
    target.tvTransactionnumber = Utils.findRequiredViewAsType(source, R.id.tv_transactionnumber, "field 'tvTransactionnumber'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // One lookup serves both the field and the click handler, and the description names both for
    // the error raised if the id is missing.
    View view = Utils.findRequiredView(source, R.id.tv_push, "field 'tvPush' and method 'onViewClicked'");
    target.tvPush = Utils.castView(view, R.id.tv_push, "field 'tvPush'", TextView.class);
    view2131689683 = view;
    // The debouncing listener filters rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StopcardatalisActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarnumber = null;
    target.tvName = null;
    target.tvCarsite = null;
    target.tvStopcartime = null;
    target.tvApproachtime = null;
    target.tvPlayingtime = null;
    target.tvTransactionnumber = null;
    target.tvMoney = null;
    target.tvPush = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the activity.
    view2131689683.setOnClickListener(null);
    view2131689683 = null;

    super.unbind();
  }
}
