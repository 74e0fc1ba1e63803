/*
 * Connects WithdrawalRecordListActivity's four view fields and its two click targets, back and the
 * date selector, to views in a source view. Both targets forward through debouncing listeners to
 * onViewClicked. The one-argument constructor uses the window's decor view as source, and unbind
 * clears fields and listeners once.
 */
package com.melvetor.medical.ui.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class WithdrawalRecordListActivity_ViewBinding implements Unbinder {
  private WithdrawalRecordListActivity target;

  /**
   * Kept only so unbind can detach the back and date-selector listeners.
   */
  private View view7f090141;

  private View view7f0905bf;

  public WithdrawalRecordListActivity_ViewBinding(WithdrawalRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a layout without any of these ids throws during binding.
   */
  public WithdrawalRecordListActivity_ViewBinding(final WithdrawalRecordListActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selectDate, "method 'onViewClicked'");
    view7f0905bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalRecordListActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than repeat the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvDate = null;
    target.recyclerView = null;

    // Detaching listeners releases the activity captured by each anonymous listener.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f0905bf.setOnClickListener(null);
    view7f0905bf = null;
  }
}
