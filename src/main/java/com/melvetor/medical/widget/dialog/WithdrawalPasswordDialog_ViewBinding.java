/*
 * Assigns WithdrawalPasswordDialog's four views and wires its close icon, then undoes both on
 * unbind. The close icon gets a DebouncingOnClickListener that calls onViewClicked. That view is
 * kept in view7f090353 so unbind can detach the listener later. The one-argument constructor
 * searches the dialog's decor view, so setContentView must have run first.
 */
package com.melvetor.medical.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.maning.pswedittextlibrary.MNPasswordEditText;

public class WithdrawalPasswordDialog_ViewBinding implements Unbinder {
  private WithdrawalPasswordDialog target;

  /**
   * Held only so unbind can remove the click listener that was set on it.
   */
  private View view7f090353;

  public WithdrawalPasswordDialog_ViewBinding(WithdrawalPasswordDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalPasswordDialog_ViewBinding(final WithdrawalPasswordDialog target, View source) {
    this.target = target;

    View view;
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.mNPasswordEditText = Utils.findRequiredViewAsType(source, R.id.mNPasswordEditText, "field 'mNPasswordEditText'", MNPasswordEditText.class);
    // Required lookups throw if the id is absent, and the description string names the field or
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f090353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalPasswordDialog target = this.target;
    // target is nulled before the fields are cleared, so any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.tvServiceCharge = null;
    target.tvRate = null;
    target.mNPasswordEditText = null;

    // Detaching the listener stops a later click from calling onViewClicked on a dialog whose
    // views were cleared.
    view7f090353.setOnClickListener(null);
    view7f090353 = null;
  }
}
