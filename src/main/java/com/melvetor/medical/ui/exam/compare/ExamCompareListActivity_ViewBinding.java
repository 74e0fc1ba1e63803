/*
 * Finds the six views ExamCompareListActivity declares with @BindView inside a root view and
 * assigns them to its fields. Clicks on the back view go to the activity's no-argument
 * onViewClicked through a debouncing listener. unbind nulls those fields and detaches the
 * listener, and a second unbind throws IllegalStateException.
 */
package com.melvetor.medical.ui.exam.compare;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListView;

public class ExamCompareListActivity_ViewBinding implements Unbinder {
  private ExamCompareListActivity target;

  /**
   * Kept so unbind can detach the back view's listener.
   */
  private View view7f090141;

  public ExamCompareListActivity_ViewBinding(ExamCompareListActivity target) {
    // Roots the lookups at the window's decor view, so the layout must already be set on the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ExamCompareListActivity_ViewBinding(final ExamCompareListActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.rvCompareProject = Utils.findRequiredViewAsType(source, R.id.rv_compare_project, "field 'rvCompareProject'", RecyclerView.class);
    target.listComboCompare = Utils.findRequiredViewAsType(source, R.id.list_combo_compare, "field 'listComboCompare'", NestFullListView.class);
    target.cbShowDiff = Utils.findRequiredViewAsType(source, R.id.cb_show_diff, "field 'cbShowDiff'", CheckBox.class);
    target.cbHideSame = Utils.findRequiredViewAsType(source, R.id.cb_hide_same, "field 'cbHideSame'", CheckBox.class);
    // The back view gets no field; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed because the activity's @OnClick method takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExamCompareListActivity target = this.target;
    // target is cleared before anything else so that repeated calls fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.rvCompareProject = null;
    target.listComboCompare = null;
    target.cbShowDiff = null;
    target.cbHideSame = null;

    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
