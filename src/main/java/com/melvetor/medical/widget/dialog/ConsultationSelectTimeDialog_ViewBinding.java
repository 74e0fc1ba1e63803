/*
 * Assigns the bottom sheet's five bound view fields from its layout and clears them again. The
 * dialog itself binds through the two-argument form, passing the inflated root. The one-argument
 * form instead searches the window's decor view. Each lookup requires the view to exist with the
 * declared type and otherwise fails with an error that names the field. unbind sets every field
 * back to null and may be called only once per instance.
 */
package com.melvetor.medical.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;

public class ConsultationSelectTimeDialog_ViewBinding implements Unbinder {
  private ConsultationSelectTimeDialog target;

  @UiThread
  public ConsultationSelectTimeDialog_ViewBinding(ConsultationSelectTimeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultationSelectTimeDialog_ViewBinding(ConsultationSelectTimeDialog target,
      View source) {
    this.target = target;

    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
    target.tvConsultationType = Utils.findRequiredViewAsType(source, R.id.tv_consultation_type, "field 'tvConsultationType'", TextView.class);
    // The scheduling list field is bound to the audio-scheduling id, and the video schedule is
    // shown in this same list.
    target.rvScheduling = Utils.findRequiredViewAsType(source, R.id.rv_audio_scheduling, "field 'rvScheduling'", RecyclerView.class);
    target.bt_confirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'bt_confirm'", CommonCornerButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultationSelectTimeDialog target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDoctorName = null;
    target.tvDoctorTitle = null;
    target.tvConsultationType = null;
    target.rvScheduling = null;
    target.bt_confirm = null;
  }
}
