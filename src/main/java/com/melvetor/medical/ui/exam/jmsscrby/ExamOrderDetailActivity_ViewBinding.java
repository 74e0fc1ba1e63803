/*
 * Binds the exam order detail screen's views into the fields of ExamOrderDetailActivity and routes
 * clicks on the back view to its onViewClicked(). The constructor does all lookups at once, and
 * unbind() reverses them by nulling every field and detaching the click listener. Each lookup goes
 * through ButterKnife's Utils, which throws if the id is missing from the layout or, for the typed
 * lookups, if the view has another class. So the layout must already be inflated when the binding
 * is built. The binding is meant to be unbound exactly once.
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

public class ExamOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); a null here is how unbind() detects that the bindings
   * were already cleared.
   */
  private ExamOrderDetailActivity target;

  /**
   * Keeps the back view only so that unbind() can remove its listener, because this binding stores
   * no activity field for it.
   */
  private View backView;

  public ExamOrderDetailActivity_ViewBinding(ExamOrderDetailActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ExamOrderDetailActivity_ViewBinding(final ExamOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View, so no type check is made for the status bar placeholder.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The title id comes from ButterKnife's own R class rather than the app's, so the layout must
    // use that resource id for the lookup to succeed.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_status_desc, "field 'tvOrderStatusDesc'", TextView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientIdcard = Utils.findRequiredViewAsType(source, R.id.tv_patient_idcard, "field 'tvPatientIdcard'", TextView.class);
    target.tvPatientPhone = Utils.findRequiredViewAsType(source, R.id.tv_patient_phone, "field 'tvPatientPhone'", TextView.class);
    target.tvReserveTime = Utils.findRequiredViewAsType(source, R.id.tv_reserve_time, "field 'tvReserveTime'", TextView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.listCombo = Utils.findRequiredViewAsType(source, R.id.list_combo, "field 'listCombo'", NestFullListView.class);
    target.tvProjectAmount1 = Utils.findRequiredViewAsType(source, R.id.tv_project_amount1, "field 'tvProjectAmount1'", TextView.class);
    target.tvAmountType = Utils.findRequiredViewAsType(source, R.id.tv_amount_type, "field 'tvAmountType'", TextView.class);
    target.tvProjectAmount2 = Utils.findRequiredViewAsType(source, R.id.tv_project_amount2, "field 'tvProjectAmount2'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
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
    target.alApplyRefund = Utils.findRequiredViewAsType(source, R.id.al_apply_refund, "field 'alApplyRefund'", AnsenLinearLayout.class);
    // Looked up only to attach the click handler; the message string names the method so that a
    // missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive before the next frame,
    // so a double tap on back calls onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExamOrderDetailActivity target = this.target;
    // A second unbind() call fails here instead of silently nulling an activity that may have been
    // rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later unbind() call hits the
    // check above even though this one is still running.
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
    target.tvProjectAmount1 = null;
    target.tvAmountType = null;
    target.tvProjectAmount2 = null;
    target.tvOrderNumber = null;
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
    target.alApplyRefund = null;

    // Removing the listener matters because the anonymous listener captures the target activity;
    // if it stayed, the view would keep the activity reachable after unbind.
    backView.setOnClickListener(null);
    backView = null;
  }
}
