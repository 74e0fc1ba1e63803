/*
 * Finds the views an ExamComboListActivity uses inside a root view and stores them in the
 * activity's fields. Clicks on the compare button and on the back view both go to the activity's
 * onViewClicked(View) through debouncing listeners. Each required lookup fails if its id is
 * missing from the root. unbind undoes this by nulling the fields and detaching both listeners,
 * and it may run only once per binding.
 */
package com.melvetor.medical.ui.exam.compare;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;

public class ExamComboListActivity_ViewBinding implements Unbinder {
  private ExamComboListActivity target;

  /**
   * Kept so unbind can remove the compare button's click listener.
   */
  private View view7f090184;

  private View view7f090141;

  /**
   * Roots the lookups at the activity window's decor view, so the content view must already be
   * set.
   */
  public ExamComboListActivity_ViewBinding(ExamComboListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamComboListActivity_ViewBinding(final ExamComboListActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_exam_compare_combo, "field 'rv'", RecyclerView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    // One lookup serves both the btnCompare field and its click listener; castView then checks
    // that the view is a CommonCornerButton.
    view = Utils.findRequiredView(source, R.id.btn_compare, "field 'btnCompare' and method 'onViewClicked'");
    target.btnCompare = Utils.castView(view, R.id.btn_compare, "field 'btnCompare'", CommonCornerButton.class);
    view7f090184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onViewClicked and pass the clicked view, which is the only
        // thing that tells the two clicks apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExamComboListActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.statusBarView = null;
    target.title = null;
    target.btnCompare = null;

    view7f090184.setOnClickListener(null);
    view7f090184 = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
