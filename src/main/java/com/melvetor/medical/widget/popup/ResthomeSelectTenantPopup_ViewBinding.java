/*
 * Connects a ResthomeSelectTenantPopup to its inflated view: it fills recyclerView and routes
 * clicks on the ll area to onViewClicked, which dismisses the popup. unbind reverses both and can
 * be called only once.
 */
package com.melvetor.medical.widget.popup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class ResthomeSelectTenantPopup_ViewBinding implements Unbinder {
  private ResthomeSelectTenantPopup target;

  private View llView;

  public ResthomeSelectTenantPopup_ViewBinding(final ResthomeSelectTenantPopup target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, com.melvetor.medical.view.R.id.ll, "method 'onViewClicked'");
    llView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ResthomeSelectTenantPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a later unbind hits the exception above.
    this.target = null;

    target.recyclerView = null;

    llView.setOnClickListener(null);
    llView = null;
  }
}
