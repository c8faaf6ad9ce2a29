/*
 * Binds InquireActivity's car-number text view, two ClearEditText inputs and the push text view.
 * The car-number view and the push view both send clicks to onViewClicked(View), while the two
 * inputs get no listener. unbind nulls all four fields and detaches the two listeners.
 */
package com.raldetix.chetingtianxia.ui.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;
import com.raldetix.chetingtianxia.widget.ClearEditText;

public class InquireActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InquireActivity target;

  private View view_cd_carnumber;

  private View view_tv_push;

  @UiThread
  public InquireActivity_ViewBinding(InquireActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InquireActivity_ViewBinding(final InquireActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // cdCarnumber is cast to TextView rather than ClearEditText and is clickable, so castView
    // throws if the layout's view at this id is not a TextView.
    view = Utils.findRequiredView(source, R.id.cd_carnumber, "field 'cdCarnumber' and method 'onViewClicked'");
    target.cdCarnumber = Utils.castView(view, R.id.cd_carnumber, "field 'cdCarnumber'", TextView.class);
    view_cd_carnumber = view;
    // The debouncing listener passes the clicked view, letting one handler serve both views by id,
    // and ignores repeat clicks until the main thread re-enables clicking.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cdEnginenumber = Utils.findRequiredViewAsType(source, R.id.cd_enginenumber, "field 'cdEnginenumber'", ClearEditText.class);
    target.cdCheckpcmvin = Utils.findRequiredViewAsType(source, R.id.cd_checkpcmvin, "field 'cdCheckpcmvin'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_push, "field 'tvPush' and method 'onViewClicked'");
    target.tvPush = Utils.castView(view, R.id.tv_push, "field 'tvPush'", TextView.class);
    view_tv_push = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InquireActivity target = this.target;
    // Throws when unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cdCarnumber = null;
    target.cdEnginenumber = null;
    target.cdCheckpcmvin = null;
    target.tvPush = null;

    view_cd_carnumber.setOnClickListener(null);
    view_cd_carnumber = null;
    view_tv_push.setOnClickListener(null);
    view_tv_push = null;

    super.unbind();
  }
}
