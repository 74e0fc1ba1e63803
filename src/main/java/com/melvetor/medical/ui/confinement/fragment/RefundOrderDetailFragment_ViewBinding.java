/*
 * Connects the four label fields of RefundOrderDetailFragment to views in its inflated layout and
 * clears them again in unbind, so the fragment stops holding the views. Each lookup throws an
 * exception naming the field when the id is missing or the view is not a TextView.
 */
package com.melvetor.medical.ui.confinement.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class RefundOrderDetailFragment_ViewBinding implements Unbinder {
  private RefundOrderDetailFragment target;

  @UiThread
  public RefundOrderDetailFragment_ViewBinding(RefundOrderDetailFragment target, View source) {
    // Kept so that unbind knows which fragment's fields to clear.
    this.target = target;

    target.tvChildbirthDate = Utils.findRequiredViewAsType(source, R.id.tv_childbirth_date, "field 'tvChildbirthDate'", TextView.class);
    target.tvDepositAmount = Utils.findRequiredViewAsType(source, R.id.tv_depositAmount, "field 'tvDepositAmount'", TextView.class);
    target.tvBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_balanceAmount, "field 'tvBalanceAmount'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'tvTotalAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundOrderDetailFragment target = this.target;
    // target is set to null before the fields, so a second unbind throws rather than silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChildbirthDate = null;
    target.tvDepositAmount = null;
    target.tvBalanceAmount = null;
    target.tvTotalAmount = null;
  }
}
