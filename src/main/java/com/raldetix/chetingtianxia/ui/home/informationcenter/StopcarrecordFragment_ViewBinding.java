/*
 * Connects StopcarrecordFragment's list and refresh-layout fields to views with matching ids under
 * the given root, and clears them on unbind.
 */
package com.raldetix.chetingtianxia.ui.home.informationcenter;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.TitleBarFragment_ViewBinding;

public class StopcarrecordFragment_ViewBinding extends TitleBarFragment_ViewBinding {
  private StopcarrecordFragment target;

  @UiThread
  public StopcarrecordFragment_ViewBinding(StopcarrecordFragment target, View source) {
    super(target, source);
    this.target = target;

    // Throws if the layout lacks either id or the view has a different type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refrshlayout = Utils.findRequiredViewAsType(source, R.id.refrshlayout, "field 'refrshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StopcarrecordFragment target = this.target;
    // A repeated unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's refrshlayout null checks skip UI work for responses that arrive
    // late.
    target.recyclerview = null;
    target.refrshlayout = null;

    super.unbind();
  }
}
