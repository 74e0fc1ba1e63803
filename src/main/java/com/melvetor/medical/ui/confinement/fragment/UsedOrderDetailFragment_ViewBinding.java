/*
 * Finds three required TextViews in an inflated layout and assigns them to a
 * UsedOrderDetailFragment, then sets those fields back to null when unbind is called. unbind can
 * run only once, because a second call throws.
 */
package com.melvetor.medical.ui.confinement.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class UsedOrderDetailFragment_ViewBinding implements Unbinder {
  private UsedOrderDetailFragment target;

  public UsedOrderDetailFragment_ViewBinding(UsedOrderDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // string names the field in that error message.
    target.tvDepositAmount = Utils.findRequiredViewAsType(source, R.id.tv_depositAmount, "field 'tvDepositAmount'", TextView.class);
    target.tvBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_balanceAmount, "field 'tvBalanceAmount'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'tvTotalAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    UsedOrderDetailFragment target = this.target;
    // target is set to null before the fields are cleared, so any later unbind fails here instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDepositAmount = null;
    target.tvBalanceAmount = null;
    target.tvTotalAmount = null;
  }
}
