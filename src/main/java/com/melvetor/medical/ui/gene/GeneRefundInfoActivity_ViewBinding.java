/*
 * Binds the refund progress screen's fourteen view fields (status bar, title, status label,
 * project image, name, amount, hospital, and the refund detail rows) into the activity. It also
 * wires the back view to the activity's onViewClicked. Every lookup is a required one, so a
 * missing id or a wrong view type fails during construction. unbind must be called exactly once:
 * it clears the target, nulls each field it set and detaches the back listener.
 */
package com.melvetor.medical.ui.gene;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GeneRefundInfoActivity_ViewBinding implements Unbinder {
  private GeneRefundInfoActivity target;

  /**
   * Held only so unbind can detach the listener set on it.
   */
  private View backView;

  public GeneRefundInfoActivity_ViewBinding(GeneRefundInfoActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public GeneRefundInfoActivity_ViewBinding(final GeneRefundInfoActivity target, View source) {
    this.target = target;

    // Looked up without a type check, since the field is a plain View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tvRefundStatus'", TextView.class);
    // The type check requires the project image view to be a SimpleDraweeView, which the image
    // loader needs.
    target.sdProjectImg = Utils.findRequiredViewAsType(source, R.id.sd_project_img, "field 'sdProjectImg'", SimpleDraweeView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvProjectAmount = Utils.findRequiredViewAsType(source, R.id.tv_project_amount, "field 'tvProjectAmount'", TextView.class);
    target.tvProjectHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_project_hospital_name, "field 'tvProjectHospitalName'", TextView.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    target.tvRefundSpecificReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_specificReason, "field 'tvRefundSpecificReason'", TextView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
    target.tvRefundWay = Utils.findRequiredViewAsType(source, R.id.tv_refund_way, "field 'tvRefundWay'", TextView.class);
    target.tvRefundApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_apply_time, "field 'tvRefundApplyTime'", TextView.class);
    target.tvRefundArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_arrive_time, "field 'tvRefundArriveTime'", TextView.class);
    target.tvRefundNumber = Utils.findRequiredViewAsType(source, R.id.tv_refund_number, "field 'tvRefundNumber'", TextView.class);
    View view;
    // The description string names the handler method, so a missing back view reports
    // onViewClicked as the binding that failed.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // Debounced, so several quick taps on back produce a single finish call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GeneRefundInfoActivity target = this.target;
    // A second unbind throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later call hits the guard above.
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvRefundStatus = null;
    target.sdProjectImg = null;
    target.tvProjectName = null;
    target.tvProjectAmount = null;
    target.tvProjectHospitalName = null;
    target.tvRefundReason = null;
    target.tvRefundSpecificReason = null;
    target.tvRefundAmount = null;
    target.tvRefundWay = null;
    target.tvRefundApplyTime = null;
    target.tvRefundArriveTime = null;
    target.tvRefundNumber = null;

    // Detaching the listener releases the captured activity reference held by the anonymous
    // listener.
    backView.setOnClickListener(null);
    backView = null;
  }
}
