/*
 * Connects InformationCenterActivity's preview text, image and row views to the views in its
 * window, and sends taps on the push-message row and the notification row to onViewClicked(View).
 * The constructor runs the parent binding first, and each required lookup throws if its id is
 * missing or the view has the wrong type. unbind must be called once: it clears every bound field,
 * removes both row listeners and then runs the parent's unbind.
 */
package com.raldetix.chetingtianxia.ui.home.informationcenter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;

public class InformationCenterActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * A null value here means the bindings have already been cleared.
   */
  private InformationCenterActivity target;

  /**
   * This and the next field keep the two clickable rows so unbind can detach their listeners after
   * the activity's own fields are nulled.
   */
  private View viewLlStopcarrecord;

  private View viewLlNotification;

  @UiThread
  public InformationCenterActivity_ViewBinding(InformationCenterActivity target) {
    // The decor view is the search root, so this constructor must run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationCenterActivity_ViewBinding(final InformationCenterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivHintred1 = Utils.findRequiredViewAsType(source, R.id.iv_hintred_1, "field 'ivHintred1'", ImageView.class);
    target.tvCarrecord = Utils.findRequiredViewAsType(source, R.id.tv_carrecord, "field 'tvCarrecord'", TextView.class);
    // A single lookup provides both the row field and the view that receives the listener.
    view = Utils.findRequiredView(source, R.id.ll_stopcarrecord, "field 'llStopcarrecord' and method 'onViewClicked'");
    target.llStopcarrecord = Utils.castView(view, R.id.ll_stopcarrecord, "field 'llStopcarrecord'", LinearLayout.class);
    viewLlStopcarrecord = view;
    // The tapped View is passed through so that the switch on its id in onViewClicked can pick
    // which tab to open.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNotificationtime = Utils.findRequiredViewAsType(source, R.id.tv_notificationtime, "field 'tvNotificationtime'", TextView.class);
    target.ivHitred2 = Utils.findRequiredViewAsType(source, R.id.iv_hitred_2, "field 'ivHitred2'", ImageView.class);
    target.tvNotification = Utils.findRequiredViewAsType(source, R.id.tv_notification, "field 'tvNotification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_notification, "field 'llNotification' and method 'onViewClicked'");
    target.llNotification = Utils.castView(view, R.id.ll_notification, "field 'llNotification'", LinearLayout.class);
    viewLlNotification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    InformationCenterActivity target = this.target;
    // A second unbind call throws here instead of clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.ivHintred1 = null;
    target.tvCarrecord = null;
    target.llStopcarrecord = null;
    target.tvNotificationtime = null;
    target.ivHitred2 = null;
    target.tvNotification = null;
    target.llNotification = null;

    // Detaching both listeners means a tap after unbind cannot reach text views that are now null.
    viewLlStopcarrecord.setOnClickListener(null);
    viewLlStopcarrecord = null;
    viewLlNotification.setOnClickListener(null);
    viewLlNotification = null;

    // The parent is unbound last, after this class has cleared its own fields.
    super.unbind();
  }
}
