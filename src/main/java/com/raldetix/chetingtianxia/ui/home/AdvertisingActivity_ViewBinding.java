/*
 * Binds AdvertisingActivity's web_container layout by id through Butter Knife and clears it again
 * on unbind. There are no click handlers; unbind throws if called a second time and otherwise
 * defers to BaseActivity_ViewBinding.
 */
package com.raldetix.chetingtianxia.ui.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;

public class AdvertisingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AdvertisingActivity target;

  @UiThread
  public AdvertisingActivity_ViewBinding(AdvertisingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisingActivity_ViewBinding(AdvertisingActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view is not a LinearLayout.
    target.webContainer = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'webContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdvertisingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webContainer = null;

    super.unbind();
  }
}
