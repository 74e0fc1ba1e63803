/*
 * Attaches ExamReportDetailActivity's annotated view fields to the views with matching ids under a
 * root view, and routes back-button clicks to its onViewClicked. The constructor does every lookup
 * at once, so a missing id or a view of the wrong type fails as soon as binding starts. unbind
 * nulls every field and removes the one listener, and it may run only once.
 */
package com.melvetor.medical.ui.exam.jmsscrby;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ExamReportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which sets it to null and then uses null to reject a repeat call.
   */
  private ExamReportDetailActivity target;

  /**
   * The only view this binding gives a listener; it is kept so unbind can detach it.
   */
  private View backView;

  public ExamReportDetailActivity_ViewBinding(ExamReportDetailActivity target) {
    // Uses the window's decor view as the lookup root, so every id set by the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ExamReportDetailActivity_ViewBinding(final ExamReportDetailActivity target, View source) {
    this.target = target;

    View view;
    // back is both a field and a click target, so it is found once here and then cast to ImageView
    // by castView, which fails, naming the field, if the view has another type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before calling the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // statusBarView is declared as a plain View, so it needs no type check; every later lookup
    // checks the declared type through findRequiredViewAsType.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvExamUserName = Utils.findRequiredViewAsType(source, R.id.tv_exam_user_name, "field 'tvExamUserName'", TextView.class);
    target.tvExamUserGenderAge = Utils.findRequiredViewAsType(source, R.id.tv_exam_user_gender_age, "field 'tvExamUserGenderAge'", TextView.class);
    target.tvExamUserIdcard = Utils.findRequiredViewAsType(source, R.id.tv_exam_user_idcard, "field 'tvExamUserIdcard'", TextView.class);
    target.tvExamUserBirthday = Utils.findRequiredViewAsType(source, R.id.tv_exam_user_birthday, "field 'tvExamUserBirthday'", TextView.class);
    target.tvExamUserMarriageStatus = Utils.findRequiredViewAsType(source, R.id.tv_exam_user_marriageStatus, "field 'tvExamUserMarriageStatus'", TextView.class);
    target.tvExamUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_exam_user_phone, "field 'tvExamUserPhone'", TextView.class);
    target.tvExamUserTeamName = Utils.findRequiredViewAsType(source, R.id.tv_exam_user_teamName, "field 'tvExamUserTeamName'", TextView.class);
    target.tvExamUserDepartment = Utils.findRequiredViewAsType(source, R.id.tv_exam_user_department, "field 'tvExamUserDepartment'", TextView.class);
    target.tvExamUserTotalExamDoctor = Utils.findRequiredViewAsType(source, R.id.tv_exam_user_totalExamDoctor, "field 'tvExamUserTotalExamDoctor'", TextView.class);
    target.tvExamUserExamTime = Utils.findRequiredViewAsType(source, R.id.tv_exam_user_examTime, "field 'tvExamUserExamTime'", TextView.class);
    target.tvExamUserTotalExamTime = Utils.findRequiredViewAsType(source, R.id.tv_exam_user_totalExamTime, "field 'tvExamUserTotalExamTime'", TextView.class);
    target.tvExamOverview = Utils.findRequiredViewAsType(source, R.id.tv_exam_overview, "field 'tvExamOverview'", TextView.class);
    target.tvExamConclusion = Utils.findRequiredViewAsType(source, R.id.tv_exam_conclusion, "field 'tvExamConclusion'", TextView.class);
    target.tvExamProposal = Utils.findRequiredViewAsType(source, R.id.tv_exam_proposal, "field 'tvExamProposal'", TextView.class);
    // The report's department list is shown in this RecyclerView, so the view must really be a
    // RecyclerView or binding fails here.
    target.rvExamProject = Utils.findRequiredViewAsType(source, R.id.rv_exam_project, "field 'rvExamProject'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExamReportDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds any of the bound views.
    target.back = null;
    target.statusBarView = null;
    target.title = null;
    target.tvExamUserName = null;
    target.tvExamUserGenderAge = null;
    target.tvExamUserIdcard = null;
    target.tvExamUserBirthday = null;
    target.tvExamUserMarriageStatus = null;
    target.tvExamUserPhone = null;
    target.tvExamUserTeamName = null;
    target.tvExamUserDepartment = null;
    target.tvExamUserTotalExamDoctor = null;
    target.tvExamUserExamTime = null;
    target.tvExamUserTotalExamTime = null;
    target.tvExamOverview = null;
    target.tvExamConclusion = null;
    target.tvExamProposal = null;
    target.rvExamProject = null;

    // Removing the listener drops the click path into the target, and the backView reference is
    // cleared with it.
    backView.setOnClickListener(null);
    backView = null;
  }
}
