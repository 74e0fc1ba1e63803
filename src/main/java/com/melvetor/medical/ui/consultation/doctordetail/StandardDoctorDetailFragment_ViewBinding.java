/*
 * Connects StandardDoctorDetailFragment to its doctor-detail layout. The constructor finds each
 * required view under the root, stores 36 of them in the fragment's fields, and routes taps on
 * nine views to the fragment's one onViewClicked(View) method. Compared with the elderly variant,
 * this layout also binds hospital type and name, score, order count, reply speed, a
 * family-consultation row, and its price and cycle. The hospital name and family row are clickable
 * as well. unbind() reverses the work: it nulls every fragment field and strips each stored
 * listener, and it may run only once per binding.
 */
package com.melvetor.medical.ui.consultation.doctordetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public class StandardDoctorDetailFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(). A null value here marks the binding as already cleared.
   */
  private StandardDoctorDetailFragment target;

  /**
   * The clickable views below are kept here only so unbind() can later call
   * setOnClickListener(null) on them.
   */
  private View sdDoctorHeadPicView;

  private View tvHospitalNameView;

  private View ivBack1View;

  private View ivBack2View;

  private View llAllEvaluationView;

  private View rlTextView;

  private View rlAudioView;

  private View rlVideoView;

  private View rlFamilyConsultationView;

  /**
   * Every lookup is required. A missing id or a type mismatch throws during construction, so the
   * inflated layout must hold every id referenced here.
   */
  public StandardDoctorDetailFragment_ViewBinding(
      final StandardDoctorDetailFragment target, View source) {
    this.target = target;

    View view;
    target.rlTitle1 = Utils.findRequiredViewAsType(source, R.id.rl_title1, "field 'rlTitle1'", RelativeLayout.class);
    target.rlTitle2 = Utils.findRequiredViewAsType(source, R.id.rl_title2, "field 'rlTitle2'", RelativeLayout.class);
    // A view that is both a field and a click target is found once, cast for the fragment, and
    // stored locally. This keeps the same instance for listener removal.
    view = Utils.findRequiredView(source, R.id.sd_doctor_headPic, "field 'sdDoctorHeadPic' and method 'onViewClicked'");
    target.sdDoctorHeadPic = Utils.castView(view, R.id.sd_doctor_headPic, "field 'sdDoctorHeadPic'", SimpleDraweeView.class);
    sdDoctorHeadPicView = view;
    // The listener captures the final constructor parameter, so the fragment stays reachable from
    // this view until unbind() detaches it. Debouncing ignores a tap that arrives before the
    // previous tap's posted re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    // This id comes from the io.rong.imkit R class instead of the app's R.
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDoctorInfo = Utils.findRequiredViewAsType(source, R.id.tv_doctor_info, "field 'tvDoctorInfo'", TextView.class);
    target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
    target.tvDoctorDepartment = Utils.findRequiredViewAsType(source, R.id.tv_doctor_department, "field 'tvDoctorDepartment'", TextView.class);
    target.tvHospitalLevel = Utils.findRequiredViewAsType(source, R.id.tv_hospital_level, "field 'tvHospitalLevel'", TextView.class);
    target.tvHospitalType = Utils.findRequiredViewAsType(source, R.id.tv_hospital_type, "field 'tvHospitalType'", TextView.class);
    // The hospital name is a text field and a click target at once. Its taps reach the same
    // handler as the other buttons, which must branch on the id of v.
    view = Utils.findRequiredView(source, R.id.tv_hospital_name, "field 'tvHospitalName' and method 'onViewClicked'");
    target.tvHospitalName = Utils.castView(view, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    tvHospitalNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Score, order count and reply speed are display-only. They get fields but no listener, so
    // unbind() only nulls them.
    target.tvDoctorScore = Utils.findRequiredViewAsType(source, R.id.tv_doctor_score, "field 'tvDoctorScore'", TextView.class);
    target.tvDoctorOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_doctor_order_Count, "field 'tvDoctorOrderCount'", TextView.class);
    target.tvDoctorReplySpeed = Utils.findRequiredViewAsType(source, R.id.tv_doctor_reply_speed, "field 'tvDoctorReplySpeed'", TextView.class);
    // This field is typed as ExpandableTextView. The element for tv_doctor_intro must be that
    // class, or the cast fails at bind time.
    target.tvDoctorIntro = Utils.findRequiredViewAsType(source, R.id.tv_doctor_intro, "field 'tvDoctorIntro'", ExpandableTextView.class);
    target.tvTextPrice = Utils.findRequiredViewAsType(source, R.id.tv_text_price, "field 'tvTextPrice'", TextView.class);
    target.tvAudioPrice = Utils.findRequiredViewAsType(source, R.id.tv_audio_price, "field 'tvAudioPrice'", TextView.class);
    target.tvVideoPrice = Utils.findRequiredViewAsType(source, R.id.tv_video_price, "field 'tvVideoPrice'", TextView.class);
    target.tvDoctorNotice = Utils.findRequiredViewAsType(source, R.id.tv_doctor_notice, "field 'tvDoctorNotice'", TextView.class);
    target.rlDoctorNotice = Utils.findRequiredViewAsType(source, R.id.rl_doctor_notice, "field 'rlDoctorNotice'", RelativeLayout.class);
    target.rvEvaluation = Utils.findRequiredViewAsType(source, R.id.rv_evaluation, "field 'rvEvaluation'", RecyclerView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // The text, audio, video and family-consultation rows share one handler. Adding another
    // consultation type means adding a view lookup here and a matching branch in onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_text, "field 'rlText' and method 'onViewClicked'");
    target.rlText = Utils.castView(view, R.id.rl_text, "field 'rlText'", RelativeLayout.class);
    rlTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_audio, "field 'rlAudio' and method 'onViewClicked'");
    target.rlAudio = Utils.castView(view, R.id.rl_audio, "field 'rlAudio'", RelativeLayout.class);
    rlAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_video, "field 'rlVideo' and method 'onViewClicked'");
    target.rlVideo = Utils.castView(view, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    rlVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The family-consultation row is bound like the other three rows. Its price and cycle labels
    // are bound further down as display-only fields.
    view = Utils.findRequiredView(source, R.id.rl_family_consultation, "field 'rlFamilyConsultation' and method 'onViewClicked'");
    target.rlFamilyConsultation = Utils.castView(view, R.id.rl_family_consultation, "field 'rlFamilyConsultation'", RelativeLayout.class);
    rlFamilyConsultationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id constant for the view pager comes from the io.rong.callkit R class.
    target.viewPager = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.slidingPaneLayout = Utils.findRequiredViewAsType(source, R.id.slidingPaneLayout, "field 'slidingPaneLayout'", SlidingTabLayout.class);
    target.tvJoinDoctorGroup = Utils.findRequiredViewAsType(source, R.id.tv_join_doctorGroup, "field 'tvJoinDoctorGroup'", TextView.class);
    target.tvLiveNotice = Utils.findRequiredViewAsType(source, R.id.tv_live_notice, "field 'tvLiveNotice'", TextView.class);
    target.tvLiveNoticeSubscribeStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_notice_subscribe_status, "field 'tvLiveNoticeSubscribeStatus'", TextView.class);
    target.alLiveNotice = Utils.findRequiredViewAsType(source, R.id.al_live_notice, "field 'alLiveNotice'", AnsenLinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvFavorite = Utils.findRequiredViewAsType(source, R.id.tv_favorite, "field 'tvFavorite'", TextView.class);
    // tvFamilyPrice and tvFamilyCycle are plain text fields with no click handling.
    target.tvFamilyPrice = Utils.findRequiredViewAsType(source, R.id.tv_family_price, "field 'tvFamilyPrice'", TextView.class);
    target.tvFamilyCycle = Utils.findRequiredViewAsType(source, R.id.tv_family_cycle, "field 'tvFamilyCycle'", TextView.class);
    // The back buttons and the all-evaluation link are click targets with no fragment field. These
    // local references are the only way to detach their listeners later.
    view = Utils.findRequiredView(source, R.id.iv_back1, "method 'onViewClicked'");
    ivBack1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
    ivBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_evaluation, "method 'onViewClicked'");
    llAllEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and this.target is cleared before any other work. A repeated
    // call fails at the null check instead of running twice.
    StandardDoctorDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These assignments drop the fragment's references to every bound view, all 36 fields.
    // Fragment code that runs after unbind() will see null.
    target.rlTitle1 = null;
    target.rlTitle2 = null;
    target.sdDoctorHeadPic = null;
    target.tvDoctorName = null;
    target.tvTitle = null;
    target.tvDoctorInfo = null;
    target.tvDoctorTitle = null;
    target.tvDoctorDepartment = null;
    target.tvHospitalLevel = null;
    target.tvHospitalType = null;
    target.tvHospitalName = null;
    target.tvDoctorScore = null;
    target.tvDoctorOrderCount = null;
    target.tvDoctorReplySpeed = null;
    target.tvDoctorIntro = null;
    target.tvTextPrice = null;
    target.tvAudioPrice = null;
    target.tvVideoPrice = null;
    target.tvDoctorNotice = null;
    target.rlDoctorNotice = null;
    target.rvEvaluation = null;
    target.llTitle = null;
    target.rlText = null;
    target.rlAudio = null;
    target.rlVideo = null;
    target.rlFamilyConsultation = null;
    target.viewPager = null;
    target.slidingPaneLayout = null;
    target.tvJoinDoctorGroup = null;
    target.tvLiveNotice = null;
    target.tvLiveNoticeSubscribeStatus = null;
    target.alLiveNotice = null;
    target.appBarLayout = null;
    target.tvFavorite = null;
    target.tvFamilyPrice = null;
    target.tvFamilyCycle = null;

    // Nine listeners are removed, one for each clickable view. Each listener holds the fragment,
    // so removing it releases that reference. These calls assume the constructor set every field,
    // since a null field here would throw.
    sdDoctorHeadPicView.setOnClickListener(null);
    sdDoctorHeadPicView = null;
    // The hospital name's listener is detached here as well, matching its registration in the
    // constructor.
    tvHospitalNameView.setOnClickListener(null);
    tvHospitalNameView = null;
    rlTextView.setOnClickListener(null);
    rlTextView = null;
    rlAudioView.setOnClickListener(null);
    rlAudioView = null;
    rlVideoView.setOnClickListener(null);
    rlVideoView = null;
    // The family-consultation row's listener is released the same way as the other rows.
    rlFamilyConsultationView.setOnClickListener(null);
    rlFamilyConsultationView = null;
    ivBack1View.setOnClickListener(null);
    ivBack1View = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    llAllEvaluationView.setOnClickListener(null);
    llAllEvaluationView = null;
  }
}
