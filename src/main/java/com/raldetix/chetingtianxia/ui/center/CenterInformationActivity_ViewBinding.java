/*
 * Links CenterInformationActivity's annotated fields to views in its layout and routes clicks on
 * the head, sex and birthday areas to onViewClicked. The constructor looks up each view by id,
 * casts it to the field's type and attaches debounced click listeners. unbind reverses this: it
 * clears the fields and the listeners, then calls the base class. It must be called at most once
 * per binding.
 */
package com.raldetix.chetingtianxia.ui.center;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;
import com.raldetix.chetingtianxia.widget.ClearEditText;

public class CenterInformationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private CenterInformationActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the target's fields
   * are cleared.
   */
  private View clHeadView;

  private View llSexView;

  private View llBirthdayView;

  @UiThread
  public CenterInformationActivity_ViewBinding(CenterInformationActivity target) {
    // Binds against the activity window's decor view, so every id is looked up in the whole
    // content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterInformationActivity_ViewBinding(CenterInformationActivity target, View source) {
    // The base binding runs first, before this class binds its own fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cl_head, "field 'clHead' and method 'onViewClicked'");
    target.clHead = Utils.castView(view, R.id.cl_head, "field 'clHead'", ConstraintLayout.class);
    clHeadView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so quick double
    // taps do not open the popup, menu or picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onViewClicked'");
    target.llSex = Utils.castView(view, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    llSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'onViewClicked'");
    target.llBirthday = Utils.castView(view, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
    llBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ceNickname = Utils.findRequiredViewAsType(source, R.id.ce_nickname, "field 'ceNickname'", ClearEditText.class);
    target.ceName = Utils.findRequiredViewAsType(source, R.id.ce_name, "field 'ceName'", TextView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", ClearEditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.llContert = Utils.findRequiredViewAsType(source, R.id.ll_contert, "field 'llContert'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CenterInformationActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.ivVip = null;
    target.clHead = null;
    target.llSex = null;
    target.tvBirthday = null;
    target.llBirthday = null;
    target.ceNickname = null;
    target.ceName = null;
    target.tvIdentity = null;
    target.tvPhone = null;
    target.tvSex = null;
    target.llContert = null;

    // Listeners are removed so the views no longer hold a reference to the activity after unbind.
    clHeadView.setOnClickListener(null);
    clHeadView = null;
    llSexView.setOnClickListener(null);
    llSexView = null;
    llBirthdayView.setOnClickListener(null);
    llBirthdayView = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
