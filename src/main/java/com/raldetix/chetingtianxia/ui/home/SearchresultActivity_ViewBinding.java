/*
 * Binds SearchresultActivity's six view fields and sends clicks on ll_open and ll_back to the
 * activity's onViewClicked. The base class binding runs first, then this class finds each view
 * under the given root and fails when a required id is missing or has the wrong type. unbind nulls
 * the activity's fields, removes the two listeners, and hands over to the base class last. It must
 * follow the constructor and can run only once.
 */
package com.raldetix.chetingtianxia.ui.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;
import com.raldetix.chetingtianxia.widget.ClearEditText;

public class SearchresultActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null after unbind, which makes a second unbind throw.
     */
    private SearchresultActivity target;

    /**
     * The two clickable views are kept so their listeners can be removed in unbind.
     */
    private View llOpenView;
    private View llBackView;

    @UiThread
    public SearchresultActivity_ViewBinding(SearchresultActivity target) {
        // With no root view given, the window's decor view is used, so every view in the activity
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchresultActivity_ViewBinding(final SearchresultActivity target, View source) {
        // The base class binding runs first so its fields are ready before this class fills its
        // own.
        super(target, source);

        this.target = target;

        View view;
        target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_open, "field 'llOpen' and method 'onViewClicked'");
        target.llOpen = Utils.castView(view, R.id.ll_open, "field 'llOpen'", LinearLayout.class);
        llOpenView = view;
        // The debouncing listener drops a repeat click that arrives before the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // ceSite and llSearch are bound to fields only and get no click listener.
        target.ceSite = Utils.findRequiredViewAsType(source, R.id.ce_site, "field 'ceSite'", ClearEditText.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SearchresultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeated unbind is caught by the check above.
        this.target = null;

        target.mapview = null;
        target.llOpen = null;
        target.recyclerview = null;
        target.llBack = null;
        target.ceSite = null;
        target.llSearch = null;

        // Removing the listeners drops the views' references to the listeners, which hold the
        // activity.
        llOpenView.setOnClickListener(null);
        llOpenView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;

        // The base class is unbound last, after this class has released its own bindings.
        super.unbind();
    }
}
