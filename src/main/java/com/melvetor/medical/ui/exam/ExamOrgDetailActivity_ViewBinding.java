/*
 * Binds the views of the exam organisation detail screen into ExamOrgDetailActivity's fields and
 * forwards back taps to onViewClicked(View), passing the clicked view so the activity can check
 * its id. Construction looks up every view under one root and then attaches the listener. unbind
 * clears the fields and the listener and can run only once.
 */
package com.melvetor.medical.ui.exam;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ExamComboFilterConditionLayout1;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.facebook.drawee.view.SimpleDraweeView;

public class ExamOrgDetailActivity_ViewBinding implements Unbinder {
  private ExamOrgDetailActivity target;

  private View backView;

  public ExamOrgDetailActivity_ViewBinding(ExamOrgDetailActivity target) {
    // Searches the whole window from the decor view, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ExamOrgDetailActivity_ViewBinding(final ExamOrgDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rvExamCombo = Utils.findRequiredViewAsType(source, R.id.rv_exam_combo, "field 'rvExamCombo'", RecyclerView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.sdOrgImg = Utils.findRequiredViewAsType(source, R.id.sd_org_img, "field 'sdOrgImg'", SimpleDraweeView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.tvOrgType = Utils.findRequiredViewAsType(source, R.id.tv_org_type, "field 'tvOrgType'", TextView.class);
    target.tvBusinessHours = Utils.findRequiredViewAsType(source, R.id.tv_business_hours, "field 'tvBusinessHours'", TextView.class);
    target.tvOrgAddress = Utils.findRequiredViewAsType(source, R.id.tv_org_address, "field 'tvOrgAddress'", TextView.class);
    target.llGuide = Utils.findRequiredViewAsType(source, R.id.ll_guide, "field 'llGuide'", LinearLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.listServices = Utils.findRequiredViewAsType(source, R.id.list_services, "field 'listServices'", NestFullListView.class);
    // A missing id throws from findRequiredViewAsType with the quoted field name, and a view of
    // another class fails the cast here; the message names the field, which carries a suffix the
    // id lacks.
    target.examComboFilterConditionLayout1 = Utils.findRequiredViewAsType(source, R.id.examComboFilterConditionLayout, "field 'examComboFilterConditionLayout1'", ExamComboFilterConditionLayout1.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, which the activity's onViewClicked needs for its id
        // check.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExamOrgDetailActivity target = this.target;
    // Nulling target before clearing anything turns a second unbind into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvExamCombo = null;
    target.statusBarView = null;
    target.sdOrgImg = null;
    target.tvOrgName = null;
    target.tvOrgType = null;
    target.tvBusinessHours = null;
    target.tvOrgAddress = null;
    target.llGuide = null;
    target.llPhone = null;
    target.listServices = null;
    target.examComboFilterConditionLayout1 = null;

    // Detaching the listener drops its hold on the activity through the captured target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
