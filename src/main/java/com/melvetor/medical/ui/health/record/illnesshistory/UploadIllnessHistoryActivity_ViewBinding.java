/*
 * Connects UploadIllnessHistoryActivity's fields to views in a root view. It sends back, confirm
 * and the time, hospital, department and doctor rows to the activity's onViewClicked. The
 * constructor looks up every view, failing at once when one is missing or of the wrong type, and
 * keeps the clickable views so unbind can remove their listeners. unbind nulls the activity's
 * fields and those references, and may be called only once.
 */
package com.melvetor.medical.ui.health.record.illnesshistory;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.melvetor.medical.view.R;

public class UploadIllnessHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private UploadIllnessHistoryActivity target;
  /**
   * Clickable views are held here only so unbind can detach their listeners; back has no activity
   * field of its own.
   */
  private View view_back;
  private View view_right;
  private View view_tv_illnessHistory_time;
  private View view_tv_illnessHistory_hospital;
  private View view_tv_illnessHistory_department;
  private View view_tv_illnessHistory_doctor;

  public UploadIllnessHistoryActivity_ViewBinding(final UploadIllnessHistoryActivity target, View source) {
    this.target = target;
    // Reused for each clickable view between its lookup and its listener setup.
    View view;
    // Throws with the quoted description when the id is missing or the view is not of the given
    // type.
    target.statusBarView = Utils.findRequiredViewAsType(source, R.id.statusBarView, "field 'statusBarView'", View.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // findRequiredView followed by castView splits the lookup, so the raw view can also be stored
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    view_right = view;
    // Every listener forwards to the single onViewClicked, which must tell the views apart by id;
    // the debouncing base ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text inputs, switch, visit-type radio group and buttons, picture grid and count are
    // bound without listeners.
    target.etIllnessHistoryIllnessDesc = Utils.findRequiredViewAsType(source, R.id.et_illnessHistory_illnessDesc, "field 'etIllnessHistoryIllnessDesc'", EditText.class);
    target.etIllnessHistoryDiagnosis = Utils.findRequiredViewAsType(source, R.id.et_illnessHistory_diagnosis, "field 'etIllnessHistoryDiagnosis'", EditText.class);
    target.etIllnessHistoryMedicalAdvice = Utils.findRequiredViewAsType(source, R.id.et_illnessHistory_medicalAdvice, "field 'etIllnessHistoryMedicalAdvice'", EditText.class);
    target.cbSwitch = Utils.findRequiredViewAsType(source, R.id.cb_switch, "field 'cbSwitch'", CheckBox.class);
    target.rg_patient_visit_type = Utils.findRequiredViewAsType(source, R.id.rg_patient_visit_type, "field 'rg_patient_visit_type'", RadioGroup.class);
    target.rb_visitAgain = Utils.findRequiredViewAsType(source, R.id.rb_visitAgain, "field 'rb_visitAgain'", RadioButton.class);
    target.rb_visitFirst = Utils.findRequiredViewAsType(source, R.id.rb_visitFirst, "field 'rb_visitFirst'", RadioButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvPicCount = Utils.findRequiredViewAsType(source, R.id.tv_pic_count, "field 'tvPicCount'", TextView.class);
    // The hospital, department, doctor and time rows are both fields and click targets.
    view = Utils.findRequiredView(source, R.id.tv_illnessHistory_hospital, "field 'tvIllnessHistoryHospital' and method 'onViewClicked'");
    target.tvIllnessHistoryHospital = Utils.castView(view, R.id.tv_illnessHistory_hospital, "field 'tvIllnessHistoryHospital'", TextView.class);
    view_tv_illnessHistory_hospital = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_illnessHistory_department, "field 'tvIllnessHistoryDepartment' and method 'onViewClicked'");
    target.tvIllnessHistoryDepartment = Utils.castView(view, R.id.tv_illnessHistory_department, "field 'tvIllnessHistoryDepartment'", TextView.class);
    view_tv_illnessHistory_department = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_illnessHistory_doctor, "field 'tvIllnessHistoryDoctor' and method 'onViewClicked'");
    target.tvIllnessHistoryDoctor = Utils.castView(view, R.id.tv_illnessHistory_doctor, "field 'tvIllnessHistoryDoctor'", TextView.class);
    view_tv_illnessHistory_doctor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The time row is bound last but follows the same find, cast, store and listen order.
    view = Utils.findRequiredView(source, R.id.tv_illnessHistory_time, "field 'tvIllnessHistoryTime' and method 'onViewClicked'");
    target.tvIllnessHistoryTime = Utils.castView(view, R.id.tv_illnessHistory_time, "field 'tvIllnessHistoryTime'", TextView.class);
    view_tv_illnessHistory_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back is bound only as a click target, so unbind clears its listener but no activity field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadIllnessHistoryActivity target = this.target;
    // Calling unbind twice throws instead of failing later on null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding releases the activity before the fields are reset.
    this.target = null;
    target.statusBarView = null;
    target.title = null;
    target.right = null;
    target.etIllnessHistoryIllnessDesc = null;
    target.etIllnessHistoryDiagnosis = null;
    target.etIllnessHistoryMedicalAdvice = null;
    target.cbSwitch = null;
    target.rg_patient_visit_type = null;
    target.rb_visitAgain = null;
    target.rb_visitFirst = null;
    target.recyclerView = null;
    target.tvPicCount = null;
    target.tvIllnessHistoryHospital = null;
    target.tvIllnessHistoryDepartment = null;
    target.tvIllnessHistoryDoctor = null;
    target.tvIllnessHistoryTime = null;
    // Listeners are removed from the stored views because each one captures the activity.
    view_back.setOnClickListener(null);
    view_back = null;
    view_right.setOnClickListener(null);
    view_right = null;
    view_tv_illnessHistory_time.setOnClickListener(null);
    view_tv_illnessHistory_time = null;
    view_tv_illnessHistory_hospital.setOnClickListener(null);
    view_tv_illnessHistory_hospital = null;
    view_tv_illnessHistory_department.setOnClickListener(null);
    view_tv_illnessHistory_department = null;
    view_tv_illnessHistory_doctor.setOnClickListener(null);
    view_tv_illnessHistory_doctor = null;
  }
}
