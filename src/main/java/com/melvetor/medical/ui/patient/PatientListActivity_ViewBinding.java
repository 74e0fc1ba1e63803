/*
 * Connects the patient list screen's five views and its back button to the activity through
 * ButterKnife's Utils lookup helpers. Only the back button gets a debouncing listener, kept in
 * backView so unbind can detach it. unbind may run only once, clearing the activity's fields and
 * that listener.
 */
package com.melvetor.medical.ui.patient;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PatientListActivity_ViewBinding implements Unbinder {
  private PatientListActivity target;

  /**
   * The only click source, held so its listener can be removed in unbind.
   */
  private View backView;

  /**
   * With no root given, ids are searched from the window's decor view.
   */
  public PatientListActivity_ViewBinding(PatientListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PatientListActivity_ViewBinding(final PatientListActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvPatientCount = Utils.findRequiredViewAsType(source, R.id.tv_patientCount, "field 'tvPatientCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PatientListActivity target = this.target;
    // A second unbind throws instead of touching the already-cleared backView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.tvPatientCount = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
