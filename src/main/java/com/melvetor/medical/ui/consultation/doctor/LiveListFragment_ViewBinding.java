/*
 * Binds LiveListFragment's grid RecyclerView by id from a given root view. unbind clears that
 * field, and it can be called only once.
 */
package com.melvetor.medical.ui.consultation.doctor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class LiveListFragment_ViewBinding implements Unbinder {
  private LiveListFragment target;

  public LiveListFragment_ViewBinding(LiveListFragment target, View source) {
    this.target = target;

    target.rvDoctorLive = Utils.findRequiredViewAsType(source, R.id.rv_doctor_live, "field 'rvDoctorLive'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveListFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDoctorLive = null;
  }
}
