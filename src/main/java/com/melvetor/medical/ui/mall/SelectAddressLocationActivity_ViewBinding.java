/*
 * Connects SelectAddressLocationActivity to its layout. The constructor looks up three fields and
 * attaches listeners to the back, iv_my_point and al_search views that call onViewClicked with the
 * clicked view; unbind reverses each step. The one-argument constructor uses the window's decor
 * view as the root, so the activity's content must already be set.
 */
package com.melvetor.medical.ui.mall;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;

public class SelectAddressLocationActivity_ViewBinding implements Unbinder {
  private SelectAddressLocationActivity target;

  private View view7f0800fd;

  private View view7f08048a;

  private View view7f0800aa;

  public SelectAddressLocationActivity_ViewBinding(SelectAddressLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectAddressLocationActivity_ViewBinding(final SelectAddressLocationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, naming the field in the message.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", CommonCornerButton.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Each clickable view is kept so unbind can detach its listener.
    view7f0800fd = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_point, "method 'onViewClicked'");
    view7f08048a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_search, "method 'onViewClicked'");
    view7f0800aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAddressLocationActivity target = this.target;
    // A second unbind fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the activity.
    this.target = null;

    target.view = null;
    target.tvAddress = null;
    target.btSave = null;

    view7f0800fd.setOnClickListener(null);
    view7f0800fd = null;
    view7f08048a.setOnClickListener(null);
    view7f08048a = null;
    view7f0800aa.setOnClickListener(null);
    view7f0800aa = null;
  }
}
