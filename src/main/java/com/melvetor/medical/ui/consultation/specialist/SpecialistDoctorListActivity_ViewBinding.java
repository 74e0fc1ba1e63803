/*
 * Connects SpecialistDoctorListActivity's annotated fields to views in its layout with
 * ButterKnife, and routes clicks on the back and search views to onViewClicked. The constructor
 * looks up each view by id. unbind reverses that work by clearing the fields and listeners so the
 * views stop referencing the activity. unbind may run only once; a second call throws.
 */
package com.melvetor.medical.ui.consultation.specialist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ConsultationSelectConditionLayout;

public class SpecialistDoctorListActivity_ViewBinding implements Unbinder {
  private SpecialistDoctorListActivity target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View view7f090141;

  private View view7f090112;

  @UiThread
  public SpecialistDoctorListActivity_ViewBinding(SpecialistDoctorListActivity target) {
    // Uses the window's decor view as the source, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialistDoctorListActivity_ViewBinding(final SpecialistDoctorListActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, if the layout lacks the id or the view has the
    // wrong type.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvConsultationDoctor = Utils.findRequiredViewAsType(source, R.id.rv_consultation_doctor, "field 'rvConsultationDoctor'", RecyclerView.class);
    target.selectConditionLayout = Utils.findRequiredViewAsType(source, R.id.selectConditionLayout, "field 'selectConditionLayout'", ConsultationSelectConditionLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a quick double tap does not finish twice or open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_search, "method 'onViewClicked'");
    view7f090112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialistDoctorListActivity target = this.target;
    // Guards against unbinding twice, because after the first unbind the fields and stored views
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.rvConsultationDoctor = null;
    target.selectConditionLayout = null;

    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090112.setOnClickListener(null);
    view7f090112 = null;
  }
}
