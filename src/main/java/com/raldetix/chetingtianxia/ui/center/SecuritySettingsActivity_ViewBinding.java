/*
 * Finds SecuritySettingsActivity's change-password and change-phone rows and stores them as
 * LinearLayout fields. Clicks on both go to one onViewClicked(View), which must tell them apart by
 * the clicked view; unbind reverses all of this.
 */
package com.raldetix.chetingtianxia.ui.center;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;

public class SecuritySettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SecuritySettingsActivity target;

  private View view_ll_changepassword;

  private View view_ll_changephone;

  @UiThread
  public SecuritySettingsActivity_ViewBinding(SecuritySettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecuritySettingsActivity_ViewBinding(final SecuritySettingsActivity target, View source) {
    // The base binding runs first, so its fields are bound before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is missing,
    // and castView throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_changepassword, "field 'llChangepassword' and method 'onViewClicked'");
    target.llChangepassword = Utils.castView(view, R.id.ll_changepassword, "field 'llChangepassword'", LinearLayout.class);
    // The raw view is kept so unbind can detach its listener after the activity field is nulled.
    view_ll_changepassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_changephone, "field 'llChangephone' and method 'onViewClicked'");
    target.llChangephone = Utils.castView(view, R.id.ll_changephone, "field 'llChangephone'", LinearLayout.class);
    view_ll_changephone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecuritySettingsActivity target = this.target;
    // A second unbind throws; removing the listeners drops their hold on the activity, which the
    // anonymous classes capture.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llChangepassword = null;
    target.llChangephone = null;

    view_ll_changepassword.setOnClickListener(null);
    view_ll_changepassword = null;
    view_ll_changephone.setOnClickListener(null);
    view_ll_changephone = null;

    super.unbind();
  }
}
