/*
 * Finds each annotated view of PaymentUnpaidOrderListActivity in a root view, routes the back and
 * payment-record clicks to onViewClicked, and reverses both in unbind. The one-argument
 * constructor uses the window's decor view as the root, so it must run after the content view is
 * set, or the required lookups throw. unbind works only once; a second call throws.
 */
package com.melvetor.medical.ui.hospital.payment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

/**
 * 自动生成的view注解, 返回键
 */
public class PaymentUnpaidOrderListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind clears it and uses null to detect a repeated call.
   */
  private PaymentUnpaidOrderListActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View backView;

  private View paymentRecordView;

  public PaymentUnpaidOrderListActivity_ViewBinding(PaymentUnpaidOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentUnpaidOrderListActivity_ViewBinding(final PaymentUnpaidOrderListActivity target,
      View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_cardNo, "field 'tvCardNo'", TextView.class);
    // The list id is taken from com.luck.picture.lib.R, matching the activity's @BindView for
    // recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has finished with
    // the previous one, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payment_record, "method 'onViewClicked'");
    paymentRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentUnpaidOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvPatientName = null;
    target.tvHospitalName = null;
    target.tvCardNo = null;
    target.recyclerView = null;

    // Listeners are detached before the view references are dropped, so later clicks cannot call
    // into the unbound activity.
    backView.setOnClickListener(null);
    backView = null;
    paymentRecordView.setOnClickListener(null);
    paymentRecordView = null;
  }
}
