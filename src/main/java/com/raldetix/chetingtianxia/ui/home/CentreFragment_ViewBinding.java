/*
 * Binds a CentreFragment's views into its fields from a root view and sends clicks on nine of them
 * to the fragment's single onViewClicked handler. The constructor looks up each id under source
 * and casts it to the field's type. For every clickable view it also keeps the view in a private
 * field of this class, so unbind can detach the listener later. The fragment's view fields are
 * valid only between construction and unbind, and unbind may run only once.
 */
package com.raldetix.chetingtianxia.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldetix.chetingtianxia.R;

public class CentreFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; the null value is what makes a second unbind
   * fail.
   */
  private CentreFragment target;

  /**
   * These nine fields hold the views that got click listeners. unbind nulls the fragment's own
   * fields first, so it needs these to remove the listeners afterwards.
   */
  private View ivModificationView;

  private View tvStopcarView;

  private View llCarmanageView;

  private View clCertificationView;

  private View tvWalletView;

  private View tvCarcenterView;

  private View tvAdvicefeedbackView;

  private View tvUserguideView;

  private View tvSettingView;

  @UiThread
  public CentreFragment_ViewBinding(final CentreFragment target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Reused for every clickable view: found, cast into the target field, kept in its private
    // field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_modification, "field 'ivModification' and method 'onViewClicked'");
    target.ivModification = Utils.castView(view, R.id.iv_modification, "field 'ivModification'", LinearLayout.class);
    ivModificationView = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables clicks
    // after the previous one. A quick double tap, even across two of these views, reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method, so the fragment must tell the source apart by
        // the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stopcar, "field 'tvStopcar' and method 'onViewClicked'");
    target.tvStopcar = Utils.castView(view, R.id.tv_stopcar, "field 'tvStopcar'", TextView.class);
    tvStopcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain field with no listener, like the header views above and the two views at
    // the end.
    target.tvCarnumber = Utils.findRequiredViewAsType(source, R.id.tv_carnumber, "field 'tvCarnumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_carmanage, "field 'llCarmanage' and method 'onViewClicked'");
    target.llCarmanage = Utils.castView(view, R.id.ll_carmanage, "field 'llCarmanage'", LinearLayout.class);
    llCarmanageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGotocertification = Utils.findRequiredViewAsType(source, R.id.tv_gotocertification, "field 'tvGotocertification'", TextView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_certification, "field 'clCertification' and method 'onViewClicked'");
    target.clCertification = Utils.castView(view, R.id.cl_certification, "field 'clCertification'", ConstraintLayout.class);
    clCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet, "field 'tvWallet' and method 'onViewClicked'");
    target.tvWallet = Utils.castView(view, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
    tvWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_carcenter, "field 'tvCarcenter' and method 'onViewClicked'");
    target.tvCarcenter = Utils.castView(view, R.id.tv_carcenter, "field 'tvCarcenter'", TextView.class);
    tvCarcenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_advicefeedback, "field 'tvAdvicefeedback' and method 'onViewClicked'");
    target.tvAdvicefeedback = Utils.castView(view, R.id.tv_advicefeedback, "field 'tvAdvicefeedback'", TextView.class);
    tvAdvicefeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_userguide, "field 'tvUserguide' and method 'onViewClicked'");
    target.tvUserguide = Utils.castView(view, R.id.tv_userguide, "field 'tvUserguide'", TextView.class);
    tvUserguideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is copied to a local and cleared before any other work, so a repeated call hits
    // the guard at once.
    CentreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields keeps it from holding on to views after its view hierarchy is
    // torn down.
    target.ivHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.ivModification = null;
    target.tvStopcar = null;
    target.tvCarnumber = null;
    target.llCarmanage = null;
    target.tvGotocertification = null;
    target.tvLook = null;
    target.clCertification = null;
    target.tvWallet = null;
    target.tvCarcenter = null;
    target.tvAdvicefeedback = null;
    target.tvUserguide = null;
    target.tvSetting = null;
    target.ivBackground = null;
    target.tvBalance = null;

    // Each anonymous listener captures the fragment, so removing the listeners lets the views stop
    // referencing it.
    ivModificationView.setOnClickListener(null);
    ivModificationView = null;
    tvStopcarView.setOnClickListener(null);
    tvStopcarView = null;
    llCarmanageView.setOnClickListener(null);
    llCarmanageView = null;
    clCertificationView.setOnClickListener(null);
    clCertificationView = null;
    tvWalletView.setOnClickListener(null);
    tvWalletView = null;
    tvCarcenterView.setOnClickListener(null);
    tvCarcenterView = null;
    tvAdvicefeedbackView.setOnClickListener(null);
    tvAdvicefeedbackView = null;
    tvUserguideView.setOnClickListener(null);
    tvUserguideView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
  }
}
