/*
 * Binds EditPatientActivity's read-only text views and alias field, and routes the back, phone-row
 * and confirm clicks to onViewClicked. The three clickable views are stored here only so that
 * unbind() can detach their listeners; unbind() also nulls the activity's fields and throws if
 * called a second time.
 */
package com.melvetor.medical.view.register.patient;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melvetor.medical.view.R;

public class EditPatientActivity_ViewBinding implements Unbinder {
  private EditPatientActivity target;

  /**
   * Stored only for unbind(), since the back button is not a field of the activity.
   */
  private View viewback;

  private View viewll_patient_phone;

  private View viewtv_confirm;

  /**
   * The decor view is the lookup root, so every id must come from the activity's layout.
   */
  public EditPatientActivity_ViewBinding(EditPatientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditPatientActivity_ViewBinding(final EditPatientActivity target, View source) {
    this.target = target;

    // One local reused for each click view before it is copied into its own field.
    View view;
    // Each required lookup throws on a missing id or wrong view type, so the layout and these
    // fields must change together.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvIDCard = Utils.findRequiredViewAsType(source, R.id.tv_IDCard, "field 'tvIDCard'", TextView.class);
    target.tvPatientPhone = Utils.findRequiredViewAsType(source, R.id.tv_patient_phone, "field 'tvPatientPhone'", TextView.class);
    target.etPatientAlias = Utils.findRequiredViewAsType(source, R.id.et_patient_alias, "field 'etPatientAlias'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone row is bound only for its click and has no activity field.
    view = Utils.findRequiredView(source, R.id.ll_patient_phone, "method 'onViewClicked'");
    viewll_patient_phone = view;
    // Debouncing drops quick repeated taps, so the phone row cannot open ReplacePhoneActivity
    // twice from one double tap.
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
    EditPatientActivity target = this.target;
    // The null check is what makes unbind() one-time; without it a second call would fail on the
    // already nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvPatientName = null;
    target.tvIDCard = null;
    target.tvPatientPhone = null;
    target.etPatientAlias = null;
    // Detaching the listener releases the callback that captures the activity.
    viewback.setOnClickListener(null);
    viewback = null;
    viewll_patient_phone.setOnClickListener(null);
    viewll_patient_phone = null;
    viewtv_confirm.setOnClickListener(null);
    viewtv_confirm = null;
  }
}
