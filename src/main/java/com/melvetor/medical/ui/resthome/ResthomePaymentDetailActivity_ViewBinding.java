/*
 * Connects ResthomePaymentDetailActivity's annotated fields to views in its layout and routes
 * back-button clicks to onViewClicked. The one-argument constructor searches for views from the
 * activity's window decor view. The two-argument constructor fills every field and fails if a
 * required view is missing or has the wrong type. unbind undoes this by clearing the fields and
 * the back listener, and it may run only once per binding.
 */
package com.melvetor.medical.ui.resthome;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;

public class ResthomePaymentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ResthomePaymentDetailActivity target;

  /**
   * Kept so unbind can detach the back button's click listener.
   */
  private View view7f090141;

  public ResthomePaymentDetailActivity_ViewBinding(
      ResthomePaymentDetailActivity target) {
    // The activity's content must already be set, since views are searched from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ResthomePaymentDetailActivity_ViewBinding(
      final ResthomePaymentDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout missing any of these views fails at
    // bind time rather than on first use.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The typed lookups also cast, and they fail with a message naming the field when the view's
    // class does not match.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.tvResthomeName = Utils.findRequiredViewAsType(source, R.id.tv_resthome_name, "field 'tvResthomeName'", TextView.class);
    target.tvPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tv_payment_status, "field 'tvPaymentStatus'", TextView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientIdcard = Utils.findRequiredViewAsType(source, R.id.tv_patient_idcard, "field 'tvPatientIdcard'", TextView.class);
    target.tvPatientBedNo = Utils.findRequiredViewAsType(source, R.id.tv_patient_bedNo, "field 'tvPatientBedNo'", TextView.class);
    target.tvPaymentMonth = Utils.findRequiredViewAsType(source, R.id.tv_payment_month, "field 'tvPaymentMonth'", TextView.class);
    target.alSelectMonth = Utils.findRequiredViewAsType(source, R.id.al_select_month, "field 'alSelectMonth'", AnsenLinearLayout.class);
    target.al_pay = Utils.findRequiredViewAsType(source, R.id.al_pay, "field 'al_pay'", AnsenLinearLayout.class);
    target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
    target.tvMonthMealsPay = Utils.findRequiredViewAsType(source, R.id.tv_monthMealsPay, "field 'tvMonthMealsPay'", TextView.class);
    target.tvMonthBedPay = Utils.findRequiredViewAsType(source, R.id.tv_monthBedPay, "field 'tvMonthBedPay'", TextView.class);
    target.tvMonthNursingPay = Utils.findRequiredViewAsType(source, R.id.tv_monthNursingPay, "field 'tvMonthNursingPay'", TextView.class);
    target.tvArrearsAmount = Utils.findRequiredViewAsType(source, R.id.tv_arrearsAmount, "field 'tvArrearsAmount'", TextView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refundAmount, "field 'tvRefundAmount'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvAmount1 = Utils.findRequiredViewAsType(source, R.id.tv_amount1, "field 'tvAmount1'", TextView.class);
    target.tvPaymentInfo = Utils.findRequiredViewAsType(source, R.id.tv_payment_info, "field 'tvPaymentInfo'", TextView.class);
    target.rvPaymentDate = Utils.findRequiredViewAsType(source, R.id.rv_payment_date, "field 'rvPaymentDate'", RecyclerView.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before it resets, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResthomePaymentDetailActivity target = this.target;
    // A second unbind throws here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, the activity's fields no longer point at views, so any later use of them
    // throws NullPointerException.
    target.statusBarView = null;
    target.title = null;
    target.right = null;
    target.tvResthomeName = null;
    target.tvPaymentStatus = null;
    target.tvPatientName = null;
    target.tvPatientIdcard = null;
    target.tvPatientBedNo = null;
    target.tvPaymentMonth = null;
    target.alSelectMonth = null;
    target.al_pay = null;
    target.tvPaymentTime = null;
    target.tvMonthMealsPay = null;
    target.tvMonthBedPay = null;
    target.tvMonthNursingPay = null;
    target.tvArrearsAmount = null;
    target.tvRefundAmount = null;
    target.tvAmount = null;
    target.tvAmount1 = null;
    target.tvPaymentInfo = null;
    target.rvPaymentDate = null;
    target.llPay = null;

    // Removing the listener stops the back view from reaching the target through the anonymous
    // listener.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
