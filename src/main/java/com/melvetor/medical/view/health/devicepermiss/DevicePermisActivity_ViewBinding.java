/*
 * Connects DevicePermisActivity's annotated fields and click handler to the views of its layout,
 * and undoes that on unbind. The one-argument constructor uses the window's decor view as the root
 * to search. Each required view is looked up and cast, and a missing one makes the lookup throw
 * with the field or method name in its message. The back and confirm views are kept so unbind can
 * clear their listeners; clicks on them go through a debouncing listener to onViewClicked.
 */
package com.melvetor.medical.view.health.devicepermiss;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class DevicePermisActivity_ViewBinding implements Unbinder {
  private DevicePermisActivity target;

  private View viewBack;

  private View viewSure;

  public DevicePermisActivity_ViewBinding(DevicePermisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DevicePermisActivity_ViewBinding(final DevicePermisActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DevicePermisActivity target = this.target;
    // Because target is set to null on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
