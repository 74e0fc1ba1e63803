/*
 * Connects the search-combo screen's fields to the views in its layout and wires the cancel button
 * to the activity's handler. The constructor looks up each required view and assigns it to the
 * activity. unbind() reverses that and may run only once.
 */
package com.melvetor.medical.ui.exam;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ExamComboFilterConditionLayout1;

public class SearchExamComboActivity_ViewBinding implements Unbinder {
  private SearchExamComboActivity target;

  /**
   * Holds the cancel view so unbind() can detach its listener later.
   */
  private View view2131298977;

  /**
   * Uses the window's decor view as the root for the lookups, so the activity's layout must
   * already be set.
   */
  public SearchExamComboActivity_ViewBinding(SearchExamComboActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchExamComboActivity_ViewBinding(final SearchExamComboActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.etSearchCombo = Utils.findRequiredViewAsType(source, R.id.et_search_combo, "field 'etSearchCombo'", EditText.class);
    target.rvExamCombo = Utils.findRequiredViewAsType(source, R.id.rv_exam_combo, "field 'rvExamCombo'", RecyclerView.class);
    target.examComboFilterConditionLayout1 = Utils.findRequiredViewAsType(source, R.id.examComboFilterConditionLayout, "field 'examComboFilterConditionLayout1'", ExamComboFilterConditionLayout1.class);
    // A missing view here throws, and the message names the handler method it was needed for.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131298977 = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps calls onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchExamComboActivity target = this.target;
    // A second call to unbind() fails here instead of dereferencing the already-cleared cancel
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.etSearchCombo = null;
    target.rvExamCombo = null;
    target.examComboFilterConditionLayout1 = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131298977.setOnClickListener(null);
    view2131298977 = null;
  }
}
