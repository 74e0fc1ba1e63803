/*
 * Connects ExamReportProjectDetailActivity to its layout. Three required views are looked up under
 * the source and written into the activity's fields. The back button gets a click listener that
 * calls onViewClicked, and unbind clears all of it. The one-argument constructor searches from the
 * window's decor view.
 */
package com.melvetor.medical.ui.exam.jmsscrby;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ExamReportProjectDetailActivity_ViewBinding implements Unbinder {
  private ExamReportProjectDetailActivity target;

  /**
   * Held only so unbind can remove the back button's listener.
   */
  private View viewBack;

  public ExamReportProjectDetailActivity_ViewBinding(ExamReportProjectDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamReportProjectDetailActivity_ViewBinding(final ExamReportProjectDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvExamReportProject = Utils.findRequiredViewAsType(source, R.id.rv_exam_report_project, "field 'rvExamReportProject'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExamReportProjectDetailActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.rvExamReportProject = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
