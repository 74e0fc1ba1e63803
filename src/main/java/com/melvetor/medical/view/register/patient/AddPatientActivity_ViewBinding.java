/*
 * Binds AddPatientActivity's input fields and checkbox, and routes the back, send-code and confirm
 * clicks to onViewClicked. The three clickable views are kept in their own fields only so unbind()
 * can detach their listeners; unbind() also nulls the activity's fields and can be called only
 * once.
 */
package com.melvetor.medical.view.register.patient;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melvetor.medical.view.R;

public class AddPatientActivity_ViewBinding implements Unbinder {
  private AddPatientActivity target;

  /**
   * Kept only for unbind(), since the back button has no field in the activity.
   */
  private View viewback;

  private View viewtv_send_code;

  private View viewtv_confirm;

  /**
   * Uses the window's decor view as the root, so all ids are looked up in the activity's own
   * layout.
   */
  public AddPatientActivity_ViewBinding(AddPatientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddPatientActivity_ViewBinding(final AddPatientActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn before it is stored in its own field.
    View view;
    // Required lookups throw if the id is missing or the view is the wrong type, so a layout
    // change that drops a view fails here at bind time.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etPatientName = Utils.findRequiredViewAsType(source, R.id.et_patient_name, "field 'etPatientName'", EditText.class);
    target.etPatientAlias = Utils.findRequiredViewAsType(source, R.id.et_patient_alias, "field 'etPatientAlias'", EditText.class);
    target.etPatientIDCard = Utils.findRequiredViewAsType(source, R.id.et_patient_IDCard, "field 'etPatientIDCard'", EditText.class);
    target.etPatientPhone = Utils.findRequiredViewAsType(source, R.id.et_patient_phone, "field 'etPatientPhone'", EditText.class);
    target.etPatientCode = Utils.findRequiredViewAsType(source, R.id.et_patient_code, "field 'etPatientCode'", EditText.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", CheckBox.class);
    // back, tv_send_code and tv_confirm are bound only for clicks and are not assigned to activity
    // fields.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewback = view;
    // Debouncing drops repeated taps in quick succession, which keeps a double tap on confirm from
    // sending two add requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_code, "method 'onViewClicked'");
    viewtv_send_code = view;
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
    AddPatientActivity target = this.target;
    // Guards against a second call, which would otherwise dereference the click-view fields after
    // they were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.etPatientName = null;
    target.etPatientAlias = null;
    target.etPatientIDCard = null;
    target.etPatientPhone = null;
    target.etPatientCode = null;
    target.cbDefault = null;
    // Removing the listener releases the anonymous callback, which holds the activity.
    viewback.setOnClickListener(null);
    viewback = null;
    viewtv_send_code.setOnClickListener(null);
    viewtv_send_code = null;
    viewtv_confirm.setOnClickListener(null);
    viewtv_confirm = null;
  }
}
