/*
 * Connects WatchDeviceListActivity's annotated fields and click handler to views in its layout.
 * The constructor looks up each view by id and fails at once if one is missing, and unbind
 * reverses every assignment. The back and add-device views both get debounced listeners that pass
 * the clicked view to onViewClicked, which then switches on its id.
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

public class WatchDeviceListActivity_ViewBinding implements Unbinder {
  private WatchDeviceListActivity target;

  /**
   * Kept so unbind can remove this view's click listener.
   */
  private View view7f090141;

  private View view7f090a3c;

  /**
   * Searches from the activity window's decor view, so the layout must already be set on the
   * window.
   */
  public WatchDeviceListActivity_ViewBinding(WatchDeviceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WatchDeviceListActivity_ViewBinding(final WatchDeviceListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addDevice, "method 'onViewClicked'");
    view7f090a3c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    WatchDeviceListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.title = null;
    target.statusBarView = null;

    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090a3c.setOnClickListener(null);
    view7f090a3c = null;
  }
}
