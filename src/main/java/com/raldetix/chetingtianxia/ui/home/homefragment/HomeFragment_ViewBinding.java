/*
 * Finds each view the fragment declares by id in the inflated layout, stores it in the matching
 * field, and routes clicks on the notification and search views to onViewClicked. The constructor
 * does all lookups at once and fails if a required id is missing from the layout. unbind undoes
 * this in a fixed order: it marks the binding cleared, nulls the fields, removes the two click
 * listeners, then lets the base class clear its own part. A second unbind throws, because target
 * is already null.
 */
package com.raldetix.chetingtianxia.ui.home.homefragment;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.TitleBarFragment_ViewBinding;

public class HomeFragment_ViewBinding extends TitleBarFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; null means the bindings are cleared.
   */
  private HomeFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still remove the listener after that field
   * is nulled; llSearchView serves the same purpose.
   */
  private View clInformationView;

  private View llSearchView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    // The base class binds its own views first, before this class fills in the subclass fields.
    super(target, source);

    this.target = target;

    target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicatorr, "field 'tabIndicator'", FrameLayout.class);
    View view;
    // Throws if the id is absent; the text names the field and method for the error message.
    view = Utils.findRequiredView(source, R.id.cl_information, "field 'clInformation' and method 'onViewClicked'");
    target.clInformation = Utils.castView(view, R.id.cl_information, "field 'clInformation'", ConstraintLayout.class);
    clInformationView = view;
    // The debouncing listener drops a repeat click that comes in right after another, so
    // onViewClicked is not called twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_bottom, "field 'rgTab'", RadioGroup.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbExplore = Utils.findRequiredViewAsType(source, R.id.rb_explore, "field 'rbExplore'", RadioButton.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabIndicator = null;
    target.clInformation = null;
    target.llSearch = null;
    target.rgTab = null;
    target.rbHome = null;
    target.rbExplore = null;

    // Listeners are removed through the saved view references, since the fragment fields were
    // nulled above.
    clInformationView.setOnClickListener(null);
    clInformationView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;

    // The base class is cleared last, after everything this class bound.
    super.unbind();
  }
}
