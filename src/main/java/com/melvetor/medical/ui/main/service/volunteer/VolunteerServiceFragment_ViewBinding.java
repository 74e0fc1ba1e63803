/*
 * Binds VolunteerServiceFragment's single RecyclerView field from a given root view and clears it
 * in unbind. No click handlers are bound for the fragment.
 */
package com.melvetor.medical.ui.main.service.volunteer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class VolunteerServiceFragment_ViewBinding implements Unbinder {
  private VolunteerServiceFragment target;

  public VolunteerServiceFragment_ViewBinding(VolunteerServiceFragment target, View source) {
    this.target = target;

    target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VolunteerServiceFragment target = this.target;
    // Unbind can run only once per binding, because target is cleared here and a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvService = null;
  }
}
