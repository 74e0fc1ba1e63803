/*
 * Attaches PaymentAllOrderListActivity's RecyclerView, status bar and title fields from the layout
 * and sends back-view clicks to onViewClicked; unbind detaches them. The one-argument constructor
 * searches the decor view, so the content must already be set. Lookups throw on a missing id, and
 * a second unbind throws because target is already null.
 */
package com.melvetor.medical.ui.hospital.payment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class PaymentAllOrderListActivity_ViewBinding implements Unbinder {
  private PaymentAllOrderListActivity target;

  /**
   * Keeps the back view so unbind can remove its listener.
   */
  private View view7f090141;

  public PaymentAllOrderListActivity_ViewBinding(PaymentAllOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentAllOrderListActivity_ViewBinding(final PaymentAllOrderListActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    // The RecyclerView is found by the id declared in com.luck.picture.lib.R, so the layout must
    // use that id.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is not forwarded, because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentAllOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes any later unbind call throw.
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.recyclerView = null;

    // Clearing the listener releases the anonymous class that references the activity.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
