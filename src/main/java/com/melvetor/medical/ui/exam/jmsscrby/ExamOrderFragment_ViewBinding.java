/*
 * Binds the fragment's RecyclerView field from the given root view, throwing if it is missing or
 * not a RecyclerView, and clears it in unbind().
 */
package com.melvetor.medical.ui.exam.jmsscrby;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ExamOrderFragment_ViewBinding implements Unbinder {
  private ExamOrderFragment target;

  public ExamOrderFragment_ViewBinding(ExamOrderFragment target, View source) {
    this.target = target;

    target.rvExamOrder = Utils.findRequiredViewAsType(source, R.id.rv_exam_order, "field 'rvExamOrder'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExamOrderFragment target = this.target;
    // A second unbind() throws, because this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvExamOrder = null;
  }
}
