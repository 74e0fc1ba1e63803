/*
 * Binds FamilyListFragment's recyclerView field to the RecyclerView with id recyclerView in source
 * through Butter Knife. Binding fails if that view is missing, and unbind nulls the field.
 */
package com.melvetor.medical.view.watch.fence.family.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

/**
 * Binds FamilyListFragment's list; unbind clears it.
 */
public class FamilyListFragment_ViewBinding implements Unbinder {
  private FamilyListFragment target;

  public FamilyListFragment_ViewBinding(FamilyListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FamilyListFragment target = this.target;
    // Clearing target first makes unbind a one-time call; repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
