/*
 * Binds SettingActivity's security-settings row, about-us row, back text and a switch from its
 * layout. The first three get debounced listeners that all call onViewClicked(View), while the
 * switch is only stored, so any listener for it must be set by the activity itself. unbind nulls
 * the four fields, detaches the three listeners, then calls the base unbind.
 */
package com.raldetix.chetingtianxia.ui.center;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;
import com.suke.widget.SwitchButton;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingActivity target;

  private View view_ll_securitysettings;

  private View view_ll_aboutus;

  private View view_tv_back;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the window's decor view, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string appears in the exception thrown when the id is absent, naming both
    // the field and the handler.
    view = Utils.findRequiredView(source, R.id.ll_securitysettings, "field 'llSecuritysettings' and method 'onViewClicked'");
    target.llSecuritysettings = Utils.castView(view, R.id.ll_securitysettings, "field 'llSecuritysettings'", LinearLayout.class);
    view_ll_securitysettings = view;
    // All three listeners pass the clicked view, so the shared handler picks the action from its
    // id; repeat clicks made before the main thread re-enables clicking are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aboutus, "field 'llAboutus' and method 'onViewClicked'");
    target.llAboutus = Utils.castView(view, R.id.ll_aboutus, "field 'llAboutus'", LinearLayout.class);
    view_ll_aboutus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view_tv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Calling unbind twice throws here, since target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSecuritysettings = null;
    target.llAboutus = null;
    target.tvBack = null;
    target.switchButton = null;

    view_ll_securitysettings.setOnClickListener(null);
    view_ll_securitysettings = null;
    view_ll_aboutus.setOnClickListener(null);
    view_ll_aboutus = null;
    view_tv_back.setOnClickListener(null);
    view_tv_back = null;

    super.unbind();
  }
}
