/*
 * Finds the RecyclerView with id rv_vaccines in the source view and stores it in the fragment's
 * rvVaccines field; unbind sets that field back to null.
 */
package com.melvetor.medical.ui.health.breedinghousekeeper.vaccines;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class VaccinesListFragment_ViewBinding implements Unbinder {
  private VaccinesListFragment target;

  public VaccinesListFragment_ViewBinding(VaccinesListFragment target, View source) {
    this.target = target;

    // Throws if rv_vaccines is absent or is not a RecyclerView.
    target.rvVaccines = Utils.findRequiredViewAsType(source, R.id.rv_vaccines, "field 'rvVaccines'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VaccinesListFragment target = this.target;
    // A second unbind throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVaccines = null;
  }
}
