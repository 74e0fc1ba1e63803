/*
 * Connects AlarmDetailFamilyListFragment to its layout through Butter Knife. The fragment's
 * recyclerView field is filled from the view with id recyclerView under source, and the binding
 * fails right away if that view is missing or is not a RecyclerView.
 */
package com.melvetor.medical.view.watch.alarmdetail.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

/**
 * Binds AlarmDetailFamilyListFragment's list; unbind clears it.
 */
public class AlarmDetailFamilyListFragment_ViewBinding implements Unbinder {
  private AlarmDetailFamilyListFragment target;

  public AlarmDetailFamilyListFragment_ViewBinding(AlarmDetailFamilyListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlarmDetailFamilyListFragment target = this.target;
    // unbind can run only once: the first call clears target here, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
