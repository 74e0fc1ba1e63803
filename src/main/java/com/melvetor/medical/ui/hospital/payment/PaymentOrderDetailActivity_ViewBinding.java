/*
 * Connects PaymentOrderDetailActivity's view fields and click handler to the views under a root
 * view, and undoes this in unbind. The constructor looks up each bound id; Utils fails if a
 * required view is missing or has the wrong type. Clicks on back and on the pay button both go to
 * onViewClicked through debouncing listeners. unbind clears the fields and listeners, and it may
 * run only once.
 */
package com.melvetor.medical.ui.hospital.payment;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ansen.shape.AnsenLinearLayout;
import com.melvetor.medical.view.R;

public class PaymentOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null so that a repeated unbind can
   * be detected.
   */
  private PaymentOrderDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener again.
   */
  private View viewback;

  private View viewal_pay_order;

  public PaymentOrderDetailActivity_ViewBinding(PaymentOrderDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentOrderDetailActivity_ViewBinding(final PaymentOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.tvPayOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_pay_orderNumber, "field 'tvPayOrderNumber'", TextView.class);
    target.alPayOrder = Utils.findRequiredViewAsType(source, R.id.al_pay_order, "field 'alPayOrder'", AnsenLinearLayout.class);
    // The message names the handler method so that a failed lookup points to the click binding.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_pay_order, "method 'onViewClicked'");
    viewal_pay_order = view;
    // Ignores a click that arrives before the previous click has been handled, so a double tap
    // does not start the payment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentOrderDetailActivity target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvPatientName = null;
    target.tvHospitalName = null;
    target.tvDepartment = null;
    target.tvTime = null;
    target.tvFee = null;
    target.tvPayStatus = null;
    target.tvPayOrderNumber = null;
    target.alPayOrder = null;
    // Removing the listeners drops the views' references to the activity.
    viewback.setOnClickListener(null);
    viewback = null;
    viewal_pay_order.setOnClickListener(null);
    viewal_pay_order = null;
  }
}
