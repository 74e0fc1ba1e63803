/*
 * Binds RegisterDoctorDetailActivity's views from source and wires five clickable views to
 * onViewClicked through debouncing listeners: back, iv_like, tv_hospital_name, iv_share and
 * ll_detail. Three of these are also activity fields, so each is found once with findRequiredView
 * and then cast with castView. The other two live only in this class's own fields so unbind can
 * detach them. unbind clears every activity field and every listener, and throws if called again.
 */
package com.melvetor.medical.view.register;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class RegisterDoctorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; its nullness is how a repeated unbind is detected.
   */
  private RegisterDoctorDetailActivity target;

  /**
   * Each of these fields keeps one clicked view only so unbind can remove its listener.
   */
  private View view2131296371;

  private View view2131296912;

  private View view2131298467;

  private View view2131296966;

  private View view2131297081;

  @UiThread
  public RegisterDoctorDetailActivity_ViewBinding(RegisterDoctorDetailActivity target) {
    // Looks up views under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterDoctorDetailActivity_ViewBinding(final RegisterDoctorDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks the view already found against ImageView instead of searching the tree
    // again.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296371 = view;
    // Repeat clicks are ignored until the listener re-enables on the main thread, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onViewClicked'");
    target.ivLike = Utils.castView(view, R.id.iv_like, "field 'ivLike'", ImageView.class);
    view2131296912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no click use findRequiredViewAsType, which does the lookup and type check in one
    // call.
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
    target.tvHospitalLevel = Utils.findRequiredViewAsType(source, R.id.tv_hospital_level, "field 'tvHospitalLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hospital_name, "field 'tvHospitalName' and method 'onViewClicked'");
    target.tvHospitalName = Utils.castView(view, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    view2131298467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sdDoctorHeadPic = Utils.findRequiredViewAsType(source, R.id.sd_doctor_headPic, "field 'sdDoctorHeadPic'", SimpleDraweeView.class);
    target.tvRegisterCount = Utils.findRequiredViewAsType(source, R.id.tv_register_count, "field 'tvRegisterCount'", TextView.class);
    target.tvAskCount = Utils.findRequiredViewAsType(source, R.id.tv_ask_count, "field 'tvAskCount'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvDoctorIntro = Utils.findRequiredViewAsType(source, R.id.tv_doctor_intro, "field 'tvDoctorIntro'", TextView.class);
    target.tvDoctorSkill = Utils.findRequiredViewAsType(source, R.id.tv_doctor_skill, "field 'tvDoctorSkill'", TextView.class);
    target.tvRegisterCount1 = Utils.findRequiredViewAsType(source, R.id.tv_register_count1, "field 'tvRegisterCount1'", TextView.class);
    target.tvAskCount1 = Utils.findRequiredViewAsType(source, R.id.tv_ask_count1, "field 'tvAskCount1'", TextView.class);
    // iv_share has no activity field; this class's own field is its only reference, kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view2131296966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_detail, "method 'onViewClicked'");
    view2131297081 = view;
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
    RegisterDoctorDetailActivity target = this.target;
    // Checking and clearing target first makes a second call fail before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.back = null;
    target.ivLike = null;
    target.tvDoctorName = null;
    target.tvDoctorTitle = null;
    target.tvHospitalLevel = null;
    target.tvHospitalName = null;
    target.sdDoctorHeadPic = null;
    target.tvRegisterCount = null;
    target.tvAskCount = null;
    target.tvScore = null;
    target.tvDoctorIntro = null;
    target.tvDoctorSkill = null;
    target.tvRegisterCount1 = null;
    target.tvAskCount1 = null;

    // Each listener is removed before its reference is dropped, so no view keeps a callback into
    // the activity after unbinding.
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131296912.setOnClickListener(null);
    view2131296912 = null;
    view2131298467.setOnClickListener(null);
    view2131298467 = null;
    view2131296966.setOnClickListener(null);
    view2131296966 = null;
    view2131297081.setOnClickListener(null);
    view2131297081 = null;
  }
}
