/*
 * Connects AddPatientWithInfoActivity to its inflated layout. The constructor finds each view the
 * activity annotates and assigns it to the activity's fields, then puts debouncing click listeners
 * on the back and confirm views that forward to onViewClicked. unbind undoes this by clearing the
 * fields and detaching both listeners, and it may be called only once per binding.
 */
package com.melvetor.medical.ui.patient;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melvetor.medical.view.R;

public class AddPatientWithInfoActivity_ViewBinding implements Unbinder {
  private AddPatientWithInfoActivity target;

  /**
   * Kept only so unbind can detach the listener, since the activity has no field for the back
   * view.
   */
  private View viewback;

  private View viewtv_confirm;

  public AddPatientWithInfoActivity_ViewBinding(AddPatientWithInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set on the
    // activity when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddPatientWithInfoActivity_ViewBinding(final AddPatientWithInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from source, and the quoted text names the
    // field or method in the error. A layout without any of these ids therefore fails at bind
    // time.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etPatientName = Utils.findRequiredViewAsType(source, R.id.et_patient_name, "field 'etPatientName'", EditText.class);
    target.etPatientIDCard = Utils.findRequiredViewAsType(source, R.id.et_patient_IDCard, "field 'etPatientIDCard'", EditText.class);
    target.etPatientPhone = Utils.findRequiredViewAsType(source, R.id.et_patient_phone, "field 'etPatientPhone'", EditText.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewback = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap on
    // confirm does not call addPatient twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewtv_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddPatientWithInfoActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.etPatientName = null;
    target.etPatientIDCard = null;
    target.etPatientPhone = null;
    target.cbDefault = null;
    // The listener is removed before the reference is dropped, so the view no longer holds a path
    // back to the activity.
    viewback.setOnClickListener(null);
    viewback = null;
    viewtv_confirm.setOnClickListener(null);
    viewtv_confirm = null;
  }
}
