/*
 * Binds the activity's annotated fields to views found under a root view and routes taps on the
 * back and create buttons to onViewClicked. The constructor looks each view up by id, so the
 * activity's content must already be set when it runs. unbind clears the fields and click
 * listeners, and it may be called only once.
 */
package com.melvetor.medical.view.watch.fence.createfence;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FenceListActivity_ViewBinding implements Unbinder {
  private FenceListActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back view.
   */
  private View view7f090141;

  /**
   * Kept only so unbind can remove the click listener from the create button.
   */
  private View view7f0904bd;

  public FenceListActivity_ViewBinding(FenceListActivity target) {
    // Searches from the window's decor view, so the activity layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FenceListActivity_ViewBinding(final FenceListActivity target, View source) {
    this.target = target;

    View view;
    // If a view is missing from the layout or has another type, binding fails here instead of
    // later inside the activity.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    // The debouncing listener drops a click that arrives right after one already handled, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_create_fence, "method 'onViewClicked'");
    view7f0904bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FenceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.statusBarView = null;

    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f0904bd.setOnClickListener(null);
    view7f0904bd = null;
  }
}
