/*
 * Binds the views of NearbyFragment's layout into the fragment's fields and routes clicks on five
 * of them to the fragment's single onViewClicked handler. The constructor finds each view under
 * the given root, fails fast when a required id is missing or has the wrong type, and keeps its
 * own reference to every clickable view. unbind reverses this by nulling the fragment's fields and
 * detaching the click listeners. It must follow the constructor and can run only once, because a
 * second call finds target already null and throws.
 */
package com.raldetix.chetingtianxia.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.raldetix.chetingtianxia.R;

public class NearbyFragment_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; null afterwards marks the bindings as cleared.
     */
    private NearbyFragment target;

    /**
     * Each clickable view is kept here so that unbind can still remove its listener after the
     * fragment's own fields have been nulled.
     */
    private View llOpenView;
    private View llBackView;
    private View llSearchView;
    private View tvCancleView;
    private View ivLocationView;

    @UiThread
    public NearbyFragment_ViewBinding(final NearbyFragment target, View source) {
        this.target = target;

        View view;
        target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
        // The view is looked up once and then cast, because the same object both fills a field and
        // receives a listener; the message names both so a lookup failure says what needed it.
        view = Utils.findRequiredView(source, R.id.ll_open, "field 'llOpen' and method 'onViewClicked'");
        target.llOpen = Utils.castView(view, R.id.ll_open, "field 'llOpen'", LinearLayout.class);
        llOpenView = view;
        // Butter Knife's debouncing listener drops a second click that arrives before the first
        // has been handled, so one tap cannot run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All five clickable views call the same method, so the fragment must tell them
                // apart by view id.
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
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
        target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        llSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // tvZoom only fills a field and gets no click listener.
        target.tvZoom = Utils.findRequiredViewAsType(source, R.id.tv_zoom, "field 'tvZoom'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
        target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        tvCancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivlocation' and method 'onViewClicked'");
        target.ivlocation = Utils.castView(view, R.id.iv_location, "field 'ivlocation'", ImageView.class);
        ivLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NearbyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any field is touched, so a repeated unbind is detected by the
        // check above.
        this.target = null;

        // Nulling the fields stops the fragment from holding on to views after they are released.
        target.mapview = null;
        target.llOpen = null;
        target.recyclerview = null;
        target.llBack = null;
        target.llSearch = null;
        target.tvZoom = null;
        target.tvCancle = null;
        target.ivlocation = null;

        // Removing each listener drops the view's reference to the anonymous listener, which holds
        // the fragment.
        llOpenView.setOnClickListener(null);
        llOpenView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        llSearchView.setOnClickListener(null);
        llSearchView = null;
        tvCancleView.setOnClickListener(null);
        tvCancleView = null;
        ivLocationView.setOnClickListener(null);
        ivLocationView = null;
    }
}
