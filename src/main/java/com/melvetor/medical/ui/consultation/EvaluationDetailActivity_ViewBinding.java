/*
 * Connects the evaluation detail screen's nine view fields to its activity and routes taps on the
 * back view to onViewClicked(View). Views are looked up by id inside a source view, by default the
 * activity window's decor view, and a missing id throws at bind time. unbind nulls every field and
 * removes the back listener, and it throws if called twice.
 */
package com.melvetor.medical.ui.consultation;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ratingbar.AndRatingBar;
import com.facebook.drawee.view.SimpleDraweeView;

public class EvaluationDetailActivity_ViewBinding implements Unbinder {
  private EvaluationDetailActivity target;

  /**
   * Only the back view is retained, since unbind must remove its listener and the activity keeps
   * no field for it.
   */
  private View backView;

  public EvaluationDetailActivity_ViewBinding(EvaluationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationDetailActivity_ViewBinding(final EvaluationDetailActivity target, View source) {
    this.target = target;

    View view;
    target.andRatingBar = Utils.findRequiredViewAsType(source, R.id.andRatingBar, "field 'andRatingBar'", AndRatingBar.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.sdDoctorHeadPic = Utils.findRequiredViewAsType(source, R.id.sd_doctor_headPic, "field 'sdDoctorHeadPic'", SimpleDraweeView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
    target.tvDoctorDepartment = Utils.findRequiredViewAsType(source, R.id.tv_doctor_department, "field 'tvDoctorDepartment'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.rvEvaluationContent = Utils.findRequiredViewAsType(source, R.id.rv_evaluation_content, "field 'rvEvaluationContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // Rapid repeat taps are dropped, and the clicked view is passed on so the handler can match
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluationDetailActivity target = this.target;
    // Guards against a second unbind; the target is nulled first, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.andRatingBar = null;
    target.statusBarView = null;
    target.title = null;
    target.sdDoctorHeadPic = null;
    target.tvDoctorName = null;
    target.tvDoctorTitle = null;
    target.tvDoctorDepartment = null;
    target.tvHospitalName = null;
    target.rvEvaluationContent = null;

    // Removing the listener releases the anonymous class that holds the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
