/*
 * Links the organisation search screen's fields to its layout and routes the cancel button to
 * onViewClicked(). The constructor assigns the search field, status-bar spacer, result list and
 * filter bar. unbind() clears them and detaches the click listener.
 */
package com.melvetor.medical.ui.exam;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ExamOrgFilterConditionLayout;

public class SearchOrgComboActivity_ViewBinding implements Unbinder {
  private SearchOrgComboActivity target;

  /**
   * Kept so that unbind() can clear the cancel view's listener.
   */
  private View view2131298977;

  /**
   * The decor view is the search root, so this constructor works only after the content view is
   * set.
   */
  public SearchOrgComboActivity_ViewBinding(SearchOrgComboActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchOrgComboActivity_ViewBinding(final SearchOrgComboActivity target, View source) {
    this.target = target;

    View view;
    target.etSearchCombo = Utils.findRequiredViewAsType(source, R.id.et_search_combo, "field 'etSearchCombo'", EditText.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.rvExamOrg = Utils.findRequiredViewAsType(source, R.id.rv_exam_org, "field 'rvExamOrg'", RecyclerView.class);
    target.examOrgFilterConditionLayout = Utils.findRequiredViewAsType(source, R.id.examOrgFilterConditionLayout, "field 'examOrgFilterConditionLayout'", ExamOrgFilterConditionLayout.class);
    // The description string appears in the exception thrown when the layout lacks this view.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131298977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchOrgComboActivity target = this.target;
    // This guard makes unbind() a one-time operation. A second call throws instead of failing on
    // the nulled field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchCombo = null;
    target.statusBarView = null;
    target.rvExamOrg = null;
    target.examOrgFilterConditionLayout = null;

    // Detaching the listener breaks the view's link back to the activity through the anonymous
    // class.
    view2131298977.setOnClickListener(null);
    view2131298977 = null;
  }
}
