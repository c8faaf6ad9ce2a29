/*
 * Binds AddressSearchActivity's views by id through Butter Knife and routes clicks on the back,
 * close and search views to its onViewClicked. Each click goes through a
 * DebouncingOnClickListener, so rapid repeated taps collapse into one call. unbind must be called
 * at most once: it clears the activity's view fields and click listeners, then lets
 * BaseActivity_ViewBinding release its own.
 */
package com.raldetix.chetingtianxia.ui.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;
import com.raldetix.chetingtianxia.widget.ClearEditText;

public class AddressSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddressSearchActivity target;

  private View llBackView;
  private View closeView;
  private View searchView;

  @UiThread
  public AddressSearchActivity_ViewBinding(AddressSearchActivity target) {
    // Uses the window's decor view as the root, so every id must be found in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressSearchActivity_ViewBinding(AddressSearchActivity target, View source) {
    // The base binding runs first, before this class binds its own views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing, so a layout without
    // ll_back fails at bind time.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.search, "field 'mClearEditText'", ClearEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'mClose' and method 'onViewClicked'");
    target.mClose = Utils.castView(view, R.id.close, "field 'mClose'", TextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvsearch' and method 'onViewClicked'");
    target.mTvsearch = Utils.castView(view, R.id.tv_search, "field 'mTvsearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressSearchActivity target = this.target;
    // A second unbind is reported as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.mClearEditText = null;
    target.mRecyclerView = null;
    target.mProgressBar = null;
    target.mClose = null;
    target.mTvsearch = null;

    // Removing the listeners drops the anonymous classes that hold a reference to target.
    llBackView.setOnClickListener(null);
    llBackView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    searchView.setOnClickListener(null);
    searchView = null;

    super.unbind();
  }
}
