/*
 * Butter Knife view binding for SelectCouponListFragment: the constructor finds rv_coupon in the
 * given view and stores it in rvCoupon, and unbind sets the field back to null.
 */
package com.melvetor.medical.ui.coupon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class SelectCouponListFragment_ViewBinding implements Unbinder {
  private SelectCouponListFragment target;

  public SelectCouponListFragment_ViewBinding(SelectCouponListFragment target, View source) {
    this.target = target;

    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectCouponListFragment target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCoupon = null;
  }
}
