/*
 * Assigns DoctorArticleFragment's rvDoctorLive from the given root view by id and sets it back to
 * null in unbind.
 */
package com.melvetor.medical.ui.consultation.doctor.article;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class DoctorArticleFragment_ViewBinding implements Unbinder {
  private DoctorArticleFragment target;

  @UiThread
  public DoctorArticleFragment_ViewBinding(DoctorArticleFragment target, View source) {
    this.target = target;

    target.rvDoctorLive = Utils.findRequiredViewAsType(source, R.id.rv_doctor_live, "field 'rvDoctorLive'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorArticleFragment target = this.target;
    // A second unbind call throws rather than clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDoctorLive = null;
  }
}
