/*
 * Binds ChangepasswordActivity's three password inputs and its submit button from a root view, and
 * sends submit clicks to onViewClicked. Each lookup throws if its view is absent or has the wrong
 * type, so binding must come after the layout is set. The submit button is held in a field so that
 * unbind can remove its listener. unbind nulls all four activity fields and may run only once.
 */
package com.raldetix.chetingtianxia.ui.center;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;
import com.raldetix.chetingtianxia.widget.ClearEditText;

public class ChangepasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangepasswordActivity target;

  /**
   * Holds the submit button so that its listener can be cleared in unbind.
   */
  private View view2131689683;

  @UiThread
  public ChangepasswordActivity_ViewBinding(ChangepasswordActivity target) {
    // Falls back to the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangepasswordActivity_ViewBinding(final ChangepasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.cdFristpassword = Utils.findRequiredViewAsType(source, R.id.cd_fristpassword, "field 'cdFristpassword'", ClearEditText.class);
    target.cdNewpasswrod = Utils.findRequiredViewAsType(source, R.id.cd_newpasswrod, "field 'cdNewpasswrod'", ClearEditText.class);
    target.cdAgainpasswrod = Utils.findRequiredViewAsType(source, R.id.cd_againpasswrod, "field 'cdAgainpasswrod'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_push, "field 'tvPush' and method 'onViewClicked'");
    target.tvPush = Utils.castView(view, R.id.tv_push, "field 'tvPush'", TextView.class);
    view2131689683 = view;
    // The debounced listener stops a fast double tap from starting two password-change requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangepasswordActivity target = this.target;
    // A second unbind hits this check, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cdFristpassword = null;
    target.cdNewpasswrod = null;
    target.cdAgainpasswrod = null;
    target.tvPush = null;

    // Detaching the listener keeps clicks from reaching an activity whose fields are already null.
    view2131689683.setOnClickListener(null);
    view2131689683 = null;

    super.unbind();
  }
}
