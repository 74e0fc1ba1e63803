/*
 * Connects BindPatientCardActivity's annotated fields and its click handler to the inflated
 * layout. The constructor looks up each required view in the source view, assigns it to the
 * activity, and wires the back and submit views to onViewClicked through debouncing listeners.
 * unbind undoes all of this. The one-argument constructor searches the window's decor view, so the
 * activity's content must already be set. unbind works once; a second call finds target null and
 * throws.
 */
package com.melvetor.medical.ui.hospital.payment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class BindPatientCardActivity_ViewBinding implements Unbinder {
  private BindPatientCardActivity target;

  /**
   * Keeps the back view so unbind can remove its listener later.
   */
  private View view7f090141;

  /**
   * Keeps the submit view for the same reason.
   */
  private View view7f0905dd;

  public BindPatientCardActivity_ViewBinding(BindPatientCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPatientCardActivity_ViewBinding(final BindPatientCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field in the error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvSelectHospital = Utils.findRequiredViewAsType(source, R.id.tv_select_hospital, "field 'tvSelectHospital'", TextView.class);
    target.etPatientCard = Utils.findRequiredViewAsType(source, R.id.et_patientCard, "field 'etPatientCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    // DebouncingOnClickListener drops a second click that arrives in quick succession, so a double
    // tap cannot send two bind requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_submit, "method 'onViewClicked'");
    view7f0905dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPatientCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvSelectHospital = null;
    target.etPatientCard = null;

    // Removing the listeners releases the anonymous classes, which hold a reference to the
    // activity.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f0905dd.setOnClickListener(null);
    view7f0905dd = null;
  }
}
