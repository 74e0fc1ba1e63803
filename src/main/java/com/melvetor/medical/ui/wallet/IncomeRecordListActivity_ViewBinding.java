/*
 * Wires IncomeRecordListActivity's four view fields to the layout. Clicks on the back button and
 * on the date row both go to its single onViewClicked method, which switches on the clicked view's
 * id. unbind clears the fields and both listeners, and can run only once per binding.
 */
package com.melvetor.medical.ui.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class IncomeRecordListActivity_ViewBinding implements Unbinder {
  private IncomeRecordListActivity target;

  /**
   * Back button view, held so unbind can remove its listener.
   */
  private View view7f090141;

  /**
   * Date-selection row, held for the same reason.
   */
  private View view7f0905bf;

  public IncomeRecordListActivity_ViewBinding(IncomeRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IncomeRecordListActivity_ViewBinding(final IncomeRecordListActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can tell back from date selection by
        // its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selectDate, "method 'onViewClicked'");
    view7f0905bf = view;
    // Like the back listener, this one debounces, dropping clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IncomeRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvDate = null;
    target.recyclerView = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f0905bf.setOnClickListener(null);
    view7f0905bf = null;
  }
}
