/*
 * Wires the views of an ErrorActivity's layout into that activity's fields and routes taps on
 * twelve of them, the confirm text and eleven radio rows, to the activity's single onViewClicked
 * method. The constructor looks up every view under one root and casts each to its field's type.
 * It also keeps its own references to the twelve clickable views, which unbind later uses to
 * detach the listeners after it clears the activity's fields. The binding is one-shot: it holds
 * the activity only from construction until the first unbind, and a second unbind throws.
 */
package com.raldetix.chetingtianxia.ui.nearby;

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

public class ErrorActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The bound activity. It is non-null from construction until unbind, and a null value is what
   * marks the bindings as cleared.
   */
  private ErrorActivity target;

  /**
   * These are the binding's own references to the twelve views that received click listeners. They
   * are kept apart from the activity's fields so unbind can still reach them to remove the
   * listeners after those fields are nulled.
   */
  private View tvSureView;
  private View llRadio1View;
  private View llRadio2View;
  private View llRadio3View;
  private View llRadio4View;
  private View llRadio5View;
  private View llRadio6View;
  private View llRadio7View;
  private View llRadio8View;
  private View llRadio9View;
  private View llRadio10View;
  private View llRadio11View;

  /**
   * Binds an activity to itself. The window's decor view is the root of the whole view tree, so
   * every id in the content layout can be found under it.
   */
  @UiThread
  public ErrorActivity_ViewBinding(ErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. target is final because the anonymous click listeners
   * below capture it, so each listener holds the activity until unbind removes it.
   */
  @UiThread
  public ErrorActivity_ViewBinding(final ErrorActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required. If the id is missing under source, or the view is not of the
    // requested class, the library throws and the quoted text names the field in the message.
    // Layout ids and field types must therefore stay in step.
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", TextView.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", TextView.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", TextView.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb_4, "field 'rb4'", TextView.class);
    target.rb5 = Utils.findRequiredViewAsType(source, R.id.rb_5, "field 'rb5'", TextView.class);
    target.rb6 = Utils.findRequiredViewAsType(source, R.id.rb_6, "field 'rb6'", TextView.class);
    target.rb7 = Utils.findRequiredViewAsType(source, R.id.rb_7, "field 'rb7'", TextView.class);
    target.rb8 = Utils.findRequiredViewAsType(source, R.id.rb_8, "field 'rb8'", TextView.class);
    target.rb9 = Utils.findRequiredViewAsType(source, R.id.rb_9, "field 'rb9'", TextView.class);
    target.rb10 = Utils.findRequiredViewAsType(source, R.id.rb_10, "field 'rb10'", TextView.class);
    target.rb11 = Utils.findRequiredViewAsType(source, R.id.rb_11, "field 'rb11'", TextView.class);
    target.ceContent = Utils.findRequiredViewAsType(source, R.id.ce_content, "field 'ceContent'", ClearEditText.class);
    // For clickable views the lookup and the cast are separate steps because the same View is
    // needed twice: once cast into the activity's field, and once kept here for the listener and
    // for unbind. The description names both the field and the method, so a missing id reports
    // both uses.
    View view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run on the main thread, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All twelve listeners forward to the same method, so the activity tells the sources apart
        // by the clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    // The local variable is reused for each row. unbind relies on the value stored in the matching
    // View field, not on this variable.
    view = Utils.findRequiredView(source, R.id.ll_radio_1, "field 'llRadio1' and method 'onViewClicked'");
    target.llRadio1 = Utils.castView(view, R.id.ll_radio_1, "field 'llRadio1'", LinearLayout.class);
    llRadio1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_radio_2, "field 'llRadio2' and method 'onViewClicked'");
    target.llRadio2 = Utils.castView(view, R.id.ll_radio_2, "field 'llRadio2'", LinearLayout.class);
    llRadio2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_radio_3, "field 'llRadio3' and method 'onViewClicked'");
    target.llRadio3 = Utils.castView(view, R.id.ll_radio_3, "field 'llRadio3'", LinearLayout.class);
    llRadio3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_radio_4, "field 'llRadio4' and method 'onViewClicked'");
    target.llRadio4 = Utils.castView(view, R.id.ll_radio_4, "field 'llRadio4'", LinearLayout.class);
    llRadio4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_radio_5, "field 'llRadio5' and method 'onViewClicked'");
    target.llRadio5 = Utils.castView(view, R.id.ll_radio_5, "field 'llRadio5'", LinearLayout.class);
    llRadio5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_radio_6, "field 'llRadio6' and method 'onViewClicked'");
    target.llRadio6 = Utils.castView(view, R.id.ll_radio_6, "field 'llRadio6'", LinearLayout.class);
    llRadio6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_radio_7, "field 'llRadio7' and method 'onViewClicked'");
    target.llRadio7 = Utils.castView(view, R.id.ll_radio_7, "field 'llRadio7'", LinearLayout.class);
    llRadio7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_radio_8, "field 'llRadio8' and method 'onViewClicked'");
    target.llRadio8 = Utils.castView(view, R.id.ll_radio_8, "field 'llRadio8'", LinearLayout.class);
    llRadio8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_radio_9, "field 'llRadio9' and method 'onViewClicked'");
    target.llRadio9 = Utils.castView(view, R.id.ll_radio_9, "field 'llRadio9'", LinearLayout.class);
    llRadio9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_radio_10, "field 'llRadio10' and method 'onViewClicked'");
    target.llRadio10 = Utils.castView(view, R.id.ll_radio_10, "field 'llRadio10'", LinearLayout.class);
    llRadio10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_radio_11, "field 'llRadio11' and method 'onViewClicked'");
    target.llRadio11 = Utils.castView(view, R.id.ll_radio_11, "field 'llRadio11'", LinearLayout.class);
    llRadio11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The list and the eleven tv texts get no listeners, so unbind only nulls their fields.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv9'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv11'", TextView.class);
  }

  @Override
  public void unbind() {
    ErrorActivity target = this.target;
    // A second call fails here because the first call set target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views, so any activity code that
    // reads them after unbind sees null.
    target.tvDistance = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.rb5 = null;
    target.rb6 = null;
    target.rb7 = null;
    target.rb8 = null;
    target.rb9 = null;
    target.rb10 = null;
    target.rb11 = null;
    target.ceContent = null;
    target.tvSure = null;
    target.llRadio1 = null;
    target.llRadio2 = null;
    target.llRadio3 = null;
    target.llRadio4 = null;
    target.llRadio5 = null;
    target.llRadio6 = null;
    target.llRadio7 = null;
    target.llRadio8 = null;
    target.llRadio9 = null;
    target.llRadio10 = null;
    target.llRadio11 = null;
    target.recyclerview = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tv11 = null;

    // Each listener is removed before its reference is dropped. Otherwise the view would keep the
    // anonymous listener alive after unbinding, and with it the captured activity.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    llRadio1View.setOnClickListener(null);
    llRadio1View = null;
    llRadio2View.setOnClickListener(null);
    llRadio2View = null;
    llRadio3View.setOnClickListener(null);
    llRadio3View = null;
    llRadio4View.setOnClickListener(null);
    llRadio4View = null;
    llRadio5View.setOnClickListener(null);
    llRadio5View = null;
    llRadio6View.setOnClickListener(null);
    llRadio6View = null;
    llRadio7View.setOnClickListener(null);
    llRadio7View = null;
    llRadio8View.setOnClickListener(null);
    llRadio8View = null;
    llRadio9View.setOnClickListener(null);
    llRadio9View = null;
    llRadio10View.setOnClickListener(null);
    llRadio10View = null;
    llRadio11View.setOnClickListener(null);
    llRadio11View = null;

    // The base bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
