/*
 * Butter Knife binding that looks up the view with id recyclerView in source as a RecyclerView,
 * stores it in ScanFamilyFragment's recyclerView field, and releases it in unbind.
 */
package com.melvetor.medical.view.watch.fence.createfence.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

/**
 * Binds ScanFamilyFragment's list; unbind clears it.
 */
public class ScanFamilyFragment_ViewBinding implements Unbinder {
  private ScanFamilyFragment target;

  public ScanFamilyFragment_ViewBinding(ScanFamilyFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScanFamilyFragment target = this.target;
    // Once the first unbind has cleared target, another call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
