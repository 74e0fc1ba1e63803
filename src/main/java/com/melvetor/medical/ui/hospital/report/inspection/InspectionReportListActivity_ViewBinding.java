/*
 * Connects InspectionReportListActivity's fields to views found by id under a root view, and
 * attaches a debounced click listener to the back view that calls onViewClicked. unbind clears the
 * target, nulls the fields and detaches the listener. A second unbind throws.
 */
package com.melvetor.medical.ui.hospital.report.inspection;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class InspectionReportListActivity_ViewBinding implements Unbinder {
  private InspectionReportListActivity target;

  private View view7f090141;

  public InspectionReportListActivity_ViewBinding(InspectionReportListActivity target) {
    // This constructor uses the window's decor view as the root, so the lookups cover the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public InspectionReportListActivity_ViewBinding(final InspectionReportListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing, and the message names the field that
    // needed the view.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_cardNo, "field 'tvCardNo'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // The back view is kept in a field so unbind can remove its listener.
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InspectionReportListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvPatientName = null;
    target.tvHospitalName = null;
    target.tvCardNo = null;
    target.recyclerView = null;

    // Detaching the listener drops the view's reference to the activity through the click handler.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
