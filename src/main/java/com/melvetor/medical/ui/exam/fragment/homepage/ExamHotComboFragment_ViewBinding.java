/*
 * Looks up rv_exam_combo in the inflated view, stores it in ExamHotComboFragment's rvExamCombo
 * field, and clears that field on unbind.
 */
package com.melvetor.medical.ui.exam.fragment.homepage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ExamHotComboFragment_ViewBinding implements Unbinder {
  private ExamHotComboFragment target;

  public ExamHotComboFragment_ViewBinding(ExamHotComboFragment target, View source) {
    this.target = target;

    target.rvExamCombo = Utils.findRequiredViewAsType(source, R.id.rv_exam_combo, "field 'rvExamCombo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExamHotComboFragment target = this.target;
    // unbind works once per binding: the first call nulls target below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvExamCombo = null;
  }
}
