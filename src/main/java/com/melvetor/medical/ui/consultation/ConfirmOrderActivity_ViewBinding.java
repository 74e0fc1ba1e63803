/*
 * Assigns thirteen view fields of ConfirmOrderActivity from a layout and connects the back and pay
 * buttons. Both clicks call the same onViewClicked(View), which tells them apart by id. unbind
 * clears every field and removes both listeners. The one-argument constructor searches the
 * window's decor view, so the content must already be set.
 */
package com.melvetor.medical.ui.consultation;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View backView;

  /**
   * Kept only so unbind can remove the pay button's listener.
   */
  private View btPayView;

  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    // One local holds each clickable view in turn before it is stored in its own field.
    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.sdDoctorHeadPic = Utils.findRequiredViewAsType(source, R.id.sd_doctor_headPic, "field 'sdDoctorHeadPic'", SimpleDraweeView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
    target.tvDoctorDepartment = Utils.findRequiredViewAsType(source, R.id.tv_doctor_department, "field 'tvDoctorDepartment'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvConsultationType = Utils.findRequiredViewAsType(source, R.id.tv_consultation_type, "field 'tvConsultationType'", TextView.class);
    target.tvPatientInfo = Utils.findRequiredViewAsType(source, R.id.tv_patient_info, "field 'tvPatientInfo'", TextView.class);
    // The type check needs an ExpandableTextView at this id; a plain TextView there would throw.
    target.tvIllnessDes = Utils.findRequiredViewAsType(source, R.id.tv_illness_des, "field 'tvIllnessDes'", ExpandableTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.tvUserRight = Utils.findRequiredViewAsType(source, R.id.tv_user_right, "field 'tvUserRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the activity's switch on getId can choose between
        // finish and the payment screen.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pay, "method 'onViewClicked'");
    btPayView = view;
    // The pay button gets its own debouncing listener, so a quick double tap starts PayActivity
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before anything else, so a second unbind throws instead of clearing
    // twice.
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.sdDoctorHeadPic = null;
    target.tvDoctorName = null;
    target.tvDoctorTitle = null;
    target.tvDoctorDepartment = null;
    target.tvHospitalName = null;
    target.tvConsultationType = null;
    target.tvPatientInfo = null;
    target.tvIllnessDes = null;
    target.tvPrice = null;
    target.rvPic = null;
    target.tvUserRight = null;

    // Both listeners are removed so neither anonymous listener keeps the activity referenced.
    backView.setOnClickListener(null);
    backView = null;
    btPayView.setOnClickListener(null);
    btPayView = null;
  }
}
