/*
 * Binds the four view fields of QuestionPlaybackInfoFragment to views found by id under the given
 * source view, and clears them again in unbind.
 */
package com.melvetor.medical.ui.livebroadcast;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class QuestionPlaybackInfoFragment_ViewBinding implements Unbinder {
  private QuestionPlaybackInfoFragment target;

  public QuestionPlaybackInfoFragment_ViewBinding(QuestionPlaybackInfoFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or names a view of another type, so the
    // layout must contain all four.
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.alDoctorConsult = Utils.findRequiredViewAsType(source, R.id.al_doctor_consult, "field 'alDoctorConsult'", ImageView.class);
  }

  @Override
  public void unbind() {
    QuestionPlaybackInfoFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls target; afterwards the fragment's
    // view fields are null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDoctorName = null;
    target.tvHospitalName = null;
    target.tvQuestion = null;
    target.alDoctorConsult = null;
  }
}
