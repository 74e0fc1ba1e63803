/*
 * Connects DeliveryInfoActivity's four view fields to the views in a layout and sends back clicks
 * to onViewClicked. unbind nulls those fields and removes the listener, and throws if it is called
 * a second time.
 */
package com.melvetor.medical.ui.mall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class DeliveryInfoActivity_ViewBinding implements Unbinder {
  private DeliveryInfoActivity target;

  private View view7f090141;

  public DeliveryInfoActivity_ViewBinding(DeliveryInfoActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryInfoActivity_ViewBinding(final DeliveryInfoActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvDeliveryName = Utils.findRequiredViewAsType(source, R.id.tv_deliveryName, "field 'tvDeliveryName'", TextView.class);
    target.rvDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.rv_delivery_info, "field 'rvDeliveryInfo'", RecyclerView.class);
    // The back view is bound only for its handler, which takes no arguments here.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DeliveryInfoActivity target = this.target;
    // The target is nulled before the fields, so any later unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvDeliveryName = null;
    target.rvDeliveryInfo = null;

    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
