/*
 * ButterKnife binding for ResthomePaymentRecordDetailActivity. It looks up each annotated view by
 * id, stores it in the matching activity field, and routes clicks on the back view to
 * onViewClicked. unbind reverses both steps and may run only once. The ids mirror the activity's
 * annotations, including the title id from butterknife.R and the right id from io.rong.imkit.R.
 */
package com.melvetor.medical.ui.resthome;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ResthomePaymentRecordDetailActivity_ViewBinding implements Unbinder {
  private ResthomePaymentRecordDetailActivity target;

  /**
   * Keeps the back view so that unbind can remove the listener set on it.
   */
  private View view7f090141;

  public ResthomePaymentRecordDetailActivity_ViewBinding(
      ResthomePaymentRecordDetailActivity target) {
    // Binding an activity searches its whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ResthomePaymentRecordDetailActivity_ViewBinding(
      final ResthomePaymentRecordDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the hierarchy, and the typed variant also
    // throws when the view is not of the given class. The quoted text names the field in that
    // error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.right, "field 'right'", TextView.class);
    target.tvResthomeName = Utils.findRequiredViewAsType(source, R.id.tv_resthome_name, "field 'tvResthomeName'", TextView.class);
    target.tvPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tv_payment_status, "field 'tvPaymentStatus'", TextView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientIdcard = Utils.findRequiredViewAsType(source, R.id.tv_patient_idcard, "field 'tvPatientIdcard'", TextView.class);
    target.tvPatientBedNo = Utils.findRequiredViewAsType(source, R.id.tv_patient_bedNo, "field 'tvPatientBedNo'", TextView.class);
    target.tvPaymentMonth = Utils.findRequiredViewAsType(source, R.id.tv_payment_month, "field 'tvPaymentMonth'", TextView.class);
    target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
    target.tvMonthMealsPay = Utils.findRequiredViewAsType(source, R.id.tv_monthMealsPay, "field 'tvMonthMealsPay'", TextView.class);
    target.tvMonthBedPay = Utils.findRequiredViewAsType(source, R.id.tv_monthBedPay, "field 'tvMonthBedPay'", TextView.class);
    target.tvMonthNursingPay = Utils.findRequiredViewAsType(source, R.id.tv_monthNursingPay, "field 'tvMonthNursingPay'", TextView.class);
    target.tvArrearsAmount = Utils.findRequiredViewAsType(source, R.id.tv_arrearsAmount, "field 'tvArrearsAmount'", TextView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refundAmount, "field 'tvRefundAmount'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvPaymentInfo = Utils.findRequiredViewAsType(source, R.id.tv_payment_info, "field 'tvPaymentInfo'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs the re-enable it
    // posts after the first one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResthomePaymentRecordDetailActivity target = this.target;
    // target is nulled just below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object is still
    // referenced.
    target.statusBarView = null;
    target.title = null;
    target.right = null;
    target.tvResthomeName = null;
    target.tvPaymentStatus = null;
    target.tvPatientName = null;
    target.tvPatientIdcard = null;
    target.tvPatientBedNo = null;
    target.tvPaymentMonth = null;
    target.tvPaymentTime = null;
    target.tvMonthMealsPay = null;
    target.tvMonthBedPay = null;
    target.tvMonthNursingPay = null;
    target.tvArrearsAmount = null;
    target.tvRefundAmount = null;
    target.tvAmount = null;
    target.tvPaymentInfo = null;
    target.tvDeposit = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
