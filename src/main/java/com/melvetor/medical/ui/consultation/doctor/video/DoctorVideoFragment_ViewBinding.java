/*
 * Assigns DoctorVideoFragment's rvDoctorVideo from the given root view by id and sets it back to
 * null in unbind.
 */
package com.melvetor.medical.ui.consultation.doctor.video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class DoctorVideoFragment_ViewBinding implements Unbinder {
  private DoctorVideoFragment target;

  @UiThread
  public DoctorVideoFragment_ViewBinding(DoctorVideoFragment target, View source) {
    this.target = target;

    target.rvDoctorVideo = Utils.findRequiredViewAsType(source, R.id.rv_doctor_video, "field 'rvDoctorVideo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorVideoFragment target = this.target;
    // Calling unbind twice throws, since the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDoctorVideo = null;
  }
}
