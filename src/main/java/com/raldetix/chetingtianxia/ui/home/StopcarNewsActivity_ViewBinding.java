/*
 * Binds StopcarNewsActivity's recyclerview field after the base class binding, and nulls it in
 * unbind before the base class is unbound. A second unbind throws, because target is already null.
 */
package com.raldetix.chetingtianxia.ui.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;

public class StopcarNewsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private StopcarNewsActivity target;
    @UiThread
    public StopcarNewsActivity_ViewBinding(StopcarNewsActivity target) {
        // Without a root view given, the lookup runs over the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StopcarNewsActivity_ViewBinding(StopcarNewsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StopcarNewsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The subclass field is cleared before the base class releases its own bindings.
        target.recyclerview = null;

        super.unbind();
    }
}
