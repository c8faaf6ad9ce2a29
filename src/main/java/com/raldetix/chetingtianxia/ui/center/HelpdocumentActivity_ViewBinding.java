/*
 * Binds HelpdocumentActivity's WebView field to the tv_content view and sets it back to null on
 * unbind. The one-argument constructor looks the view up in the activity's decor view.
 */
package com.raldetix.chetingtianxia.ui.center;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;

public class HelpdocumentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HelpdocumentActivity target;

  @UiThread
  public HelpdocumentActivity_ViewBinding(HelpdocumentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpdocumentActivity_ViewBinding(HelpdocumentActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the layout has no tv_content view or if that view is not a
    // WebView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", WebView.class);
  }

  @Override
  public void unbind() {
    HelpdocumentActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    super.unbind();
  }
}
