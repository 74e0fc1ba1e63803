/*
 * Binds DfOrderListActivity's status bar view, title and order list. It also routes debounced
 * clicks on the back view to onViewClicked. unbind clears the fields and the listener, and it may
 * run only once.
 */
package com.melvetor.medical.view.main.tab5;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class DfOrderListActivity_ViewBinding implements Unbinder {
  private DfOrderListActivity target;

  private View viewBack;

  /**
   * Uses the window's decor view as the source, so the lookups search the activity's whole view
   * hierarchy.
   */
  public DfOrderListActivity_ViewBinding(DfOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DfOrderListActivity_ViewBinding(final DfOrderListActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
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
    DfOrderListActivity target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.rvOrder = null;

    // Detaching the listener removes the back view's reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
