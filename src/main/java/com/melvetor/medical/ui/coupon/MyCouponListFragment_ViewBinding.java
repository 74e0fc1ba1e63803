/*
 * Binds MyCouponListFragment's RecyclerView field from the fragment's view with ButterKnife, and
 * clears it in unbind, which throws if called twice. No click handlers are bound, since the
 * fragment wires its item clicks itself in code.
 */
package com.melvetor.medical.ui.coupon;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class MyCouponListFragment_ViewBinding implements Unbinder {
  private MyCouponListFragment target;

  @UiThread
  public MyCouponListFragment_ViewBinding(MyCouponListFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the fragment's layout has no such RecyclerView.
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCoupon = null;
  }
}
