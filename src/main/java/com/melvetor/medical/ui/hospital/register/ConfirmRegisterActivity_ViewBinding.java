/*
 * Connects the confirmation screen's fields to views looked up by id and sends clicks on five
 * views to its single onViewClicked handler. Each clickable view is also kept in a field here so
 * that unbind can detach its listener. unbind nulls every target field and removes the listeners,
 * and it may run only once.
 */
package com.melvetor.medical.ui.hospital.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ConfirmRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as already
   * cleared.
   */
  private ConfirmRegisterActivity target;

  /**
   * These references exist because three of the clickable views have no field on the activity, so
   * the listeners could not be removed through the target.
   */
  private View backView;
  private View rlPatientCardNoView;
  private View llConfirmView;
  private View llReplacePersonView;
  private View rlTimeView;

  public ConfirmRegisterActivity_ViewBinding(ConfirmRegisterActivity target) {
    // For an activity, the window's decor view is the root that all ids are looked up from.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmRegisterActivity_ViewBinding(final ConfirmRegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout, so a layout missing any of
    // these views fails at bind time, not later.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
    target.tvDoctorHospitalDepartment = Utils.findRequiredViewAsType(source, R.id.tv_doctor_hospital_department, "field 'tvDoctorHospitalDepartment'", TextView.class);
    target.tvRegisterTip = Utils.findRequiredViewAsType(source, R.id.tv_register_tip, "field 'tvRegisterTip'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // The same view is both stored as the back field and given a click listener, so it is looked
    // up once and then cast to ImageView.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Debouncing listeners drop a click that arrives right after another, which keeps a quick
    // double tap on confirm from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.rgIsPatientCardExist = Utils.findRequiredViewAsType(source, R.id.rg_isPatientCardExist, "field 'rgIsPatientCardExist'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rl_patientCardNo, "field 'rlPatientCardNo' and method 'onViewClicked'");
    target.rlPatientCardNo = Utils.castView(view, R.id.rl_patientCardNo, "field 'rlPatientCardNo'", RelativeLayout.class);
    rlPatientCardNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPatientCardNo = Utils.findRequiredViewAsType(source, R.id.tv_patientCardNo, "field 'tvPatientCardNo'", TextView.class);
    target.sdDoctorHeadPic = Utils.findRequiredViewAsType(source, R.id.sd_doctor_headPic, "field 'sdDoctorHeadPic'", SimpleDraweeView.class);
    // The confirm view is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ll_confirm, "method 'onViewClicked'");
    llConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_replacePerson, "method 'onViewClicked'");
    llReplacePersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'onViewClicked'");
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmRegisterActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected even while this binding object is still
    // referenced.
    target.statusBarView = null;
    target.title = null;
    target.tvDate = null;
    target.tvDate1 = null;
    target.tvTime = null;
    target.tvDoctorName = null;
    target.tvDoctorTitle = null;
    target.tvDoctorHospitalDepartment = null;
    target.tvRegisterTip = null;
    target.tvMoney = null;
    target.back = null;
    target.tvPatientName = null;
    target.rgIsPatientCardExist = null;
    target.rlPatientCardNo = null;
    target.tvPatientCardNo = null;
    target.sdDoctorHeadPic = null;

    // The listeners are removed through the stored references because the activity fields were
    // already nulled above, and three of the clickable views never had fields at all.
    backView.setOnClickListener(null);
    backView = null;
    rlPatientCardNoView.setOnClickListener(null);
    rlPatientCardNoView = null;
    llConfirmView.setOnClickListener(null);
    llConfirmView = null;
    llReplacePersonView.setOnClickListener(null);
    llReplacePersonView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
  }
}
