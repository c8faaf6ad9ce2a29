/*
 * Connects AlldatalisActivity's refresh layout and list fields to views found by id and type, and
 * clears them again on unbind. The one-argument constructor binds against the activity window's
 * decor view. The two-argument one binds the superclass fields before its own. unbind runs only
 * once and throws if the binding was already cleared.
 */
package com.raldetix.chetingtianxia.ui.center.wallet;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;

public class AlldatalisActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AlldatalisActivity target;

  @UiThread
  public AlldatalisActivity_ViewBinding(AlldatalisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlldatalisActivity_ViewBinding(AlldatalisActivity target, View source) {
    super(target, source);
    this.target = target;

    target.refrshlayout = Utils.findRequiredViewAsType(source, R.id.refrshlayout, "field 'refrshlayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlldatalisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind hit the exception above.
    this.target = null;

    target.refrshlayout = null;
    target.recyclerview = null;

    super.unbind();
  }
}
