/*
 * Binds IssuedatalisActivity's title TextView and content WebView to tv_name and tv_content, and
 * sets both fields back to null on unbind. The one-argument constructor searches the activity's
 * decor view.
 */
package com.raldetix.chetingtianxia.ui.center;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;

public class IssuedatalisActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IssuedatalisActivity target;

  @UiThread
  public IssuedatalisActivity_ViewBinding(IssuedatalisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssuedatalisActivity_ViewBinding(IssuedatalisActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing from the layout or if the view found has a different
    // class than the field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", WebView.class);
  }

  @Override
  public void unbind() {
    IssuedatalisActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvContent = null;

    super.unbind();
  }
}
