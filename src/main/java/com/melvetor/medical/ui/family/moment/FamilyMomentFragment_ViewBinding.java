/*
 * Looks up the fragment's moment list and refresh layout by id in the given root view and assigns
 * them to its fields. `unbind` sets them back to null and detaches the fragment. A second `unbind`
 * throws, because the target has already been cleared.
 */
package com.melvetor.medical.ui.family.moment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FamilyMomentFragment_ViewBinding implements Unbinder {
  private FamilyMomentFragment target;

  public FamilyMomentFragment_ViewBinding(FamilyMomentFragment target, View source) {
    this.target = target;

    target.rvMoment = Utils.findRequiredViewAsType(source, R.id.rv_moment, "field 'rvMoment'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FamilyMomentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMoment = null;
    target.smartRefreshLayout = null;
  }
}
