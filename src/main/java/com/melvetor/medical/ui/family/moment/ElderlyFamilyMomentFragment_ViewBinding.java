/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields to their views by id in the
 * constructor, failing if either view is missing or has the wrong type, and clears both fields on
 * unbind.
 */
package com.melvetor.medical.ui.family.moment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ElderlyFamilyMomentFragment_ViewBinding implements Unbinder {
  private ElderlyFamilyMomentFragment target;

  public ElderlyFamilyMomentFragment_ViewBinding(ElderlyFamilyMomentFragment target, View source) {
    this.target = target;

    target.rvMoment = Utils.findRequiredViewAsType(source, R.id.rv_moment, "field 'rvMoment'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ElderlyFamilyMomentFragment target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMoment = null;
    target.smartRefreshLayout = null;
  }
}
