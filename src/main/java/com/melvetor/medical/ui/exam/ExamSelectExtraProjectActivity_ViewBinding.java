/*
 * Binds ExamSelectExtraProjectActivity's views by id and routes the back button to its
 * onViewClicked, then releases everything in unbind. Each required lookup throws, naming the
 * field, if the layout lacks the id or the view has another type. The layout and this field list
 * must therefore stay in step. view7f090141 keeps the back view only so its listener can be
 * removed. unbind clears every bound field and throws on a second call.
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
import com.ansen.shape.AnsenLinearLayout;

public class ExamSelectExtraProjectActivity_ViewBinding implements Unbinder {
  private ExamSelectExtraProjectActivity target;

  private View view7f090141;

  public ExamSelectExtraProjectActivity_ViewBinding(ExamSelectExtraProjectActivity target) {
    // Searches the whole decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ExamSelectExtraProjectActivity_ViewBinding(final ExamSelectExtraProjectActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvComboName = Utils.findRequiredViewAsType(source, R.id.tv_combo_name, "field 'tvComboName'", TextView.class);
    target.tvComboProjectCount = Utils.findRequiredViewAsType(source, R.id.tv_combo_project_count, "field 'tvComboProjectCount'", TextView.class);
    target.llComboProject = Utils.findRequiredViewAsType(source, R.id.ll_combo_project, "field 'llComboProject'", LinearLayout.class);
    // Must be a RecyclerView in the layout. The activity sets its layout manager and adapter after
    // binding.
    target.rvExtraProject = Utils.findRequiredViewAsType(source, R.id.rv_extra_project, "field 'rvExtraProject'", RecyclerView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.alComboTotal = Utils.findRequiredViewAsType(source, R.id.al_combo_total, "field 'alComboTotal'", AnsenLinearLayout.class);
    target.tvAmountTotal = Utils.findRequiredViewAsType(source, R.id.tv_amount_total, "field 'tvAmountTotal'", TextView.class);
    target.llTotalAmount = Utils.findRequiredViewAsType(source, R.id.ll_total_amount, "field 'llTotalAmount'", LinearLayout.class);
    target.tvExtraProjectCount = Utils.findRequiredViewAsType(source, R.id.tv_extra_project_count, "field 'tvExtraProjectCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    // The listener is debounced, so rapid repeat taps reach onViewClicked once. It passes the
    // clicked view so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExamSelectExtraProjectActivity target = this.target;
    // A second unbind is an error, detected through the nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvComboName = null;
    target.tvComboProjectCount = null;
    target.llComboProject = null;
    target.rvExtraProject = null;
    target.tvNext = null;
    target.alComboTotal = null;
    target.tvAmountTotal = null;
    target.llTotalAmount = null;
    target.tvExtraProjectCount = null;

    // Detaching the listener drops the view's reference to the activity.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
