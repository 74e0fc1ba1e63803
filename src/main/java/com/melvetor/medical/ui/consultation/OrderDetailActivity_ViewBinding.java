/*
 * Connects the order detail screen's views and click handling to an OrderDetailActivity. The
 * constructor finds each view by id under a root view and assigns it to the matching field of the
 * target. It also attaches debounced click listeners to four views, and each listener forwards to
 * the target's onViewClicked with the clicked view. unbind reverses this by clearing the target's
 * fields and detaching the listeners, and it can run only once per binding.
 */
package com.melvetor.medical.ui.consultation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.ansen.shape.AnsenLinearLayout;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, where setting it to null marks the binding as cleared.
   */
  private OrderDetailActivity target;

  /**
   * The clickable views are kept here as well as on the target because the back and copy views
   * have no target field, and unbind needs all four to remove their listeners.
   */
  private View contactDoctorView;

  private View telNumberView;

  private View backView;

  private View copyView;

  /**
   * Uses the window's decor view as the search root, so every id may sit anywhere in the
   * activity's whole view tree.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the described field if the id is missing. A
    // typed lookup also throws if the view has another class. Either way a layout mismatch shows
    // up when the screen opens rather than later as a null field.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_status_desc, "field 'tvOrderStatusDesc'", TextView.class);
    target.sdDoctorHeadPic = Utils.findRequiredViewAsType(source, R.id.sd_doctor_headPic, "field 'sdDoctorHeadPic'", SimpleDraweeView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
    target.tvDoctorDepartment = Utils.findRequiredViewAsType(source, R.id.tv_doctor_department, "field 'tvDoctorDepartment'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvConsultationType = Utils.findRequiredViewAsType(source, R.id.tv_consultation_type, "field 'tvConsultationType'", TextView.class);
    target.tvPatientInfo = Utils.findRequiredViewAsType(source, R.id.tv_patient_info, "field 'tvPatientInfo'", TextView.class);
    target.tvIllnessDes = Utils.findRequiredViewAsType(source, R.id.tv_illness_des, "field 'tvIllnessDes'", ExpandableTextView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'tvTotalAmount'", TextView.class);
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    target.tvOperation1 = Utils.findRequiredViewAsType(source, R.id.tv_operation1, "field 'tvOperation1'", TextView.class);
    target.tvOperation2 = Utils.findRequiredViewAsType(source, R.id.tv_operation2, "field 'tvOperation2'", TextView.class);
    target.tvOtherOperation = Utils.findRequiredViewAsType(source, R.id.tv_other_operation, "field 'tvOtherOperation'", TextView.class);
    // The view is fetched first as a plain View so that, after a type-checked cast, it can both
    // fill the field and receive the click listener.
    view = Utils.findRequiredView(source, R.id.bt_contact_doctor, "field 'btContactDoctor' and method 'onViewClicked'");
    target.btContactDoctor = Utils.castView(view, R.id.bt_contact_doctor, "field 'btContactDoctor'", CommonCornerButton.class);
    contactDoctorView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The contact button, phone number, back and copy views all reach this same handler. The
        // passed view is what lets the handler tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.alContactDoctor = Utils.findRequiredViewAsType(source, R.id.al_contact_doctor, "field 'alContactDoctor'", AnsenLinearLayout.class);
    target.tvUserRight = Utils.findRequiredViewAsType(source, R.id.tv_user_right, "field 'tvUserRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tel_number, "field 'tvTelNumber' and method 'onViewClicked'");
    target.tvTelNumber = Utils.castView(view, R.id.tv_tel_number, "field 'tvTelNumber'", TextView.class);
    telNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back and tv_copy bind only a click handler and no field, so these views are referenced
    // solely by this binding.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws if called a second time. Because this.target is cleared before anything else, any later
   * call fails fast.
   */
  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds its views after unbinding.
    target.statusBarView = null;
    target.title = null;
    target.tvOrderStatus = null;
    target.tvOrderStatusDesc = null;
    target.sdDoctorHeadPic = null;
    target.tvDoctorName = null;
    target.tvDoctorTitle = null;
    target.tvDoctorDepartment = null;
    target.tvHospitalName = null;
    target.tvConsultationType = null;
    target.tvPatientInfo = null;
    target.tvIllnessDes = null;
    target.rvPic = null;
    target.tvOrderNumber = null;
    target.tvCreateTime = null;
    target.tvTotalAmount = null;
    target.llOperation = null;
    target.tvOperation1 = null;
    target.tvOperation2 = null;
    target.tvOtherOperation = null;
    target.btContactDoctor = null;
    target.alContactDoctor = null;
    target.tvUserRight = null;
    target.tvTelNumber = null;

    // Each listener captures target, so the listeners are removed from the views, not just the
    // views forgotten.
    contactDoctorView.setOnClickListener(null);
    contactDoctorView = null;
    telNumberView.setOnClickListener(null);
    telNumberView = null;
    backView.setOnClickListener(null);
    backView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
