/*
 * Wires ExamTeamAppointmentActivity to its layout. Ten views are looked up under the source and
 * stored in the activity's fields. Four views get click listeners that all call the same
 * onViewClicked, which tells them apart by view ID. unbind nulls every field and removes each
 * listener. A lookup throws when a view is missing or of the wrong type, and the message names the
 * field or method.
 */
package com.melvetor.medical.ui.exam.jmsscrby;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ExamTeamAppointmentActivity_ViewBinding implements Unbinder {
  private ExamTeamAppointmentActivity target;

  /**
   * These four fields keep the click targets so unbind can detach their listeners. Back, the
   * patient row and pay have no activity field of their own.
   */
  private View viewBack;

  private View viewAppointmentDate;

  private View viewSelectPatient;

  private View viewPay;

  /**
   * With no source given, lookups start from the window's decor view.
   */
  public ExamTeamAppointmentActivity_ViewBinding(ExamTeamAppointmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamTeamAppointmentActivity_ViewBinding(final ExamTeamAppointmentActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.rgMarriageStatus = Utils.findRequiredViewAsType(source, R.id.rg_marriageStatus, "field 'rgMarriageStatus'", RadioGroup.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The date text is both a bound field and a click target. It is found once, cast to TextView
    // for the field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_appointmentDate, "field 'tvAppointmentDate' and method 'onViewClicked'");
    target.tvAppointmentDate = Utils.castView(view, R.id.tv_appointmentDate, "field 'tvAppointmentDate'", TextView.class);
    viewAppointmentDate = view;
    // Debouncing drops a click that follows another too closely, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_patient, "method 'onViewClicked'");
    viewSelectPatient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExamTeamAppointmentActivity target = this.target;
    // A second unbind throws. Nulling target first marks the bindings as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.etName = null;
    target.etIdcard = null;
    target.tvGender = null;
    target.tvBirthday = null;
    target.tvAge = null;
    target.rgMarriageStatus = null;
    target.etPhone = null;
    target.tvAppointmentDate = null;

    // Removing the listeners stops late clicks from calling into the activity after its fields
    // have been nulled.
    viewAppointmentDate.setOnClickListener(null);
    viewAppointmentDate = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSelectPatient.setOnClickListener(null);
    viewSelectPatient = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
  }
}
