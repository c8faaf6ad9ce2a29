/*
 * Connects ViolationDatalisActivity to its layout after the base binding has run. The
 * single-argument constructor binds against the window's decor view. The required, typed lookup
 * throws, naming the field, if the recycler view is missing or has another type.
 */
package com.raldetix.chetingtianxia.ui.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;

public class ViolationDatalisActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ViolationDatalisActivity target;

    @UiThread
    public ViolationDatalisActivity_ViewBinding(ViolationDatalisActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViolationDatalisActivity_ViewBinding(ViolationDatalisActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ViolationDatalisActivity target = this.target;
        // The activity reference is cleared before the field, so a second unbind throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;

        super.unbind();
    }
}
