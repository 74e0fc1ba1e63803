/*
 * Binds OrderDetailActivity's view fields to its layout: status, payment and operation controls,
 * receiver and merchant details, SKU and amount lists, delivery info and reservation code. It also
 * makes the back view call onViewClicked. Every lookup is required, so a layout missing any of
 * these ids fails in the constructor with an exception naming the field. unbind nulls the fields,
 * detaches the back listener and refuses a second call.
 */
package com.melvetor.medical.ui.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private OrderDetailActivity target;

  /**
   * Held only so unbind can detach the back view's click listener.
   */
  private View view7f090141;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Given only the activity, views are looked up in its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // statusBarView and vDeliveryInfo are plain View fields, so they are fetched without a type
    // check; the others are cast to their declared widget types.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderExpirationTime = Utils.findRequiredViewAsType(source, R.id.tv_order_expirationTime, "field 'tvOrderExpirationTime'", TextView.class);
    target.tvPayOrder1 = Utils.findRequiredViewAsType(source, R.id.tv_pay_order1, "field 'tvPayOrder1'", TextView.class);
    target.tvOperation2 = Utils.findRequiredViewAsType(source, R.id.tv_operation2, "field 'tvOperation2'", TextView.class);
    target.tvOperation1 = Utils.findRequiredViewAsType(source, R.id.tv_operation1, "field 'tvOperation1'", TextView.class);
    target.llPay1 = Utils.findRequiredViewAsType(source, R.id.ll_pay1, "field 'llPay1'", LinearLayout.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiverName, "field 'tvReceiverName'", TextView.class);
    target.tvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiverPhone, "field 'tvReceiverPhone'", TextView.class);
    target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiverAddress, "field 'tvReceiverAddress'", TextView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    target.rvOrderSku = Utils.findRequiredViewAsType(source, R.id.rv_order_sku, "field 'rvOrderSku'", RecyclerView.class);
    target.rvOrderAmount = Utils.findRequiredViewAsType(source, R.id.rv_order_amount, "field 'rvOrderAmount'", RecyclerView.class);
    target.tvDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.tv_delivery_info, "field 'tvDeliveryInfo'", TextView.class);
    target.vDeliveryInfo = Utils.findRequiredView(source, R.id.v_delivery_info, "field 'vDeliveryInfo'");
    target.ivReservationCode = Utils.findRequiredViewAsType(source, R.id.iv_reservation_code, "field 'ivReservationCode'", ImageView.class);
    target.tvReservationCode = Utils.findRequiredViewAsType(source, R.id.tv_reservation_code, "field 'tvReservationCode'", TextView.class);
    target.llReservationCode = Utils.findRequiredViewAsType(source, R.id.ll_reservation_code, "field 'llReservationCode'", LinearLayout.class);
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    // The back view is not stored on the activity; it is looked up only to receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This activity's onViewClicked takes no View, so the clicked view is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.statusBarView = null;
    target.title = null;
    target.tvOrderStatus = null;
    target.tvOrderExpirationTime = null;
    target.tvPayOrder1 = null;
    target.tvOperation2 = null;
    target.tvOperation1 = null;
    target.llPay1 = null;
    target.tvReceiverName = null;
    target.tvReceiverPhone = null;
    target.tvReceiverAddress = null;
    target.tvMerchantName = null;
    target.rvOrderSku = null;
    target.rvOrderAmount = null;
    target.tvDeliveryInfo = null;
    target.vDeliveryInfo = null;
    target.ivReservationCode = null;
    target.tvReservationCode = null;
    target.llReservationCode = null;
    target.llOperation = null;

    // Removing the listener drops its reference to the activity from the back view.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
