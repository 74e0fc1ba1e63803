/*
 * Binds HealthCertificateActivity to its layout. The constructor finds each view by id under a
 * root view, stores it in the activity's fields, and attaches a debounced click listener to the
 * back view that calls onViewClicked. unbind reverses this: it nulls every field and removes the
 * listener. A binding can be cleared only once.
 */
package com.melvetor.medical.ui.exam.jmsscrby;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class HealthCertificateActivity_ViewBinding implements Unbinder {
  private HealthCertificateActivity target;

  private View viewBack;

  public HealthCertificateActivity_ViewBinding(HealthCertificateActivity target) {
    // With no explicit root, views are searched under the window's decor view, so every id must be
    // present in the activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  public HealthCertificateActivity_ViewBinding(final HealthCertificateActivity target,
      View source) {
    this.target = target;

    View view;
    // statusBarView is a plain View field, so no type check is needed; the other lookups also
    // verify the view's class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserGender = Utils.findRequiredViewAsType(source, R.id.tv_user_gender, "field 'tvUserGender'", TextView.class);
    target.tvUserAge = Utils.findRequiredViewAsType(source, R.id.tv_user_age, "field 'tvUserAge'", TextView.class);
    target.tvCertificateType = Utils.findRequiredViewAsType(source, R.id.tv_certificate_type, "field 'tvCertificateType'", TextView.class);
    target.tvCertificateNo = Utils.findRequiredViewAsType(source, R.id.tv_certificate_no, "field 'tvCertificateNo'", TextView.class);
    target.tvCertificateStartTimeEndTime = Utils.findRequiredViewAsType(source, R.id.tv_certificate_startTime_endTime, "field 'tvCertificateStartTimeEndTime'", TextView.class);
    target.tvCertificateOrgName = Utils.findRequiredViewAsType(source, R.id.tv_certificate_orgName, "field 'tvCertificateOrgName'", TextView.class);
    target.ivCertificateQualified = Utils.findRequiredViewAsType(source, R.id.iv_certificate_qualified, "field 'ivCertificateQualified'", ImageView.class);
    target.rlStatusQualified = Utils.findRequiredViewAsType(source, R.id.rl_status_qualified, "field 'rlStatusQualified'", RelativeLayout.class);
    target.llStatusChecking = Utils.findRequiredViewAsType(source, R.id.ll_status_checking, "field 'llStatusChecking'", LinearLayout.class);
    target.llStatusNull = Utils.findRequiredViewAsType(source, R.id.ll_status_null, "field 'llStatusNull'", LinearLayout.class);
    // The quoted text names the bound method and is used only in the error raised when the back
    // view is missing.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // The back view is kept so that unbind can detach its listener later.
    viewBack = view;
    // DebouncingOnClickListener ignores further clicks that arrive before its posted reset runs,
    // so a fast double tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HealthCertificateActivity target = this.target;
    // A second unbind fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding no longer refers to the activity
    // afterwards.
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.ivUserAvatar = null;
    target.tvUserName = null;
    target.tvUserGender = null;
    target.tvUserAge = null;
    target.tvCertificateType = null;
    target.tvCertificateNo = null;
    target.tvCertificateStartTimeEndTime = null;
    target.tvCertificateOrgName = null;
    target.ivCertificateQualified = null;
    target.rlStatusQualified = null;
    target.llStatusChecking = null;
    target.llStatusNull = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
