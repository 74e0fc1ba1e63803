/*
 * Binds GoodsOrderDetailActivity's fifteen view fields to views under a given root and releases
 * them in unbind. Each required lookup throws an exception naming the field when the id is missing
 * or has the wrong type. Only tv_tel and back get click listeners here. Both use debouncing
 * listeners that drop rapid repeat taps and forward to onViewClicked. tv_copy and tv_operation2
 * are bound as plain fields, and the activity attaches their listeners after the order loads.
 */
package com.melvetor.medical.view.buy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class GoodsOrderDetailActivity_ViewBinding implements Unbinder {
  private GoodsOrderDetailActivity target;

  private View tvTelView;
  private View backView;

  public GoodsOrderDetailActivity_ViewBinding(GoodsOrderDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsOrderDetailActivity_ViewBinding(final GoodsOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_status_desc, "field 'tvOrderStatusDesc'", TextView.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiverName, "field 'tvReceiverName'", TextView.class);
    target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiverAddress, "field 'tvReceiverAddress'", TextView.class);
    // tv_tel is both a field and a click target, so it is looked up once and then cast, and the
    // error text names both uses.
    view = Utils.findRequiredView(source, R.id.tv_tel, "field 'tvTel' and method 'onViewClicked'");
    target.tvTel = Utils.castView(view, R.id.tv_tel, "field 'tvTel'", TextView.class);
    // Kept so unbind can detach the listener after the target is released.
    tvTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvExpressNumber = Utils.findRequiredViewAsType(source, R.id.tv_express_number, "field 'tvExpressNumber'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvOperation2 = Utils.findRequiredViewAsType(source, R.id.tv_operation2, "field 'tvOperation2'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    // back has no field; it is held only in backView so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsOrderDetailActivity target = this.target;
    // A second unbind call fails here instead of dereferencing views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the check above.
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvCopy = null;
    target.tvOrderStatus = null;
    target.tvOrderStatusDesc = null;
    target.tvReceiverName = null;
    target.tvReceiverAddress = null;
    target.tvTel = null;
    target.tvOrderNumber = null;
    target.tvGoodsName = null;
    target.tvExpressNumber = null;
    target.tvCreateTime = null;
    target.tvOperation2 = null;
    target.tvAmount = null;
    target.llOperation = null;

    // Only the two listeners set in this class are removed; listeners the activity placed on
    // tv_copy and tv_operation2 stay attached.
    tvTelView.setOnClickListener(null);
    tvTelView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
