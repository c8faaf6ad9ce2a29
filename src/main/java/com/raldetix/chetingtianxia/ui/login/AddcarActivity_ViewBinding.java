/*
 * Binds AddcarActivity's back row, plate input view, finish text and a car-number selector, giving
 * all four a debounced listener that calls onViewClicked(View). Every bound view has a listener
 * here, so unbind nulls four fields and detaches four listeners before the base unbind.
 */
package com.raldetix.chetingtianxia.ui.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.parkingwang.keyboard.view.InputView;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;

public class AddcarActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddcarActivity target;

  private View view_ll_back;

  private View view_iv_keyboard;

  private View view_tv_over;

  private View view_tv_selectcarnumber;

  @UiThread
  public AddcarActivity_ViewBinding(AddcarActivity target) {
    // Lookups start at the window's decor view, so the layout must be set first, or the required
    // views are reported missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddcarActivity_ViewBinding(final AddcarActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The field is named back though the id is ll_back; the description string names the field, so
    // a missing id or a wrong type is reported against it.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.ll_back, "field 'back'", LinearLayout.class);
    view_ll_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivkeyboard must be an InputView in the layout, or castView throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.iv_keyboard, "field 'ivkeyboard' and method 'onViewClicked'");
    target.ivkeyboard = Utils.castView(view, R.id.iv_keyboard, "field 'ivkeyboard'", InputView.class);
    view_iv_keyboard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_over, "field 'tvOver' and method 'onViewClicked'");
    target.tvOver = Utils.castView(view, R.id.tv_over, "field 'tvOver'", TextView.class);
    view_tv_over = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selectcarnumber, "field 'tvSelectcarnumber' and method 'onViewClicked'");
    // tvSelectcarnumber is cast to RadioButton, so the layout's view at this id must be one.
    target.tvSelectcarnumber = Utils.castView(view, R.id.tv_selectcarnumber, "field 'tvSelectcarnumber'", RadioButton.class);
    view_tv_selectcarnumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddcarActivity target = this.target;
    // Once target is nulled, a second unbind throws; removing the listeners frees the activity
    // they capture.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.ivkeyboard = null;
    target.tvOver = null;
    target.tvSelectcarnumber = null;

    view_ll_back.setOnClickListener(null);
    view_ll_back = null;
    view_iv_keyboard.setOnClickListener(null);
    view_iv_keyboard = null;
    view_tv_over.setOnClickListener(null);
    view_tv_over = null;
    view_tv_selectcarnumber.setOnClickListener(null);
    view_tv_selectcarnumber = null;

    super.unbind();
  }
}
