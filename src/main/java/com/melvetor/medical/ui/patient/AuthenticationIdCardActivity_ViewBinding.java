/*
 * Wires AuthenticationIdCardActivity to its layout by looking up the status bar, title, name and
 * ID card views and assigning them to the activity's fields. It routes taps on back and submit to
 * onViewClicked, which branches on the view id. unbind reverses every assignment and listener, and
 * it may run only once per binding.
 */
package com.melvetor.medical.ui.patient;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class AuthenticationIdCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value then marks the bindings as cleared.
   */
  private AuthenticationIdCardActivity target;

  /**
   * The two clickable views are held only so unbind can detach their listeners.
   */
  private View view7f090141;

  private View view7f09011a;

  /**
   * Searches the whole window from the decor view, so ids anywhere in the activity's content
   * resolve.
   */
  public AuthenticationIdCardActivity_ViewBinding(AuthenticationIdCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationIdCardActivity_ViewBinding(final AuthenticationIdCardActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws at bind time if the id is absent, rather than leaving a null
    // field to fail later.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etPatientName = Utils.findRequiredViewAsType(source, R.id.et_patient_name, "field 'etPatientName'", TextView.class);
    target.etPatientIDCard = Utils.findRequiredViewAsType(source, R.id.et_patient_IDCard, "field 'etPatientIDCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    // Both listeners forward the clicked view itself, so onViewClicked picks its branch from that
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_submit, "method 'onViewClicked'");
    view7f09011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthenticationIdCardActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.etPatientName = null;
    target.etPatientIDCard = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
  }
}
