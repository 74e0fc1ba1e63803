/*
 * Connects WithdrawalActivity's annotated view fields and its click handler to views looked up in
 * a source view, and undoes that in unbind. The one-argument constructor uses the activity
 * window's decor view as that source. Every lookup is required and throws if the id is absent. The
 * account row, back, withdraw-all, and withdraw views get debouncing click listeners that forward
 * to onViewClicked.
 */
package com.melvetor.medical.ui.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners after the
   * activity's own fields are cleared.
   */
  private View view7f090a32;

  private View view7f090a53;

  private View view7f090612;

  private View view7f090141;

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The account-type view is both a field and a click target, so one lookup feeds the cast field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.tv_accountType, "field 'tvAccountType' and method 'onViewClicked'");
    target.tvAccountType = Utils.castView(view, R.id.tv_accountType, "field 'tvAccountType'", TextView.class);
    view7f090a32 = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to onViewClicked,
    // which limits repeated authorization or withdraw taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_allMoney, "field 'tvAllMoney'", TextView.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_allWithdrawal, "method 'onViewClicked'");
    view7f090a53 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_withdrawabl, "method 'onViewClicked'");
    view7f090612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of touching the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvAccountType = null;
    target.etMoney = null;
    target.tvAllMoney = null;
    target.tv_agreement = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    view7f090a32.setOnClickListener(null);
    view7f090a32 = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090a53.setOnClickListener(null);
    view7f090a53 = null;
    view7f090612.setOnClickListener(null);
    view7f090612 = null;
  }
}
