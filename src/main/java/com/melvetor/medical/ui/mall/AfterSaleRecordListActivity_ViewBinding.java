/*
 * Connects AfterSaleRecordListActivity's annotated fields and its back-button handler to views
 * found by id, and undoes that wiring on unbind. The one-argument constructor searches the
 * activity window's decor view. A required lookup fails with the quoted field description when its
 * id is missing. unbind may run only once per binding.
 */
package com.melvetor.medical.ui.mall;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class AfterSaleRecordListActivity_ViewBinding implements Unbinder {
  private AfterSaleRecordListActivity target;

  /**
   * The back view, kept so unbind can detach its click listener.
   */
  private View view375;

  @UiThread
  public AfterSaleRecordListActivity_ViewBinding(AfterSaleRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleRecordListActivity_ViewBinding(final AfterSaleRecordListActivity target,
      View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvAfterSaleRecord = Utils.findRequiredViewAsType(source, R.id.rv_afterSaleRecord, "field 'rvAfterSaleRecord'", RecyclerView.class);
    view375 = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // The debouncing listener ignores repeat taps that come in quick succession.
    view375.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleRecordListActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.rvAfterSaleRecord = null;

    view375.setOnClickListener(null);
    view375 = null;
  }
}
