/*
 * Connects RegisterActivity's bound fields and click handler to the views under a root view. Each
 * field is looked up by id and checked against its type, and the three clickable views get
 * listeners that forward to onViewClicked. Those views are also kept in fields so unbind can
 * detach their listeners. unbind nulls every field and listener once and throws if called a second
 * time.
 */
package com.raldetix.chetingtianxia.ui.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity_ViewBinding;
import com.raldetix.chetingtianxia.widget.ClearEditText;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings cleared.
   */
  private RegisterActivity target;

  /**
   * Each of these three fields keeps a clickable view so unbind can remove its listener.
   */
  private View view2131689689;

  private View view2131689860;

  private View view2131689859;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The one-argument form uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails when the id is absent or the view has another type, naming the field in the error
    // message.
    target.cePhone = Utils.findRequiredViewAsType(source, R.id.ce_phone, "field 'cePhone'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sendcode, "field 'tvSendcode' and method 'onViewClicked'");
    target.tvSendcode = Utils.castView(view, R.id.tv_sendcode, "field 'tvSendcode'", TextView.class);
    view2131689689 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked, which
    // applies its own AntiShake check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ceCode = Utils.findRequiredViewAsType(source, R.id.ce_code, "field 'ceCode'", ClearEditText.class);
    target.cePassword = Utils.findRequiredViewAsType(source, R.id.ce_password, "field 'cePassword'", ClearEditText.class);
    target.ceAgainsetpassword = Utils.findRequiredViewAsType(source, R.id.ce_againsetpassword, "field 'ceAgainsetpassword'", ClearEditText.class);
    target.rbRegister = Utils.findRequiredViewAsType(source, R.id.rb_register, "field 'rbRegister'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131689860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    view2131689859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRegister = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'llRegister'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind call throws instead of failing later on the already-null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cePhone = null;
    target.tvSendcode = null;
    target.ceCode = null;
    target.cePassword = null;
    target.ceAgainsetpassword = null;
    target.rbRegister = null;
    target.tvNext = null;
    target.tvProtocol = null;
    target.llRegister = null;

    // Detaching the listeners drops their references to the activity along with the view
    // references.
    view2131689689.setOnClickListener(null);
    view2131689689 = null;
    view2131689860.setOnClickListener(null);
    view2131689860 = null;
    view2131689859.setOnClickListener(null);
    view2131689859 = null;

    // The base class clears its own bindings last, after this class's fields are gone.
    super.unbind();
  }
}
