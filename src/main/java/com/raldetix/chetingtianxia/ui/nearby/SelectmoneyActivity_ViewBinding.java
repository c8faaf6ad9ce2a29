/*
 * Binds SelectmoneyActivity's recycler view by id, so a layout without that view fails at bind
 * time, and clears the field in unbind after checking the saved target, so a second call throws.
 */
package com.raldetix.chetingtianxia.ui.nearby;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;

public class SelectmoneyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectmoneyActivity target;

  @UiThread
  public SelectmoneyActivity_ViewBinding(SelectmoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectmoneyActivity_ViewBinding(SelectmoneyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectmoneyActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    super.unbind();
  }
}
