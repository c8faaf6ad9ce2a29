/*
 * Binds StopcarnewsDatalisActivity's WebView field after the base class binding, and nulls it in
 * unbind before the base class is unbound. A second unbind throws, because target is already null.
 */
package com.raldetix.chetingtianxia.ui.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;

public class StopcarnewsDatalisActivity_ViewBinding extends BaseActivity_ViewBinding {
    private StopcarnewsDatalisActivity target;

    @UiThread
    public StopcarnewsDatalisActivity_ViewBinding(StopcarnewsDatalisActivity target) {
        // Without a root view given, the lookup runs over the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StopcarnewsDatalisActivity_ViewBinding(StopcarnewsDatalisActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", WebView.class);
    }

    @Override
    public void unbind() {
        StopcarnewsDatalisActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The subclass field is cleared before the base class releases its own bindings.
        target.tvContent = null;

        super.unbind();
    }
}
