/*
 * Connects ExamReportListActivity to its layout. The constructor finds each required view under
 * the source, stores it in the activity's fields, and hooks the back button to onViewClicked;
 * unbind reverses all of this. When only the activity is given, the window's decor view is the
 * search root. A missing or wrongly typed view makes the lookup throw, and the message names the
 * field or method.
 */
package com.melvetor.medical.ui.exam.jmsscrby;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ExamReportListActivity_ViewBinding implements Unbinder {
  private ExamReportListActivity target;

  /**
   * Kept so unbind can detach the click listener from the back button.
   */
  private View viewBack;

  public ExamReportListActivity_ViewBinding(ExamReportListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamReportListActivity_ViewBinding(final ExamReportListActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.rvExamReport = Utils.findRequiredViewAsType(source, R.id.rv_exam_report, "field 'rvExamReport'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExamReportListActivity target = this.target;
    // A second unbind throws. Nulling target first marks the bindings as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvName = null;
    target.tvIdcard = null;
    target.tvGender = null;
    target.tvAge = null;
    target.rvExamReport = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
