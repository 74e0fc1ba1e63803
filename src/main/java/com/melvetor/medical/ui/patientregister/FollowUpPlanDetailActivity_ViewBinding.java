/*
 * Connects FollowUpPlanDetailActivity to its layout. The constructor looks up each bound view and
 * sends the back arrow's clicks to onViewClicked, and unbind clears the fields and that listener
 * again.
 */
package com.melvetor.medical.ui.patientregister;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;

public class FollowUpPlanDetailActivity_ViewBinding implements Unbinder {
  private FollowUpPlanDetailActivity target;

  private View view7f090141;

  /**
   * Uses the activity window's decor view as the search root, so the content view must already be
   * set before binding.
   */
  public FollowUpPlanDetailActivity_ViewBinding(FollowUpPlanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FollowUpPlanDetailActivity_ViewBinding(final FollowUpPlanDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // When the id is missing from the layout, the lookup fails with the quoted field description
    // in its message.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'tvPlanName'", TextView.class);
    target.tvLeaveMessage = Utils.findRequiredViewAsType(source, R.id.tv_leave_message, "field 'tvLeaveMessage'", TextView.class);
    target.tvPatientInfo = Utils.findRequiredViewAsType(source, R.id.tv_patient_info, "field 'tvPatientInfo'", TextView.class);
    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
    target.al_join = Utils.findRequiredViewAsType(source, R.id.al_join, "field 'al_join'", AnsenLinearLayout.class);
    target.tvBaseLineDesc = Utils.findRequiredViewAsType(source, R.id.tv_baseLineDesc, "field 'tvBaseLineDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Kept so that unbind can detach the listener from the same view.
    view7f090141 = view;
    // The debouncing listener ignores further clicks until the first one has been handled on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FollowUpPlanDetailActivity target = this.target;
    // A second unbind call throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvPlanName = null;
    target.tvLeaveMessage = null;
    target.tvPatientInfo = null;
    target.rvTask = null;
    target.al_join = null;
    target.tvBaseLineDesc = null;

    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
