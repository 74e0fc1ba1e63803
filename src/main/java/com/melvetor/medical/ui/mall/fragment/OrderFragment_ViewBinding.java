/*
 * ButterKnife binder that looks up rvMallOrder in the fragment's view and clears it on unbind.
 * findRequiredViewAsType throws if that id is missing or has another type.
 */
package com.melvetor.medical.ui.mall.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.rvMallOrder = Utils.findRequiredViewAsType(source, R.id.rv_mall_order, "field 'rvMallOrder'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMallOrder = null;
  }
}
