/*
 * Binds SearchDoctorActivity's four view fields by id from a root view and connects the cancel
 * view's clicks to onViewClicked. unbind clears those fields and the listener, and it can be
 * called only once.
 */
package com.melvetor.medical.ui.consultation;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ConsultationSelectConditionLayout;

public class SearchDoctorActivity_ViewBinding implements Unbinder {
  private SearchDoctorActivity target;

  private View tvCancelView;

  public SearchDoctorActivity_ViewBinding(SearchDoctorActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SearchDoctorActivity_ViewBinding(final SearchDoctorActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing from the layout, instead of
    // leaving a null field.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.rvConsultationDoctor = Utils.findRequiredViewAsType(source, R.id.rv_consultation_doctor, "field 'rvConsultationDoctor'", RecyclerView.class);
    target.etSearchHospital = Utils.findRequiredViewAsType(source, R.id.et_search_hospital, "field 'etSearchHospital'", EditText.class);
    target.selectConditionLayout = Utils.findRequiredViewAsType(source, R.id.selectConditionLayout, "field 'selectConditionLayout'", ConsultationSelectConditionLayout.class);
    // The view is kept in a field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchDoctorActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of quietly clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.rvConsultationDoctor = null;
    target.etSearchHospital = null;
    target.selectConditionLayout = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
