/*
 * Binds OrderMorePopupWindow's three clickable views (root, after-sale and delete) to its single
 * onViewClicked handler. Each listener is kept in a field so unbind can detach it. The popup has
 * no bound view fields, so unbind clears only this binder's own references.
 */
package com.melvetor.medical.widget.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class OrderMorePopupWindow_ViewBinding implements Unbinder {
  private OrderMorePopupWindow target;

  private View rootView;

  private View tvOrderAfterSaleView;

  private View tvOrderDeleteView;

  public OrderMorePopupWindow_ViewBinding(final OrderMorePopupWindow target, View source) {
    this.target = target;

    View view;
    // rootView resolves through the imported R class, while the next two ids are qualified with
    // com.melvetor.medical.view.R. Each must exist in the bound view or findRequiredView throws.
    view = Utils.findRequiredView(source, R.id.rootView, "method 'onViewClicked'");
    rootView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap cannot report an action
    // twice or dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melvetor.medical.view.R.id.tv_order_afterSale, "method 'onViewClicked'");
    tvOrderAfterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melvetor.medical.view.R.id.tv_order_delete, "method 'onViewClicked'");
    tvOrderDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled first, so a second unbind fails here before touching the already-nulled
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener breaks the listener's reference to the popup, so a view that outlives
    // the popup cannot call back into it.
    rootView.setOnClickListener(null);
    rootView = null;
    tvOrderAfterSaleView.setOnClickListener(null);
    tvOrderAfterSaleView = null;
    tvOrderDeleteView.setOnClickListener(null);
    tvOrderDeleteView = null;
  }
}
