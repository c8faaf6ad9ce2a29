/*
 * Binds SelectcarActivity's recycler view by id, failing at bind time if the layout lacks it, and
 * clears it again in unbind, where the saved target is checked first so a second call throws.
 */
package com.raldetix.chetingtianxia.ui.nearby;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;

public class SelectcarActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectcarActivity target;

  @UiThread
  public SelectcarActivity_ViewBinding(SelectcarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectcarActivity_ViewBinding(SelectcarActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectcarActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    super.unbind();
  }
}
