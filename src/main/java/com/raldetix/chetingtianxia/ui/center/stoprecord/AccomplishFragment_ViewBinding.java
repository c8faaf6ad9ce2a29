/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout by resource id when constructed and
 * sets both fields back to null on unbind, passing each step on to the TitleBarFragment binding.
 */
package com.raldetix.chetingtianxia.ui.center.stoprecord;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.TitleBarFragment_ViewBinding;

public class AccomplishFragment_ViewBinding extends TitleBarFragment_ViewBinding {
  private AccomplishFragment target;

  @UiThread
  public AccomplishFragment_ViewBinding(AccomplishFragment target, View source) {
    super(target, source);

    this.target = target;

    // Finds the view by id and casts it to the given type, and the field description is used in
    // the error raised when the view is absent or of another type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refrshlayout = Utils.findRequiredViewAsType(source, R.id.refrshlayout, "field 'refrshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AccomplishFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refrshlayout = null;

    super.unbind();
  }
}
