/*
 * Binds the confirm-registration screen's views to the fields of a ConfirmRegisterActivity and
 * routes four clickable views to its onViewClicked(View) method. The constructor looks up each
 * view by id under a root view and keeps the clickable ones in its own fields. unbind later clears
 * both the activity's fields and those listeners. unbind may run only once per binding, and only
 * after the constructor has finished.
 */
package com.melvetor.medical.view.register;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;

/**
 * Holds the target and the four clicked views so unbind can undo the constructor's work; a null
 * target marks a binding that has already been cleared.
 */
public class ConfirmRegisterActivity_ViewBinding implements Unbinder {
  private ConfirmRegisterActivity target;

  private View backView;

  private View llAddPersonView;

  private View llConfirmView;

  private View llReplacePersonView;

  /**
   * Uses the window's decor view as the search root, so a view with a matching id anywhere in the
   * activity's window is found.
   */
  @UiThread
  public ConfirmRegisterActivity_ViewBinding(ConfirmRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmRegisterActivity_ViewBinding(final ConfirmRegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if source has no view with that id, and the quoted description
    // is what the error names; a layout missing any of these ids fails here rather than later with
    // a null field.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", TextView.class);
    target.tvRegisterTip = Utils.findRequiredViewAsType(source, R.id.tv_register_tip, "field 'tvRegisterTip'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so a
    // rapid burst of taps yields one onViewClicked call; the tapped view is passed on so the
    // activity can tell the four click sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_person, "field 'llAddPerson' and method 'onViewClicked'");
    target.llAddPerson = Utils.castView(view, R.id.ll_add_person, "field 'llAddPerson'", LinearLayout.class);
    llAddPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientSex = Utils.findRequiredViewAsType(source, R.id.tv_patient_sex, "field 'tvPatientSex'", TextView.class);
    target.tvPatientAge = Utils.findRequiredViewAsType(source, R.id.tv_patient_age, "field 'tvPatientAge'", TextView.class);
    target.llDefaultPerson = Utils.findRequiredViewAsType(source, R.id.ll_default_person, "field 'llDefaultPerson'", AnsenLinearLayout.class);
    target.tvRelationName = Utils.findRequiredViewAsType(source, R.id.tv_relation_name, "field 'tvRelationName'", TextView.class);
    target.llRelation = Utils.findRequiredViewAsType(source, R.id.ll_relation, "field 'llRelation'", AnsenLinearLayout.class);
    target.tvIDCard = Utils.findRequiredViewAsType(source, R.id.tv_IDCard, "field 'tvIDCard'", TextView.class);
    target.rlPersonInfo = Utils.findRequiredViewAsType(source, R.id.rl_person_info, "field 'rlPersonInfo'", RelativeLayout.class);
    // The confirm and replace-person views are wired only for clicks and never stored on the
    // activity; this binding's fields hold the only references to them.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmRegisterActivity target = this.target;
    // target is read and nulled before anything else, so a second call fails fast with this
    // exception instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are cleared the activity no longer holds its views, so any activity code
    // that runs after unbind must not touch them.
    target.statusBarView = null;
    target.title = null;
    target.tvDate = null;
    target.tvDoctorName = null;
    target.tvHospitalName = null;
    target.tvDepartmentName = null;
    target.tvRegisterTip = null;
    target.tvMoney = null;
    target.back = null;
    target.llAddPerson = null;
    target.tvPatientName = null;
    target.tvPatientSex = null;
    target.tvPatientAge = null;
    target.llDefaultPerson = null;
    target.tvRelationName = null;
    target.llRelation = null;
    target.tvIDCard = null;
    target.rlPersonInfo = null;

    // The listeners are detached too because each anonymous listener holds the target activity;
    // nulling the fields afterwards lets this binding drop the views.
    backView.setOnClickListener(null);
    backView = null;
    llAddPersonView.setOnClickListener(null);
    llAddPersonView = null;
    llConfirmView.setOnClickListener(null);
    llConfirmView = null;
    llReplacePersonView.setOnClickListener(null);
    llReplacePersonView = null;
  }
}
