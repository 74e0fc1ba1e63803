/*
 * Connects CreateBreedingRecordActivity's layout to its fields and click handler. The constructor
 * looks up five required views and stores them in the activity's fields. It then routes clicks
 * from six views to the activity's onViewClicked through debouncing listeners. Each clickable view
 * is kept so unbind can detach its listener and null the fields. unbind may run only once; a
 * second call throws IllegalStateException.
 */
package com.melvetor.medical.ui.health.breedinghousekeeper;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.TextView;
import com.melvetor.medical.view.R;

public class CreateBreedingRecordActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private CreateBreedingRecordActivity target;
  /**
   * These view references exist only so unbind can remove their listeners.
   */
  private View view_back;
  private View view_rl_date;
  private View view_rl_hospital;
  private View view_bt_confirm;
  private View view_rl_patient;
  private View view_ll_help;

  public CreateBreedingRecordActivity_ViewBinding(final CreateBreedingRecordActivity target, View source) {
    this.target = target;
    View view;
    // A missing view or a view of the wrong type makes the lookup throw, and the description
    // string names the field in that error.
    target.statusBarView = Utils.findRequiredViewAsType(source, R.id.statusBarView, "field 'statusBarView'", View.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    // For click-only views the description names the method that requires the view.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view_back = view;
    // The debouncing listener ignores a further click that arrives before the first has been
    // handled, so a double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six views call the same onViewClicked, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_date, "method 'onViewClicked'");
    view_rl_date = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hospital, "method 'onViewClicked'");
    view_rl_hospital = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    view_bt_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_patient, "method 'onViewClicked'");
    view_rl_patient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'onViewClicked'");
    view_ll_help = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the target and then nulling the field makes any repeated call fail the null check
    // above.
    CreateBreedingRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.statusBarView = null;
    target.title = null;
    target.tvPatientName = null;
    target.tvDate = null;
    target.tvHospitalName = null;
    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    view_back.setOnClickListener(null);
    view_back = null;
    view_rl_date.setOnClickListener(null);
    view_rl_date = null;
    view_rl_hospital.setOnClickListener(null);
    view_rl_hospital = null;
    view_bt_confirm.setOnClickListener(null);
    view_bt_confirm = null;
    view_rl_patient.setOnClickListener(null);
    view_rl_patient = null;
    view_ll_help.setOnClickListener(null);
    view_ll_help = null;
  }
}
