/*
 * Connects PatientRegisterDoctorActivity's view fields to the views in its layout. Clicks from
 * five sources (the al_register, al_consult and al_houserkeeper rows, back and bt_next) all go to
 * the activity's onViewClicked. Every lookup and listener is set up in the constructor. unbind
 * clears every field and listener and may be called only once.
 */
package com.melvetor.medical.ui.patientregister;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PatientRegisterDoctorActivity_ViewBinding implements Unbinder {
  private PatientRegisterDoctorActivity target;

  /**
   * Click sources are held here, apart from the activity's fields, so that unbind can detach
   * listeners from back and bt_next too, which have no field in the activity.
   */
  private View alRegisterClickView;

  private View alConsultClickView;

  private View alHouserkeeperClickView;

  private View backClickView;

  private View btNextClickView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public PatientRegisterDoctorActivity_ViewBinding(PatientRegisterDoctorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PatientRegisterDoctorActivity_ViewBinding(final PatientRegisterDoctorActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is absent from the
    // layout, and typed lookups also throw when the view has another class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvHospitalLevel = Utils.findRequiredViewAsType(source, R.id.tv_hospital_level, "field 'tvHospitalLevel'", TextView.class);
    target.tvHospitalType = Utils.findRequiredViewAsType(source, R.id.tv_hospital_type, "field 'tvHospitalType'", TextView.class);
    target.sdDoctorHeadPic = Utils.findRequiredViewAsType(source, R.id.sd_doctor_headPic, "field 'sdDoctorHeadPic'", SimpleDraweeView.class);
    // For each of the three rows, the same looked-up view is cast into the activity field and also
    // given a listener; the cast throws if the layout declares a view that is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.al_register, "field 'alRegister' and method 'onViewClicked'");
    target.alRegister = Utils.castView(view, R.id.al_register, "field 'alRegister'", LinearLayout.class);
    alRegisterClickView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding the clicked
    // view, whose id onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_consult, "field 'alConsult' and method 'onViewClicked'");
    target.alConsult = Utils.castView(view, R.id.al_consult, "field 'alConsult'", LinearLayout.class);
    alConsultClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_houserkeeper, "field 'alHouserkeeper' and method 'onViewClicked'");
    target.alHouserkeeper = Utils.castView(view, R.id.al_houserkeeper, "field 'alHouserkeeper'", LinearLayout.class);
    alHouserkeeperClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and bt_next only need a listener, so they are looked up untyped and are not stored in
    // the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'onViewClicked'");
    btNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientRegisterDoctorActivity target = this.target;
    // The target reference doubles as the bound flag: it is nulled right after this check, so a
    // second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvDoctorName = null;
    target.tvDoctorTitle = null;
    target.tvHospitalName = null;
    target.tvHospitalLevel = null;
    target.tvHospitalType = null;
    target.sdDoctorHeadPic = null;
    target.alRegister = null;
    target.alConsult = null;
    target.alHouserkeeper = null;

    // Detaching the listeners removes the last path from these views back to the activity through
    // the anonymous listeners.
    alRegisterClickView.setOnClickListener(null);
    alRegisterClickView = null;
    alConsultClickView.setOnClickListener(null);
    alConsultClickView = null;
    alHouserkeeperClickView.setOnClickListener(null);
    alHouserkeeperClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    btNextClickView.setOnClickListener(null);
    btNextClickView = null;
  }
}
