/*
 * Binds CarmanageActivity's list and its add-car row, wiring a debounced click on the row to
 * onViewClicked(View). unbind clears both fields and the listener before the base unbind.
 */
package com.raldetix.chetingtianxia.ui.login;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;

public class CarmanageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CarmanageActivity target;

  private View view_ll_addcar;

  @UiThread
  public CarmanageActivity_ViewBinding(CarmanageActivity target) {
    // Requires the activity's layout to be set, since lookups run under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarmanageActivity_ViewBinding(final CarmanageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException naming recyclerview if the id is missing or the view is not a
    // RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_addcar, "field 'llAddcar' and method 'onViewClicked'");
    target.llAddcar = Utils.castView(view, R.id.ll_addcar, "field 'llAddcar'", LinearLayout.class);
    view_ll_addcar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarmanageActivity target = this.target;
    // A second unbind throws here instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.llAddcar = null;

    view_ll_addcar.setOnClickListener(null);
    view_ll_addcar = null;

    super.unbind();
  }
}
