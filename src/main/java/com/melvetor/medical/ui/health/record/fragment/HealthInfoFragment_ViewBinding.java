/*
 * Binds HealthInfoFragment's recyclerView from the given root view when constructed, and clears it
 * again in unbind.
 */
package com.melvetor.medical.ui.health.record.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import com.luck.picture.lib.R;

public class HealthInfoFragment_ViewBinding implements Unbinder {
  private HealthInfoFragment target;

  public HealthInfoFragment_ViewBinding(final HealthInfoFragment target, View source) {
    this.target = target;
    View view;
    // Throws if the root has no view with that id, or if that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HealthInfoFragment target = this.target;
    // A second unbind throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerView = null;
  }
}
