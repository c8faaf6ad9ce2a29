/*
 * Binds PlatformPushActivity's car number, date and detail views by id, either from the activity's
 * window or from a given root, and nulls them on unbind.
 */
package com.raldetix.chetingtianxia.ui.home.informationcenter;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;

public class PlatformPushActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PlatformPushActivity target;

  @UiThread
  public PlatformPushActivity_ViewBinding(PlatformPushActivity target) {
    // Searches the whole decor view, so it only finds the views after the activity's content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformPushActivity_ViewBinding(PlatformPushActivity target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated type.
    target.tvCarnumber = Utils.findRequiredViewAsType(source, R.id.tv_carnumber, "field 'tvCarnumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDatalis = Utils.findRequiredViewAsType(source, R.id.tv_datalis, "field 'tvDatalis'", WebView.class);
  }

  @Override
  public void unbind() {
    PlatformPushActivity target = this.target;
    // Calling unbind twice fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views, including the WebView.
    target.tvCarnumber = null;
    target.tvDate = null;
    target.tvDatalis = null;

    super.unbind();
  }
}
