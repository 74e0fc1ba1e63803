/*
 * Connects the four label fields of CancelledOrderDetailFragment to views in its inflated layout
 * and later clears them. The constructor looks up each id under the given root view. unbind sets
 * the same fields back to null so the fragment no longer holds the views, and it works once per
 * binding.
 */
package com.melvetor.medical.ui.confinement.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class CancelledOrderDetailFragment_ViewBinding implements Unbinder {
  private CancelledOrderDetailFragment target;

  @UiThread
  public CancelledOrderDetailFragment_ViewBinding(CancelledOrderDetailFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the layout lacks this id or
    // the view is not a TextView.
    target.tvChildbirthDate = Utils.findRequiredViewAsType(source, R.id.tv_childbirth_date, "field 'tvChildbirthDate'", TextView.class);
    target.tvDepositAmount = Utils.findRequiredViewAsType(source, R.id.tv_depositAmount, "field 'tvDepositAmount'", TextView.class);
    target.tvBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_balanceAmount, "field 'tvBalanceAmount'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'tvTotalAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelledOrderDetailFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChildbirthDate = null;
    target.tvDepositAmount = null;
    target.tvBalanceAmount = null;
    target.tvTotalAmount = null;
  }
}
