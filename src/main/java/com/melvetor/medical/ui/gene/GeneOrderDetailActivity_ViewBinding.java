/*
 * Connects GeneOrderDetailActivity to its layout by looking up each view by id and assigning it to
 * the activity's matching field, then wiring the back button to onViewClicked. The constructor
 * does all lookups at once, so every listed id must exist in the layout that the source view
 * roots. The target and the back view are kept so that unbind can later clear the fields and
 * detach the click listener. unbind may run only once per instance.
 */
package com.melvetor.medical.ui.gene;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class GeneOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private GeneOrderDetailActivity target;

  /**
   * Holds the back view so unbind can remove the click listener it installed.
   */
  private View view2131296577;

  public GeneOrderDetailActivity_ViewBinding(GeneOrderDetailActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public GeneOrderDetailActivity_ViewBinding(final GeneOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent, and the typed variant also checks the
    // view's class; the quoted text names the field in that error message.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_status_desc, "field 'tvOrderStatusDesc'", TextView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientIdcard = Utils.findRequiredViewAsType(source, R.id.tv_patient_idcard, "field 'tvPatientIdcard'", TextView.class);
    target.tvPatientPhone = Utils.findRequiredViewAsType(source, R.id.tv_patient_phone, "field 'tvPatientPhone'", TextView.class);
    target.tvReserveTime = Utils.findRequiredViewAsType(source, R.id.tv_reserve_time, "field 'tvReserveTime'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.sdProjectImg = Utils.findRequiredViewAsType(source, R.id.sd_project_img, "field 'sdProjectImg'", SimpleDraweeView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvProjectAmount = Utils.findRequiredViewAsType(source, R.id.tv_project_amount, "field 'tvProjectAmount'", TextView.class);
    target.tvProjectHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_project_hospital_name, "field 'tvProjectHospitalName'", TextView.class);
    target.ivReservationCode = Utils.findRequiredViewAsType(source, R.id.iv_reservation_code, "field 'ivReservationCode'", ImageView.class);
    target.tvReservationCode = Utils.findRequiredViewAsType(source, R.id.tv_reservation_code, "field 'tvReservationCode'", TextView.class);
    target.llReservationCode = Utils.findRequiredViewAsType(source, R.id.ll_reservation_code, "field 'llReservationCode'", LinearLayout.class);
    target.tvProjectAmount1 = Utils.findRequiredViewAsType(source, R.id.tv_project_amount1, "field 'tvProjectAmount1'", TextView.class);
    target.tvProjectAmount2 = Utils.findRequiredViewAsType(source, R.id.tv_project_amount2, "field 'tvProjectAmount2'", TextView.class);
    target.tvAmountType = Utils.findRequiredViewAsType(source, R.id.tv_amount_type, "field 'tvAmountType'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'", TextView.class);
    target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'tvOrderPayTime'", TextView.class);
    target.tvOperation1 = Utils.findRequiredViewAsType(source, R.id.tv_operation1, "field 'tvOperation1'", TextView.class);
    target.tvOperation2 = Utils.findRequiredViewAsType(source, R.id.tv_operation2, "field 'tvOperation2'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.alOperation1 = Utils.findRequiredViewAsType(source, R.id.al_operation1, "field 'alOperation1'", AnsenLinearLayout.class);
    target.alOperation2 = Utils.findRequiredViewAsType(source, R.id.al_operation2, "field 'alOperation2'", AnsenLinearLayout.class);
    // The back view is not stored on the activity; it is found only to attach the click handler,
    // and the message names the method it serves.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296577 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap on back does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view through, so onViewClicked receives the back view itself.
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local and clears the field before anything else, so a repeated
    // unbind fails at the null check instead of clearing twice.
    GeneOrderDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling each field drops the activity's references to the views; code that touches these
    // fields after unbind will see null.
    target.statusBarView = null;
    target.title = null;
    target.tvOrderStatus = null;
    target.tvOrderStatusDesc = null;
    target.tvPatientName = null;
    target.tvPatientIdcard = null;
    target.tvPatientPhone = null;
    target.tvReserveTime = null;
    target.tvHospitalName = null;
    target.sdProjectImg = null;
    target.tvProjectName = null;
    target.tvProjectAmount = null;
    target.tvProjectHospitalName = null;
    target.ivReservationCode = null;
    target.tvReservationCode = null;
    target.llReservationCode = null;
    target.tvProjectAmount1 = null;
    target.tvProjectAmount2 = null;
    target.tvAmountType = null;
    target.tvOrderNumber = null;
    target.tvOrderCreateTime = null;
    target.tvOrderPayTime = null;
    target.tvOperation1 = null;
    target.tvOperation2 = null;
    target.tvCopy = null;
    target.alOperation1 = null;
    target.alOperation2 = null;

    // Removing the listener drops the anonymous handler, which captured the target activity, from
    // the back view.
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
  }
}
