/*
 * Binds ServiceProcessActivity's status bar view, title and step list, and routes back clicks
 * through a debouncing listener to onViewClicked. unbind nulls those fields and detaches the
 * listener; a second call throws IllegalStateException.
 */
package com.melvetor.medical.ui.mall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ServiceProcessActivity_ViewBinding implements Unbinder {
  private ServiceProcessActivity target;

  private View view7f0800fd;

  public ServiceProcessActivity_ViewBinding(ServiceProcessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceProcessActivity_ViewBinding(final ServiceProcessActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Besides requiring the id, this checks that the found view can be cast to RecyclerView.
    target.rvDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.rv_delivery_info, "field 'rvDeliveryInfo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Kept so unbind can remove the listener.
    view7f0800fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ServiceProcessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so a repeat call fails at the check
    // above.
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.rvDeliveryInfo = null;

    view7f0800fd.setOnClickListener(null);
    view7f0800fd = null;
  }
}
