/*
 * Connects UserguideActivity's recyclerview field to its view. The one-argument constructor looks
 * the view up from the window's decor view, and unbind clears the field before clearing the
 * parent's bindings.
 */
package com.raldetix.chetingtianxia.ui.center;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;

public class UserguideActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserguideActivity target;

  @UiThread
  public UserguideActivity_ViewBinding(UserguideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserguideActivity_ViewBinding(UserguideActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserguideActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    super.unbind();
  }
}
