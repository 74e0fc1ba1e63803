/*
 * Connects ResthomeOrderDetailActivity's view fields to views found under a root view, and routes
 * clicks on the back view to onViewClicked; unbind later undoes both. Each lookup uses the Butter
 * Knife Utils helpers, which throw if the id is missing from the layout, and the typed lookups
 * also check the view's class. The description string in each lookup names the field or method,
 * and that text is what appears in the error. A binding can be released only once: unbind clears
 * the target first, and a second call throws.
 */
package com.melvetor.medical.ui.resthome;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;

public class ResthomeOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses null here as the sign that the bindings are already
   * cleared.
   */
  private ResthomeOrderDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener it installs.
   */
  private View backView;

  public ResthomeOrderDetailActivity_ViewBinding(ResthomeOrderDetailActivity target) {
    // With no root given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ResthomeOrderDetailActivity_ViewBinding(final ResthomeOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Looked up as a plain View, not a typed lookup, since the field is declared as View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.alPayOrder = Utils.findRequiredViewAsType(source, R.id.al_pay_order, "field 'alPayOrder'", AnsenLinearLayout.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientIdcard = Utils.findRequiredViewAsType(source, R.id.tv_patient_idcard, "field 'tvPatientIdcard'", TextView.class);
    target.tvPatientBedNo = Utils.findRequiredViewAsType(source, R.id.tv_patient_bedNo, "field 'tvPatientBedNo'", TextView.class);
    target.tvResthomeName = Utils.findRequiredViewAsType(source, R.id.tv_resthome_name, "field 'tvResthomeName'", TextView.class);
    target.tvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_desc, "field 'tvOrderDesc'", TextView.class);
    target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
    target.tvMonthMealsPay = Utils.findRequiredViewAsType(source, R.id.tv_monthMealsPay, "field 'tvMonthMealsPay'", TextView.class);
    target.tvMonthBedPay = Utils.findRequiredViewAsType(source, R.id.tv_monthBedPay, "field 'tvMonthBedPay'", TextView.class);
    target.tvMonthNursingPay = Utils.findRequiredViewAsType(source, R.id.tv_monthNursingPay, "field 'tvMonthNursingPay'", TextView.class);
    target.tvArrearsAmount = Utils.findRequiredViewAsType(source, R.id.tv_arrearsAmount, "field 'tvArrearsAmount'", TextView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refundAmount, "field 'tvRefundAmount'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderPayWay = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_way, "field 'tvOrderPayWay'", TextView.class);
    target.tvOrderPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_amount, "field 'tvOrderPayAmount'", TextView.class);
    target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'tvOrderPayTime'", TextView.class);
    target.tvOrderCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel_time, "field 'tvOrderCancelTime'", TextView.class);
    target.tvOrderRefundWay = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_way, "field 'tvOrderRefundWay'", TextView.class);
    target.tvOrderRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_amount, "field 'tvOrderRefundAmount'", TextView.class);
    target.tvOrderRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_time, "field 'tvOrderRefundTime'", TextView.class);
    target.tvPaymentInfo = Utils.findRequiredViewAsType(source, R.id.tv_payment_info, "field 'tvPaymentInfo'", TextView.class);
    target.tvAmount1 = Utils.findRequiredViewAsType(source, R.id.tv_amount1, "field 'tvAmount1'", TextView.class);
    target.alCancelOrder = Utils.findRequiredViewAsType(source, R.id.al_cancel_order, "field 'alCancelOrder'", AnsenLinearLayout.class);
    target.alPayOrder1 = Utils.findRequiredViewAsType(source, R.id.al_pay_order1, "field 'alPayOrder1'", AnsenLinearLayout.class);
    target.llPay1 = Utils.findRequiredViewAsType(source, R.id.ll_pay1, "field 'llPay1'", LinearLayout.class);
    target.tvOrderExpirationTime = Utils.findRequiredViewAsType(source, R.id.tv_order_expirationTime, "field 'tvOrderExpirationTime'", TextView.class);
    target.tvPaymentMonth = Utils.findRequiredViewAsType(source, R.id.tv_payment_month, "field 'tvPaymentMonth'", TextView.class);
    target.rlOrderCancelInfo = Utils.findRequiredViewAsType(source, R.id.rl_order_cancel_info, "field 'rlOrderCancelInfo'", RelativeLayout.class);
    target.llOrderPayInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_pay_info, "field 'llOrderPayInfo'", LinearLayout.class);
    target.llOrderRefundInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_refund_info, "field 'llOrderRefundInfo'", LinearLayout.class);
    // The back view has no field in the activity; it is bound only for its click, and the
    // description names the method that needs it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing base class filters rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ResthomeOrderDetailActivity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the activity even though the
    // fields are still being reset.
    this.target = null;

    // From here on every bound view field of the activity is null, so code that touches those
    // fields has to run before unbind.
    target.statusBarView = null;
    target.title = null;
    target.right = null;
    target.tvOrderStatus = null;
    target.alPayOrder = null;
    target.llPay = null;
    target.tvPatientName = null;
    target.tvPatientIdcard = null;
    target.tvPatientBedNo = null;
    target.tvResthomeName = null;
    target.tvOrderDesc = null;
    target.tvPaymentTime = null;
    target.tvMonthMealsPay = null;
    target.tvMonthBedPay = null;
    target.tvMonthNursingPay = null;
    target.tvArrearsAmount = null;
    target.tvRefundAmount = null;
    target.tvAmount = null;
    target.tvOrderCreateTime = null;
    target.tvOrderNumber = null;
    target.tvOrderPayWay = null;
    target.tvOrderPayAmount = null;
    target.tvOrderPayTime = null;
    target.tvOrderCancelTime = null;
    target.tvOrderRefundWay = null;
    target.tvOrderRefundAmount = null;
    target.tvOrderRefundTime = null;
    target.tvPaymentInfo = null;
    target.tvAmount1 = null;
    target.alCancelOrder = null;
    target.alPayOrder1 = null;
    target.llPay1 = null;
    target.tvOrderExpirationTime = null;
    target.tvPaymentMonth = null;
    target.rlOrderCancelInfo = null;
    target.llOrderPayInfo = null;
    target.llOrderRefundInfo = null;

    // Detaching the listener drops the back view's reference to this binding and, through it, to
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
