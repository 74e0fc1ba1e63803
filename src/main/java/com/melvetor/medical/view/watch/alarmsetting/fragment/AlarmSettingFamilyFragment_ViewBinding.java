/*
 * Butter Knife binding for AlarmSettingFamilyFragment. The constructor assigns the view with id
 * recyclerView from source to the fragment's recyclerView field, requiring it to exist as a
 * RecyclerView, and unbind resets that field to null.
 */
package com.melvetor.medical.view.watch.alarmsetting.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

/**
 * Binds AlarmSettingFamilyFragment's list; unbind clears it.
 */
public class AlarmSettingFamilyFragment_ViewBinding implements Unbinder {
  private AlarmSettingFamilyFragment target;

  public AlarmSettingFamilyFragment_ViewBinding(AlarmSettingFamilyFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlarmSettingFamilyFragment target = this.target;
    // Because target is cleared before the field is, calling unbind again throws rather than
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
