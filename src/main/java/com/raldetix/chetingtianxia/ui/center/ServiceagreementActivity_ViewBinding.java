/*
 * Binds ServiceagreementActivity's three TextView fields to tv_content, tv_title and tv_tag, and
 * sets all three back to null on unbind. The one-argument constructor looks them up in the
 * activity's decor view.
 */
package com.raldetix.chetingtianxia.ui.center;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;

public class ServiceagreementActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ServiceagreementActivity target;

  @UiThread
  public ServiceagreementActivity_ViewBinding(ServiceagreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceagreementActivity_ViewBinding(ServiceagreementActivity target, View source) {
    super(target, source);

    this.target = target;

    // The binding happens in the constructor, before initView in the activity reads tvTitle and
    // tvTag; any id missing from the layout throws here.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceagreementActivity target = this.target;
    // The target field is cleared before the views, so a repeated unbind fails fast with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvTitle = null;
    target.tvTag = null;

    super.unbind();
  }
}
