/*
 * Connects ExamTeamOrderDetailActivity to its layout. The constructor looks up each bound view by
 * resource ID under a root view, casts it to the field's type and stores it in the activity. It
 * also hooks the back button to onViewClicked through a debouncing click listener.
 * Utils.findRequiredView and findRequiredViewAsType throw when an ID is absent or has the wrong
 * view type, so a mismatched layout fails at bind time. unbind undoes all of this and may be
 * called only once.
 */
package com.melvetor.medical.ui.exam.jmsscrby;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.ansen.shape.AnsenLinearLayout;

public class ExamTeamOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, and that null also marks the bindings
   * as already cleared.
   */
  private ExamTeamOrderDetailActivity target;

  /**
   * Kept so unbind can remove the click listener it installed on the back button.
   */
  private View backView;

  public ExamTeamOrderDetailActivity_ViewBinding(ExamTeamOrderDetailActivity target) {
    // With no explicit root, views are searched in the whole window's decor view, so the
    // activity's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ExamTeamOrderDetailActivity_ViewBinding(final ExamTeamOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The title is looked up with butterknife's R.id.title rather than the app's R, so that ID
    // must exist in the inflated layout.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_status_desc, "field 'tvOrderStatusDesc'", TextView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientIdcard = Utils.findRequiredViewAsType(source, R.id.tv_patient_idcard, "field 'tvPatientIdcard'", TextView.class);
    target.tvPatientPhone = Utils.findRequiredViewAsType(source, R.id.tv_patient_phone, "field 'tvPatientPhone'", TextView.class);
    target.tvReserveTime = Utils.findRequiredViewAsType(source, R.id.tv_reserve_time, "field 'tvReserveTime'", TextView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.listCombo = Utils.findRequiredViewAsType(source, R.id.list_combo, "field 'listCombo'", NestFullListView.class);
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'", TextView.class);
    target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'tvOrderPayTime'", TextView.class);
    target.tvOperation1 = Utils.findRequiredViewAsType(source, R.id.tv_operation1, "field 'tvOperation1'", TextView.class);
    target.alOperation1 = Utils.findRequiredViewAsType(source, R.id.al_operation1, "field 'alOperation1'", AnsenLinearLayout.class);
    target.tvOperation2 = Utils.findRequiredViewAsType(source, R.id.tv_operation2, "field 'tvOperation2'", TextView.class);
    target.alOperation2 = Utils.findRequiredViewAsType(source, R.id.al_operation2, "field 'alOperation2'", AnsenLinearLayout.class);
    target.llPatientInfo = Utils.findRequiredViewAsType(source, R.id.ll_patient_info, "field 'llPatientInfo'", LinearLayout.class);
    target.ivReservationCode = Utils.findRequiredViewAsType(source, R.id.iv_reservation_code, "field 'ivReservationCode'", ImageView.class);
    target.tvReservationCode = Utils.findRequiredViewAsType(source, R.id.tv_reservation_code, "field 'tvReservationCode'", TextView.class);
    target.llReservationCode = Utils.findRequiredViewAsType(source, R.id.ll_reservation_code, "field 'llReservationCode'", LinearLayout.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.llOrderPayTime = Utils.findRequiredViewAsType(source, R.id.ll_order_pay_time, "field 'llOrderPayTime'", LinearLayout.class);
    // The back button has no field of its own; it is only looked up to attach the click handler.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap calls onViewClicked, and
    // thus finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExamTeamOrderDetailActivity target = this.target;
    // Guards against a second unbind: the first call nulls target, so a repeat call throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so even if a later line fails, this binding counts
    // as released.
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvOrderStatus = null;
    target.tvOrderStatusDesc = null;
    target.tvPatientName = null;
    target.tvPatientIdcard = null;
    target.tvPatientPhone = null;
    target.tvReserveTime = null;
    target.tvOrgName = null;
    target.listCombo = null;
    target.tvOrderCreateTime = null;
    target.tvOrderPayTime = null;
    target.tvOperation1 = null;
    target.alOperation1 = null;
    target.tvOperation2 = null;
    target.alOperation2 = null;
    target.llPatientInfo = null;
    target.ivReservationCode = null;
    target.tvReservationCode = null;
    target.llReservationCode = null;
    target.tvCopy = null;
    target.llOrderPayTime = null;

    // Removing the listener drops its reference to the activity, which lets the activity be freed
    // after unbinding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
