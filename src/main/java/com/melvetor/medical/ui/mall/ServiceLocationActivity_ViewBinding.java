/*
 * Wires ServiceLocationActivity's statusBarView and title fields, and sends back clicks to
 * onViewClicked with repeat clicks debounced. unbind clears the fields and the listener, and
 * throws if called a second time.
 */
package com.melvetor.medical.ui.mall;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ServiceLocationActivity_ViewBinding implements Unbinder {
  private ServiceLocationActivity target;

  private View view7f0800fd;

  public ServiceLocationActivity_ViewBinding(ServiceLocationActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceLocationActivity_ViewBinding(final ServiceLocationActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Held so unbind can remove its listener.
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
    ServiceLocationActivity target = this.target;
    // Throws on a repeat call, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;

    view7f0800fd.setOnClickListener(null);
    view7f0800fd = null;
  }
}
