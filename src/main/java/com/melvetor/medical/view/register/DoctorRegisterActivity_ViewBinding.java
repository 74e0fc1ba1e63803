/*
 * Connects DoctorRegisterActivity to its layout. The constructor looks up each bound view under
 * source, checks it against the field's type and stores it in the activity. It then attaches click
 * listeners to back, tv_doctor_detail and tv_ask, and all of them call onViewClicked. unbind
 * reverses this by clearing the activity's fields and removing the listeners. It works once only:
 * a second call throws because target is already null.
 */
package com.melvetor.medical.view.register;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DoctorRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind uses its nullness to reject a second call.
   */
  private DoctorRegisterActivity target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View view2131296371;

  private View view2131298315;

  private View view2131298180;

  @UiThread
  public DoctorRegisterActivity_ViewBinding(DoctorRegisterActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorRegisterActivity_ViewBinding(final DoctorRegisterActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an error when a view is absent or of the wrong type; the
    // quoted text names the field in that error.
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
    // The one local, view, is reused for each clickable view; storing it in the matching field
    // right away is what lets unbind reach it later.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296371 = view;
    // The debouncing listener ignores further clicks until it re-enables on the main thread, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_doctor_detail, "method 'onViewClicked'");
    view2131298315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ask, "method 'onViewClicked'");
    view2131298180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorRegisterActivity target = this.target;
    // target is checked and cleared before anything else, so a repeated call fails here without
    // touching any field.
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

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131298315.setOnClickListener(null);
    view2131298315 = null;
    view2131298180.setOnClickListener(null);
    view2131298180 = null;
  }
}
