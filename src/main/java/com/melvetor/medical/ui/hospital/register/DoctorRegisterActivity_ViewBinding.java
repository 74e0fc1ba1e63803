/*
 * Connects DoctorRegisterActivity's annotated fields and click handler to its layout. The
 * constructor looks up each id under the source view, assigns the view to the matching activity
 * field, and routes back and tv_ask clicks to onViewClicked. unbind undoes this by nulling those
 * fields and detaching both listeners, and it may run only once per binding.
 */
package com.melvetor.medical.ui.hospital.register;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenRelativeLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DoctorRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private DoctorRegisterActivity target;

  /**
   * This view and view7f090a74 are kept only so unbind can remove the click listeners attached to
   * them.
   */
  private View view7f090141;

  private View view7f090a74;

  public DoctorRegisterActivity_ViewBinding(DoctorRegisterActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public DoctorRegisterActivity_ViewBinding(final DoctorRegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout lacking any of these views fails at
    // bind time rather than later.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.sdDoctorHeadPic = Utils.findRequiredViewAsType(source, R.id.sd_doctor_headPic, "field 'sdDoctorHeadPic'", SimpleDraweeView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.al_ask = Utils.findRequiredViewAsType(source, R.id.al_ask, "field 'al_ask'", AnsenRelativeLayout.class);
    target.ll_doctor_detail = Utils.findRequiredViewAsType(source, R.id.ll_doctor_detail, "field 'll_doctor_detail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    // The debouncing listener drops a click that comes right after another, so a double tap on
    // back calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ask, "method 'onViewClicked'");
    view7f090a74 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DoctorRegisterActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.sdDoctorHeadPic = null;
    target.tvDoctorName = null;
    target.tvDoctorTitle = null;
    target.tvCount = null;
    target.tvScore = null;
    target.tagFlowLayout = null;
    target.tvHospitalName = null;
    target.recyclerView = null;
    target.al_ask = null;
    target.ll_doctor_detail = null;

    // Detaching the listeners stops them, which hold the activity, from keeping it reachable
    // through these views.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090a74.setOnClickListener(null);
    view7f090a74 = null;
  }
}
