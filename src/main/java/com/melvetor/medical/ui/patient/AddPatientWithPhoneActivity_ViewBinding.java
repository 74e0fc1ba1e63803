/*
 * Connects AddPatientWithPhoneActivity to its layout. The constructor finds the title, phone
 * label, code field and status bar view and assigns them to the activity's fields. It then puts
 * debouncing listeners on the back, send-code and confirm views, and all three forward to the same
 * onViewClicked, which tells them apart by view id. unbind clears the fields and listeners once.
 */
package com.melvetor.medical.ui.patient;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melvetor.medical.view.R;

public class AddPatientWithPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private AddPatientWithPhoneActivity target;

  private View viewback;

  /**
   * The send-code view has no field on the activity, so it is kept here only for detaching its
   * listener in unbind.
   */
  private View viewtv_send_code;

  private View viewtv_confirm;

  public AddPatientWithPhoneActivity_ViewBinding(AddPatientWithPhoneActivity target) {
    // The decor view is the lookup root, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddPatientWithPhoneActivity_ViewBinding(final AddPatientWithPhoneActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at once with the quoted description, so every id listed here must exist
    // in the layout.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPatientCode = Utils.findRequiredViewAsType(source, R.id.et_patient_code, "field 'etPatientCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_code, "method 'onViewClicked'");
    viewtv_send_code = view;
    // Debouncing keeps rapid taps on send-code from firing several code requests in a row.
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
    AddPatientWithPhoneActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvPhone = null;
    target.etPatientCode = null;
    // Each listener is detached before its reference is dropped, so the views stop forwarding
    // clicks to a finished activity.
    viewback.setOnClickListener(null);
    viewback = null;
    viewtv_send_code.setOnClickListener(null);
    viewtv_send_code = null;
    viewtv_confirm.setOnClickListener(null);
    viewtv_confirm = null;
  }
}
