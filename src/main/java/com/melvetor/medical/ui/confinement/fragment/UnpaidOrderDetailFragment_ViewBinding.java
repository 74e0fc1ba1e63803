/*
 * Connects the five label fields of UnpaidOrderDetailFragment, including the second deposit and
 * balance labels, to views in the inflated layout. unbind clears them so the fragment stops
 * holding those views. Each lookup throws, naming the field, when an id is absent or the view is
 * not a TextView.
 */
package com.melvetor.medical.ui.confinement.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class UnpaidOrderDetailFragment_ViewBinding implements Unbinder {
  private UnpaidOrderDetailFragment target;

  @UiThread
  public UnpaidOrderDetailFragment_ViewBinding(UnpaidOrderDetailFragment target, View source) {
    this.target = target;

    target.tvChildbirthDate = Utils.findRequiredViewAsType(source, R.id.tv_childbirth_date, "field 'tvChildbirthDate'", TextView.class);
    target.tvDepositAmount = Utils.findRequiredViewAsType(source, R.id.tv_depositAmount, "field 'tvDepositAmount'", TextView.class);
    target.tvBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_balanceAmount, "field 'tvBalanceAmount'", TextView.class);
    // The two ids ending in 1 are views separate from tv_depositAmount and tv_balanceAmount, and
    // each is bound to its own field.
    target.tvDepositAmount1 = Utils.findRequiredViewAsType(source, R.id.tv_depositAmount1, "field 'tvDepositAmount1'", TextView.class);
    target.tvBalanceAmount1 = Utils.findRequiredViewAsType(source, R.id.tv_balanceAmount1, "field 'tvBalanceAmount1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnpaidOrderDetailFragment target = this.target;
    // target is set to null before the fields, so unbind works once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChildbirthDate = null;
    target.tvDepositAmount = null;
    target.tvBalanceAmount = null;
    target.tvDepositAmount1 = null;
    target.tvBalanceAmount1 = null;
  }
}
