/*
 * Connects ConsultationSummaryActivity to its layout. The constructor looks up each view by id
 * inside a source view, stores it in the activity's fields, and hangs a click listener on the back
 * view that forwards to onViewClicked. unbind reverses this and may run only once.
 */
package com.melvetor.medical.ui.consultation;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ConsultationSummaryActivity_ViewBinding implements Unbinder {
  private ConsultationSummaryActivity target;

  /**
   * Kept so unbind can detach the listener from the back view.
   */
  private View view7f090141;

  public ConsultationSummaryActivity_ViewBinding(ConsultationSummaryActivity target) {
    // Without an explicit source, lookups start at the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultationSummaryActivity_ViewBinding(final ConsultationSummaryActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws with the quoted description if the id is absent, so a layout
    // mismatch fails here instead of leaving a null field.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvPatientInfo = Utils.findRequiredViewAsType(source, R.id.tv_patient_info, "field 'tvPatientInfo'", TextView.class);
    target.etIllnessDesc = Utils.findRequiredViewAsType(source, R.id.et_illness_desc, "field 'etIllnessDesc'", EditText.class);
    target.etIllnessResult = Utils.findRequiredViewAsType(source, R.id.et_illness_result, "field 'etIllnessResult'", EditText.class);
    target.etDoctorAdvise = Utils.findRequiredViewAsType(source, R.id.et_doctor_advise, "field 'etDoctorAdvise'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    // The debouncing listener collapses rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConsultationSummaryActivity target = this.target;
    // target doubles as the bound flag; nulling it first makes a repeated unbind reach this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvPatientInfo = null;
    target.etIllnessDesc = null;
    target.etIllnessResult = null;
    target.etDoctorAdvise = null;

    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
