/*
 * Looks up rv_exam_org in the inflated view, stores it in ExamRecommendOrgFragment's rvExamOrg
 * field, and clears that field on unbind.
 */
package com.melvetor.medical.ui.exam.fragment.homepage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ExamRecommendOrgFragment_ViewBinding implements Unbinder {
  private ExamRecommendOrgFragment target;

  public ExamRecommendOrgFragment_ViewBinding(ExamRecommendOrgFragment target, View source) {
    this.target = target;

    target.rvExamOrg = Utils.findRequiredViewAsType(source, R.id.rv_exam_org, "field 'rvExamOrg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExamRecommendOrgFragment target = this.target;
    // unbind works once per binding: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvExamOrg = null;
  }
}
