/*
 * Binds ChangephoneActivity's number view, code input and two buttons from a root view, and sends
 * both button clicks to onViewClicked(View), which branches on the view id. The number view is
 * bound as a plain TextView, so the activity's field type and this cast must match. Lookups throw
 * on a missing or wrongly typed view, so binding has to follow inflation. Both clickable views are
 * held so that unbind can clear their listeners.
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

public class ChangephoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangephoneActivity target;

  /**
   * The send-code button, held so that its listener can be removed in unbind.
   */
  private View view2131689689;

  /**
   * The confirm button, held for the same reason.
   */
  private View view2131689694;

  @UiThread
  public ChangephoneActivity_ViewBinding(ChangephoneActivity target) {
    // Uses the window's decor view as the root when none is supplied.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangephoneActivity_ViewBinding(final ChangephoneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ceInputphone = Utils.findRequiredViewAsType(source, R.id.ce_inputphone, "field 'ceInputphone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sendcode, "field 'tvSendcode' and method 'onViewClicked'");
    target.tvSendcode = Utils.castView(view, R.id.tv_sendcode, "field 'tvSendcode'", TextView.class);
    view2131689689 = view;
    // Passing the clicked view on lets the shared handler switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The code input is a ClearEditText, unlike the number view above.
    target.ceInputcode = Utils.findRequiredViewAsType(source, R.id.ce_inputcode, "field 'ceInputcode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131689694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangephoneActivity target = this.target;
    // Nulling target before clearing anything makes a repeated unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ceInputphone = null;
    target.tvSendcode = null;
    target.ceInputcode = null;
    target.tvSure = null;

    // Both listeners are removed before the base binding is released.
    view2131689689.setOnClickListener(null);
    view2131689689 = null;
    view2131689694.setOnClickListener(null);
    view2131689694 = null;

    super.unbind();
  }
}
