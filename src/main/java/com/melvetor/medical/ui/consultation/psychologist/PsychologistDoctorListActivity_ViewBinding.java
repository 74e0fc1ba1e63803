/*
 * Binds PsychologistDoctorListActivity's four view fields from its layout. It routes taps on the
 * back view and the search view to onViewClicked, and keeps those two views so unbind can detach
 * their listeners. A missing id throws during binding, and calling unbind a second time throws.
 */
package com.melvetor.medical.ui.consultation.psychologist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ConsultationSelectConditionLayout;

public class PsychologistDoctorListActivity_ViewBinding implements Unbinder {
  private PsychologistDoctorListActivity target;

  private View backView;

  private View alSearchView;

  public PsychologistDoctorListActivity_ViewBinding(PsychologistDoctorListActivity target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PsychologistDoctorListActivity_ViewBinding(final PsychologistDoctorListActivity target,
      View source) {
    this.target = target;

    View view;
    // statusBarView is a plain View, so it is found without a type cast.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.rvConsultationDoctor = Utils.findRequiredViewAsType(source, R.id.rv_consultation_doctor, "field 'rvConsultationDoctor'", RecyclerView.class);
    target.selectConditionLayout = Utils.findRequiredViewAsType(source, R.id.selectConditionLayout, "field 'selectConditionLayout'", ConsultationSelectConditionLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // Debounced, so a rapid second tap before clicks are re-enabled does not reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_search, "method 'onViewClicked'");
    alSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PsychologistDoctorListActivity target = this.target;
    // A second call fails here before touching the already-null stored views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.rvConsultationDoctor = null;
    target.selectConditionLayout = null;

    // Removing the listeners drops their captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    alSearchView.setOnClickListener(null);
    alSearchView = null;
  }
}
