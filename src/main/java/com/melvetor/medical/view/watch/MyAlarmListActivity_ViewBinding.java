/*
 * Connects MyAlarmListActivity's annotated fields and click handlers to views in a layout. The
 * constructor looks up each required view, stores it in the activity's fields, and routes clicks
 * on tv_right and back to onViewClicked. unbind nulls those fields and removes the click
 * listeners, and may be called only once.
 */
package com.melvetor.medical.view.watch;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAlarmListActivity_ViewBinding implements Unbinder {
  private MyAlarmListActivity target;

  /**
   * Kept so unbind can remove the listener; back has no matching field in the activity.
   */
  private View tvRightClickView;

  private View backClickView;

  public MyAlarmListActivity_ViewBinding(MyAlarmListActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyAlarmListActivity_ViewBinding(final MyAlarmListActivity target, View source) {
    this.target = target;

    // Required lookups fail with an exception naming the field if the id is missing from the
    // layout.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    // The debouncing listener drops further clicks that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAlarmListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvRight = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // Removing the listeners drops their references to the activity.
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
