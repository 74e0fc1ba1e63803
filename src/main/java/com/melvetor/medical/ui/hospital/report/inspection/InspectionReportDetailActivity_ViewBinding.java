/*
 * Connects InspectionReportDetailActivity's fields and click handler to views in its layout. The
 * constructor looks up each view by id under a root view, assigns it to the matching activity
 * field, and attaches debounced click listeners to the back and right views, both of which call
 * onViewClicked. unbind undoes all of this by clearing the target, nulling each field and
 * detaching both listeners. A binding can be unbound only once.
 */
package com.melvetor.medical.ui.hospital.report.inspection;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class InspectionReportDetailActivity_ViewBinding implements Unbinder {
  private InspectionReportDetailActivity target;

  private View view7f090141;

  private View view7f09080e;

  /**
   * This constructor uses the activity window's decor view as the root, so every id is searched
   * across the whole window.
   */
  public InspectionReportDetailActivity_ViewBinding(InspectionReportDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InspectionReportDetailActivity_ViewBinding(final InspectionReportDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is absent. The description string names the
    // field or method that needed the view, which makes the failure easy to trace.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientSex = Utils.findRequiredViewAsType(source, R.id.tv_patient_sex, "field 'tvPatientSex'", TextView.class);
    target.tvPatientAge = Utils.findRequiredViewAsType(source, R.id.tv_patient_age, "field 'tvPatientAge'", TextView.class);
    target.tvIDCard = Utils.findRequiredViewAsType(source, R.id.tv_IDCard, "field 'tvIDCard'", TextView.class);
    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", TextView.class);
    target.tvApplyDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_apply_doctor_name, "field 'tvApplyDoctorName'", TextView.class);
    target.tvInspectionTime = Utils.findRequiredViewAsType(source, R.id.tv_inspection_time, "field 'tvInspectionTime'", TextView.class);
    target.tvReportTime = Utils.findRequiredViewAsType(source, R.id.tv_report_time, "field 'tvReportTime'", TextView.class);
    target.tvInspectionDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_inspection_doctor_name, "field 'tvInspectionDoctorName'", TextView.class);
    target.tvCheckDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_check_doctor_name, "field 'tvCheckDoctorName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // The listener views are kept in fields so that unbind can detach the listeners later.
    view7f090141 = view;
    // A debouncing listener drops extra clicks that arrive in quick succession, so a double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, io.rong.imkit.R.id.right, "method 'onViewClicked'");
    view7f09080e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InspectionReportDetailActivity target = this.target;
    // The first unbind sets target to null, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvPatientName = null;
    target.tvPatientSex = null;
    target.tvPatientAge = null;
    target.tvIDCard = null;
    target.tvDepartmentName = null;
    target.tvApplyDoctorName = null;
    target.tvInspectionTime = null;
    target.tvReportTime = null;
    target.tvInspectionDoctorName = null;
    target.tvCheckDoctorName = null;
    target.recyclerView = null;

    // Clearing the listeners means the views no longer hold the activity through their click
    // handlers.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f09080e.setOnClickListener(null);
    view7f09080e = null;
  }
}
