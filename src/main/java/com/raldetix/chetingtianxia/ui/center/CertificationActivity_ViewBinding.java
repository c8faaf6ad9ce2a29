/*
 * Looks up CertificationActivity's two text fields, two image views and its push button under a
 * root view, stores them in the activity's fields, and sends clicks on the push button to
 * onViewClicked. The constructor must run after the activity's layout is set, because each lookup
 * throws if its view is missing or has the wrong type. The clickable view is also kept here so
 * that unbind can detach its listener. unbind nulls every bound field, and it may be called only
 * once.
 */
package com.raldetix.chetingtianxia.ui.center;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;

public class CertificationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CertificationActivity target;

  /**
   * Keeps the push button after binding so that unbind can still remove its listener once the
   * target's fields are nulled.
   */
  private View view2131689683;

  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target) {
    // When no root is given, the window's decor view is searched, so the whole activity layout is
    // in scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.cdName = Utils.findRequiredViewAsType(source, R.id.cd_name, "field 'cdName'", TextView.class);
    target.cdIdentity = Utils.findRequiredViewAsType(source, R.id.cd_identity, "field 'cdIdentity'", TextView.class);
    target.ivIdentity1 = Utils.findRequiredViewAsType(source, R.id.iv_identity_1, "field 'ivIdentity1'", ImageView.class);
    target.ivIdentity2 = Utils.findRequiredViewAsType(source, R.id.iv_identity_2, "field 'ivIdentity2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_push, "field 'tvPush' and method 'onViewClicked'");
    target.tvPush = Utils.castView(view, R.id.tv_push, "field 'tvPush'", TextView.class);
    view2131689683 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // which limits accidental double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CertificationActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail with this exception instead
    // of touching fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cdName = null;
    target.cdIdentity = null;
    target.ivIdentity1 = null;
    target.ivIdentity2 = null;
    target.tvPush = null;

    view2131689683.setOnClickListener(null);
    view2131689683 = null;

    // The base binding is released last, after this class has dropped its own references.
    super.unbind();
  }
}
