/*
 * Assigns DeviceListActivity's view fields from views found by id and routes clicks on the back
 * view to onViewClicked; unbind reverses both.
 */
package com.melvetor.medical.view.health.devicelist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class DeviceListActivity_ViewBinding implements Unbinder {
  private DeviceListActivity target;

  private View view7f090141;

  public DeviceListActivity_ViewBinding(DeviceListActivity target) {
    // The window's decor view is the root that gets searched, so the activity's layout must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceListActivity_ViewBinding(final DeviceListActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // The back view is kept so unbind can detach its listener; DebouncingOnClickListener wraps the
    // call to onViewClicked.
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceListActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.statusBarView = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
