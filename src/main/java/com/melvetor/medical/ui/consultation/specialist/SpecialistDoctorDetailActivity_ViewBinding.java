/*
 * Connects SpecialistDoctorDetailActivity's annotated view fields to views found under a root
 * view, and routes taps on five views to its onViewClicked. unbind later undoes both. Each lookup
 * is required, so an id missing from the layout, or a view of the wrong type, throws during
 * construction. The five clickable views are also kept in their own fields so that unbind can
 * detach their listeners.
 */
package com.melvetor.medical.ui.consultation.specialist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SpecialistDoctorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SpecialistDoctorDetailActivity target;

  /**
   * This field and the four below each hold one clickable view (head picture, hospital name, two
   * back icons, "all evaluations") only so that unbind can clear its listener.
   */
  private View view1977;

  private View view18b7;

  private View viewc65;

  private View viewcc3;

  private View viewca0;

  public SpecialistDoctorDetailActivity_ViewBinding(SpecialistDoctorDetailActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialistDoctorDetailActivity_ViewBinding(final SpecialistDoctorDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the view is absent or not a RelativeLayout. The quoted text names the field in
    // that error message.
    target.rlTitle1 = Utils.findRequiredViewAsType(source, R.id.rl_title1, "field 'rlTitle1'", RelativeLayout.class);
    target.rlTitle2 = Utils.findRequiredViewAsType(source, R.id.rl_title2, "field 'rlTitle2'", RelativeLayout.class);
    // A view that is both a field and a click target is looked up once, cast for the field, and
    // then kept for unbind.
    view = Utils.findRequiredView(source, R.id.sd_doctor_headPic, "field 'sdDoctorHeadPic' and method 'onViewClicked'");
    target.sdDoctorHeadPic = Utils.castView(view, R.id.sd_doctor_headPic, "field 'sdDoctorHeadPic'", SimpleDraweeView.class);
    view1977 = view;
    // The debouncing listener lets a rapid second tap be dropped, and it forwards the tapped view
    // to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
    target.tvDoctorDepartment = Utils.findRequiredViewAsType(source, R.id.tv_doctor_department, "field 'tvDoctorDepartment'", TextView.class);
    target.tvHospitalLevel = Utils.findRequiredViewAsType(source, R.id.tv_hospital_level, "field 'tvHospitalLevel'", TextView.class);
    target.tvHospitalType = Utils.findRequiredViewAsType(source, R.id.tv_hospital_type, "field 'tvHospitalType'", TextView.class);
    // The hospital name is both a displayed field and a click target, and it is handled the same
    // way as the head picture.
    view = Utils.findRequiredView(source, R.id.tv_hospital_name, "field 'tvHospitalName' and method 'onViewClicked'");
    target.tvHospitalName = Utils.castView(view, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    view18b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain display fields need only a typed lookup, so no view is kept for them.
    target.tvDoctorScore = Utils.findRequiredViewAsType(source, R.id.tv_doctor_score, "field 'tvDoctorScore'", TextView.class);
    target.tvDoctorOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_doctor_order_Count, "field 'tvDoctorOrderCount'", TextView.class);
    target.tvDoctorReplySpeed = Utils.findRequiredViewAsType(source, R.id.tv_doctor_reply_speed, "field 'tvDoctorReplySpeed'", TextView.class);
    target.tvDoctorIntro = Utils.findRequiredViewAsType(source, R.id.tv_doctor_intro, "field 'tvDoctorIntro'", TextView.class);
    target.tvDoctorSkill = Utils.findRequiredViewAsType(source, R.id.tv_doctor_skill, "field 'tvDoctorSkill'", TextView.class);
    target.tvDoctorNotice = Utils.findRequiredViewAsType(source, R.id.tv_doctor_notice, "field 'tvDoctorNotice'", TextView.class);
    target.rlDoctorNotice = Utils.findRequiredViewAsType(source, R.id.rl_doctor_notice, "field 'rlDoctorNotice'", RelativeLayout.class);
    target.rvEvaluation = Utils.findRequiredViewAsType(source, R.id.rv_evaluation, "field 'rvEvaluation'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.llMoreDoctorInfo = Utils.findRequiredViewAsType(source, R.id.ll_more_doctor_info, "field 'llMoreDoctorInfo'", LinearLayout.class);
    target.rvSpecialistService = Utils.findRequiredViewAsType(source, R.id.rv_specialist_service, "field 'rvSpecialistService'", RecyclerView.class);
    // The back icons and the "all evaluations" row have no field. Only a click binding exists for
    // them, so just the raw View is kept.
    view = Utils.findRequiredView(source, R.id.iv_back1, "method 'onViewClicked'");
    viewc65 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
    viewcc3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_evaluation, "method 'onViewClicked'");
    viewca0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpecialistDoctorDetailActivity target = this.target;
    // Guards against unbinding twice: the second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every view field on the activity is null, so any code that reads them
    // afterwards sees null.
    target.rlTitle1 = null;
    target.rlTitle2 = null;
    target.sdDoctorHeadPic = null;
    target.tvDoctorName = null;
    target.tvTitle = null;
    target.tvDoctorTitle = null;
    target.tvDoctorDepartment = null;
    target.tvHospitalLevel = null;
    target.tvHospitalType = null;
    target.tvHospitalName = null;
    target.tvDoctorScore = null;
    target.tvDoctorOrderCount = null;
    target.tvDoctorReplySpeed = null;
    target.tvDoctorIntro = null;
    target.tvDoctorSkill = null;
    target.tvDoctorNotice = null;
    target.rlDoctorNotice = null;
    target.rvEvaluation = null;
    target.nestedScrollView = null;
    target.llTitle = null;
    target.llMoreDoctorInfo = null;
    target.rvSpecialistService = null;

    // Removing each listener drops the anonymous listener that references the activity, and then
    // the stored view reference is released.
    view1977.setOnClickListener(null);
    view1977 = null;
    view18b7.setOnClickListener(null);
    view18b7 = null;
    viewc65.setOnClickListener(null);
    viewc65 = null;
    viewcc3.setOnClickListener(null);
    viewcc3 = null;
    viewca0.setOnClickListener(null);
    viewca0 = null;
  }
}
