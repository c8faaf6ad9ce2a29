/*
 * Connects PersonaldataActivity's fields to views under a root view. The two ClearEditText inputs
 * and the LinearLayout are only looked up, while the two ImageViews and two TextViews also get
 * click listeners that all call onViewClicked. unbind nulls every field, detaches the four
 * listeners and then defers to the base binding; a second call throws.
 */
package com.raldetix.chetingtianxia.ui.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;
import com.raldetix.chetingtianxia.widget.ClearEditText;

public class PersonaldataActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PersonaldataActivity target;

  /**
   * Each stored view matches one listener attached in the constructor, so unbind can remove
   * exactly those four.
   */
  private View view_iv_identity_1;

  private View view_iv_identity_2;

  private View view_tv_push;

  private View view_tv_tag;

  @UiThread
  public PersonaldataActivity_ViewBinding(PersonaldataActivity target) {
    // Binding against the decor view needs setContentView to have run first, since every lookup
    // here is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonaldataActivity_ViewBinding(final PersonaldataActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.cdName = Utils.findRequiredViewAsType(source, R.id.cd_name, "field 'cdName'", ClearEditText.class);
    target.cdIdentity = Utils.findRequiredViewAsType(source, R.id.cd_identity, "field 'cdIdentity'", ClearEditText.class);
    // findRequiredView followed by castView splits the lookup, so the raw View can be kept for
    // listener removal while the field gets the typed view.
    view = Utils.findRequiredView(source, R.id.iv_identity_1, "field 'ivIdentity1' and method 'onViewClicked'");
    target.ivIdentity1 = Utils.castView(view, R.id.iv_identity_1, "field 'ivIdentity1'", ImageView.class);
    view_iv_identity_1 = view;
    // A DebouncingOnClickListener passes clicks to doClick while filtering rapid repeats; here it
    // forwards to the shared handler, which must switch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_identity_2, "field 'ivIdentity2' and method 'onViewClicked'");
    target.ivIdentity2 = Utils.castView(view, R.id.iv_identity_2, "field 'ivIdentity2'", ImageView.class);
    view_iv_identity_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_push, "field 'tvPush' and method 'onViewClicked'");
    target.tvPush = Utils.castView(view, R.id.tv_push, "field 'tvPush'", TextView.class);
    view_tv_push = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llContert has no click handler, so it gets no stored view and no listener to undo.
    target.llContert = Utils.findRequiredViewAsType(source, R.id.ll_contert, "field 'llContert'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tag, "field 'tvTag' and method 'onViewClicked'");
    target.tvTag = Utils.castView(view, R.id.tv_tag, "field 'tvTag'", TextView.class);
    view_tv_tag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonaldataActivity target = this.target;
    // Reading target into a local first lets this call detect a repeated unbind before touching
    // any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cdName = null;
    target.cdIdentity = null;
    target.ivIdentity1 = null;
    target.ivIdentity2 = null;
    target.tvPush = null;
    target.llContert = null;
    target.tvTag = null;

    view_iv_identity_1.setOnClickListener(null);
    view_iv_identity_1 = null;
    view_iv_identity_2.setOnClickListener(null);
    view_iv_identity_2 = null;
    view_tv_push.setOnClickListener(null);
    view_tv_push = null;
    view_tv_tag.setOnClickListener(null);
    view_tv_tag = null;

    super.unbind();
  }
}
