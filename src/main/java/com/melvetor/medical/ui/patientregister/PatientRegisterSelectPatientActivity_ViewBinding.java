/*
 * Connects PatientRegisterSelectPatientActivity to its layout. The constructor assigns the status
 * bar view, title, rvPatient list and btNext button to the activity's fields. It then puts
 * debouncing listeners on back, al_add_patient and bt_next, all of which forward to onViewClicked
 * for the activity to tell apart by view id. unbind clears the four fields and the three listeners
 * and fails if called twice.
 */
package com.melvetor.medical.ui.patientregister;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;

public class PatientRegisterSelectPatientActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so null means the binding has already been
   * released.
   */
  private PatientRegisterSelectPatientActivity target;

  private View viewback;

  /**
   * al_add_patient is only a click target with no matching field on the activity, so this
   * reference exists only for unbind.
   */
  private View viewal_add_patient;

  /**
   * Refers to the same view as target.btNext but is kept apart, because unbind nulls the field
   * before it detaches the listener.
   */
  private View viewbt_next;

  public PatientRegisterSelectPatientActivity_ViewBinding(PatientRegisterSelectPatientActivity target) {
    // The decor view serves as the lookup root, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public PatientRegisterSelectPatientActivity_ViewBinding(final PatientRegisterSelectPatientActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // A required lookup throws if the id is missing, and the quoted text names the field in the
    // error.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.rvPatient = Utils.findRequiredViewAsType(source, R.id.rv_patient, "field 'rvPatient'", RecyclerView.class);
    // The view is cast to CommonCornerButton, so the layout element with this id must be of that
    // type.
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", CommonCornerButton.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_add_patient, "method 'onViewClicked'");
    viewal_add_patient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'onViewClicked'");
    viewbt_next = view;
    // Every clickable view gets its own debouncing listener, which ignores rapid repeat taps
    // before forwarding the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientRegisterSelectPatientActivity target = this.target;
    // A second unbind throws here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.rvPatient = null;
    target.btNext = null;
    viewback.setOnClickListener(null);
    viewback = null;
    viewal_add_patient.setOnClickListener(null);
    viewal_add_patient = null;
    // Detaching before nulling stops the button from calling back into the released activity.
    viewbt_next.setOnClickListener(null);
    viewbt_next = null;
  }
}
