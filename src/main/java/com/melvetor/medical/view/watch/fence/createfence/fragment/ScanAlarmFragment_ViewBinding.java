/*
 * Butter Knife binding that fills ScanAlarmFragment.recyclerView from the required RecyclerView
 * with id recyclerView in source. unbind empties that field again.
 */
package com.melvetor.medical.view.watch.fence.createfence.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

/**
 * Binds ScanAlarmFragment's list; unbind clears it.
 */
public class ScanAlarmFragment_ViewBinding implements Unbinder {
  private ScanAlarmFragment target;

  public ScanAlarmFragment_ViewBinding(ScanAlarmFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScanAlarmFragment target = this.target;
    // unbind is single-use: target is nulled on the first call, so any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
