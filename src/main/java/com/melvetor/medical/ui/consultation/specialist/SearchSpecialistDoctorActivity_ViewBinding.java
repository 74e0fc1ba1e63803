/*
 * Binds SearchSpecialistDoctorActivity's annotated view fields and its cancel-button click to
 * views looked up by id, and clears them again in unbind. The two-argument constructor does all
 * lookups, failing if a required view is absent, and keeps the cancel view so unbind can detach
 * its listener.
 */
package com.melvetor.medical.ui.consultation.specialist;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ConsultationSelectConditionLayout;

public class SearchSpecialistDoctorActivity_ViewBinding implements Unbinder {
  private SearchSpecialistDoctorActivity target;

  private View tvCancelView;

  public SearchSpecialistDoctorActivity_ViewBinding(SearchSpecialistDoctorActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchSpecialistDoctorActivity_ViewBinding(final SearchSpecialistDoctorActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field name in its message if the id is missing from
    // the layout.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.rvConsultationDoctor = Utils.findRequiredViewAsType(source, R.id.rv_consultation_doctor, "field 'rvConsultationDoctor'", RecyclerView.class);
    target.etSearchHospital = Utils.findRequiredViewAsType(source, R.id.et_search_hospital, "field 'etSearchHospital'", EditText.class);
    target.selectConditionLayout = Utils.findRequiredViewAsType(source, R.id.selectConditionLayout, "field 'selectConditionLayout'", ConsultationSelectConditionLayout.class);
    view = Utils.findRequiredView(source, io.rong.callkit.R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchSpecialistDoctorActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.rvConsultationDoctor = null;
    target.etSearchHospital = null;
    target.selectConditionLayout = null;

    // Removing the listener drops the click handler's reference to the activity.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
