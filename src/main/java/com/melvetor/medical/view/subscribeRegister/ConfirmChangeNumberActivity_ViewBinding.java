/*
 * Binds each view field of ConfirmChangeNumberActivity by its id and routes clicks on the back and
 * confirm views into the activity's onViewClicked. The two-argument constructor does all lookups
 * against a given root view; the one-argument form passes the activity window's decor view. The
 * two clickable views are also kept in fields, so unbind can detach their listeners after clearing
 * every bound field on the activity. unbind may run only once per binding.
 */
package com.melvetor.medical.view.subscribeRegister;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ConfirmChangeNumberActivity_ViewBinding implements Unbinder {
  private ConfirmChangeNumberActivity target;

  /**
   * Kept only so unbind can remove the click listeners; the activity's own fields are cleared
   * separately.
   */
  private View backView;
  private View btnSureView;

  @UiThread
  public ConfirmChangeNumberActivity_ViewBinding(ConfirmChangeNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmChangeNumberActivity_ViewBinding(
      final ConfirmChangeNumberActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first, so one lookup serves both the typed field and the listener.
    // The description string names the field and method in the error raised when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid clicks before onViewClicked runs its
    // own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the type cast in one step; it is used for every
    // view that has no click handler.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvVisitingHospitalOld = Utils.findRequiredViewAsType(source, R.id.tv_visiting_hospital_old, "field 'tvVisitingHospitalOld'", TextView.class);
    target.tvVisitingDepartmentOld = Utils.findRequiredViewAsType(source, R.id.tv_visiting_department_old, "field 'tvVisitingDepartmentOld'", TextView.class);
    target.tvVisitingDoctorOld = Utils.findRequiredViewAsType(source, R.id.tv_visiting_doctor_old, "field 'tvVisitingDoctorOld'", TextView.class);
    target.llVisitingDoctorOld = Utils.findRequiredViewAsType(source, R.id.ll_visiting_doctor_old, "field 'llVisitingDoctorOld'", LinearLayout.class);
    target.tvRegistrationFeeOld = Utils.findRequiredViewAsType(source, R.id.tv_registration_fee_old, "field 'tvRegistrationFeeOld'", TextView.class);
    target.tvRegistrationDateOld = Utils.findRequiredViewAsType(source, R.id.tv_registration_date_old, "field 'tvRegistrationDateOld'", TextView.class);
    target.tvVisitingHospital = Utils.findRequiredViewAsType(source, R.id.tv_visiting_hospital, "field 'tvVisitingHospital'", TextView.class);
    target.tvVisitingDepartment = Utils.findRequiredViewAsType(source, R.id.tv_visiting_department, "field 'tvVisitingDepartment'", TextView.class);
    target.tvVisitingDoctor = Utils.findRequiredViewAsType(source, R.id.tv_visiting_doctor, "field 'tvVisitingDoctor'", TextView.class);
    target.llVisitingDoctor = Utils.findRequiredViewAsType(source, R.id.ll_visiting_doctor, "field 'llVisitingDoctor'", LinearLayout.class);
    target.tvRegistrationFee = Utils.findRequiredViewAsType(source, R.id.tv_registration_fee, "field 'tvRegistrationFee'", TextView.class);
    target.tvRegistrationDate = Utils.findRequiredViewAsType(source, R.id.tv_registration_date, "field 'tvRegistrationDate'", TextView.class);
    // Bound the same way as back: one lookup feeds the typed field, the listener and the kept
    // reference.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmChangeNumberActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding holds no reference to the activity even as it
    // releases the views.
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvVisitingHospitalOld = null;
    target.tvVisitingDepartmentOld = null;
    target.tvVisitingDoctorOld = null;
    target.llVisitingDoctorOld = null;
    target.tvRegistrationFeeOld = null;
    target.tvRegistrationDateOld = null;
    target.tvVisitingHospital = null;
    target.tvVisitingDepartment = null;
    target.tvVisitingDoctor = null;
    target.llVisitingDoctor = null;
    target.tvRegistrationFee = null;
    target.tvRegistrationDate = null;
    target.btnSure = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views no
    // longer refer to the activity.
    backView.setOnClickListener(null);
    backView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
