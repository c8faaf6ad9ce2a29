/*
 * Connects UnderwayFragment's two annotated view fields to views found in the inflated layout, and
 * releases them again. The constructor lets the superclass bind first, then looks up the refresh
 * layout and the list by id and type. unbind nulls both fields and can run only once.
 */
package com.raldetix.chetingtianxia.ui.center.stoprecord;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.TitleBarFragment_ViewBinding;

public class UnderwayFragment_ViewBinding extends TitleBarFragment_ViewBinding {
  private UnderwayFragment target;

  @UiThread
  public UnderwayFragment_ViewBinding(UnderwayFragment target, View source) {
    super(target, source);
    this.target = target;

    target.refrshlayout = Utils.findRequiredViewAsType(source, R.id.refrshlayout, "field 'refrshlayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UnderwayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind call fail the null check above.
    this.target = null;

    target.refrshlayout = null;
    target.recyclerview = null;

    super.unbind();
  }
}
