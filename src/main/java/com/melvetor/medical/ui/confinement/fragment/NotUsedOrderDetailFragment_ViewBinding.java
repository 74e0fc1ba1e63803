/*
 * Connects the seven view fields of NotUsedOrderDetailFragment to views in its inflated layout:
 * the amount labels, the QR image, the code label, the copy button and the refund rule. unbind
 * clears them again. The constructor looks up each id under the given root view. unbind sets the
 * same fields back to null so the fragment stops holding them, and it works once per binding.
 */
package com.melvetor.medical.ui.confinement.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class NotUsedOrderDetailFragment_ViewBinding implements Unbinder {
  private NotUsedOrderDetailFragment target;

  @UiThread
  public NotUsedOrderDetailFragment_ViewBinding(NotUsedOrderDetailFragment target, View source) {
    // Stores the fragment so unbind knows which fields to clear; each lookup below throws, naming
    // the field, if an id is missing or the view has another type.
    this.target = target;

    target.tvDepositAmount = Utils.findRequiredViewAsType(source, R.id.tv_depositAmount, "field 'tvDepositAmount'", TextView.class);
    target.tvBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_balanceAmount, "field 'tvBalanceAmount'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'tvTotalAmount'", TextView.class);
    // The reservation code image is the only ImageView bound here; every other field must be a
    // TextView.
    target.ivReservationCode = Utils.findRequiredViewAsType(source, R.id.iv_reservation_code, "field 'ivReservationCode'", ImageView.class);
    target.tvReservationCode = Utils.findRequiredViewAsType(source, R.id.tv_reservation_code, "field 'tvReservationCode'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.tvRefundRule = Utils.findRequiredViewAsType(source, R.id.tv_refund_rule, "field 'tvRefundRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotUsedOrderDetailFragment target = this.target;
    // target is set to null before the fields, so calling unbind twice throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDepositAmount = null;
    target.tvBalanceAmount = null;
    target.tvTotalAmount = null;
    target.ivReservationCode = null;
    target.tvReservationCode = null;
    target.tvCopy = null;
    target.tvRefundRule = null;
  }
}
