/*
 * Connects LiveNoticeActivity's annotated fields to views in its layout, sends clicks on the back
 * button to onViewClicked, and undoes both in unbind. The one-argument constructor searches the
 * window's decor view, and the two-argument one takes any root view. Every lookup is required, so
 * a missing id or a wrong view type throws while the object is being built instead of leaving a
 * field null. unbind may run only once.
 */
package com.melvetor.medical.ui.livebroadcast;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveNoticeActivity_ViewBinding implements Unbinder {
  private LiveNoticeActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View backView;

  public LiveNoticeActivity_ViewBinding(LiveNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveNoticeActivity_ViewBinding(LiveNoticeActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.sdAvatar = Utils.findRequiredViewAsType(source, R.id.sd_avatar, "field 'sdAvatar'", SimpleDraweeView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvCountDownTime = Utils.findRequiredViewAsType(source, R.id.tv_countDown_time, "field 'tvCountDownTime'", TextView.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    target.tvDoctorName1 = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name1, "field 'tvDoctorName1'", TextView.class);
    target.tvDoctorPage = Utils.findRequiredViewAsType(source, R.id.tv_doctor_page, "field 'tvDoctorPage'", TextView.class);
    target.tvDoctorIntro = Utils.findRequiredViewAsType(source, R.id.tv_doctor_intro, "field 'tvDoctorIntro'", TextView.class);
    target.tvFollowCount = Utils.findRequiredViewAsType(source, R.id.tv_follow_count, "field 'tvFollowCount'", TextView.class);
    target.btFollow = Utils.findRequiredViewAsType(source, R.id.bt_follow, "field 'btFollow'", CommonCornerButton.class);
    // The description string appears only in the exception thrown when the back id is missing.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted, so a quick
    // double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a second unbind hits the check above and throws IllegalStateException.
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.sdAvatar = null;
    target.tvDoctorName = null;
    target.tvHospitalName = null;
    target.tvCountDownTime = null;
    target.tvLiveTitle = null;
    target.tvLiveTime = null;
    target.tvDoctorName1 = null;
    target.tvDoctorPage = null;
    target.tvDoctorIntro = null;
    target.tvFollowCount = null;
    target.btFollow = null;

    // Removing the listener stops the back view from holding a path back to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
