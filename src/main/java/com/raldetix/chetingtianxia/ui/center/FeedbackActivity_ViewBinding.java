/*
 * Binds FeedbackActivity's content input and submit text view from its layout, attaches a
 * debounced click listener that calls the activity's no-argument onViewClicked, and undoes both in
 * unbind.
 */
package com.raldetix.chetingtianxia.ui.center;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;
import com.raldetix.chetingtianxia.widget.ClearEditText;

public class FeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FeedbackActivity target;

  private View view_tv_pull;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Views are looked up under the window's decor view, so the activity's content must already be
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ceContent = Utils.findRequiredViewAsType(source, R.id.ce_content, "field 'ceContent'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pull, "field 'tvPull' and method 'onViewClicked'");
    target.tvPull = Utils.castView(view, R.id.tv_pull, "field 'tvPull'", TextView.class);
    view_tv_pull = view;
    // The debouncing listener drops any further click that arrives before the main thread has
    // re-enabled clicking.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // unbind may run only once; a second call throws, and clearing the listener lets the anonymous
    // class release the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ceContent = null;
    target.tvPull = null;

    view_tv_pull.setOnClickListener(null);
    view_tv_pull = null;

    super.unbind();
  }
}
