/*
 * Wires the fields of the doctor/hospital detail dialog to its views and routes close-icon taps to
 * onViewClicked. The close view is also kept in a field, so unbind can detach its listener as well
 * as null out the dialog's fields.
 */
package com.melvetor.medical.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class DoctorHospitalDetailDialog_ViewBinding implements Unbinder {
  private DoctorHospitalDetailDialog target;

  private View ivCloseView;

  @UiThread
  public DoctorHospitalDetailDialog_ViewBinding(DoctorHospitalDetailDialog target) {
    // Searches from the window's decor view, which holds the dialog's content once setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorHospitalDetailDialog_ViewBinding(final DoctorHospitalDetailDialog target,
      View source) {
    this.target = target;

    View view;
    // The required lookup throws if the id is absent. The type is checked in a separate cast
    // because the same view is also needed as a plain View to attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivInfo1 = Utils.findRequiredViewAsType(source, R.id.iv_info_1, "field 'ivInfo1'", ImageView.class);
    target.tvInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_info_1, "field 'tvInfo1'", TextView.class);
    target.ivInfo2 = Utils.findRequiredViewAsType(source, R.id.iv_info_2, "field 'ivInfo2'", ImageView.class);
    target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_info_2, "field 'tvInfo2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorHospitalDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.ivInfo1 = null;
    target.tvInfo1 = null;
    target.ivInfo2 = null;
    target.tvInfo2 = null;

    // Removing the listener drops the anonymous class's hold on the dialog through target.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
