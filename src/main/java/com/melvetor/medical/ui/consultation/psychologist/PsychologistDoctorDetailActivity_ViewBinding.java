/*
 * Connects a PsychologistDoctorDetailActivity to its layout. The constructor looks up each
 * required view in the source hierarchy and casts it into the activity's fields. It also wires
 * eight views so that every tap goes to the activity's single onViewClicked handler, which has to
 * tell them apart by view id. The clickable views are kept in this object's own fields so that
 * unbind can later detach their listeners. Binding throws at once on any missing id or wrong view
 * type. unbind may run only once, and it clears both the activity's fields and the listeners.
 */
package com.melvetor.medical.ui.consultation.psychologist;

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

public class PsychologistDoctorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a second call.
   */
  private PsychologistDoctorDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the seven View fields below serve
   * the same purpose for their views.
   */
  private View sdDoctorHeadPicView;

  private View tvHospitalNameView;

  private View rlTextView;

  private View rlAudioView;

  private View rlVideoView;

  private View ivBack1View;

  private View ivBack2View;

  private View llAllEvaluationView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or every
   * required lookup fails.
   */
  public PsychologistDoctorDetailActivity_ViewBinding(PsychologistDoctorDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PsychologistDoctorDetailActivity_ViewBinding(final PsychologistDoctorDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the one found instance is
    // cast into the field, stored for unbind and given the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent or the view is not of the given class.
    target.rlTitle1 = Utils.findRequiredViewAsType(source, R.id.rl_title1, "field 'rlTitle1'", RelativeLayout.class);
    target.rlTitle2 = Utils.findRequiredViewAsType(source, R.id.rl_title2, "field 'rlTitle2'", RelativeLayout.class);
    // The description string only feeds the error message, which is why it names both the field
    // and the handler that depend on this view.
    view = Utils.findRequiredView(source, R.id.sd_doctor_headPic, "field 'sdDoctorHeadPic' and method 'onViewClicked'");
    target.sdDoctorHeadPic = Utils.castView(view, R.id.sd_doctor_headPic, "field 'sdDoctorHeadPic'", SimpleDraweeView.class);
    sdDoctorHeadPicView = view;
    // Butter Knife's debouncing listener drops a second tap that arrives before the main thread
    // re-enables clicks, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    // This id is taken from the io.rong.imkit resource class rather than the app's R, so the
    // layout must declare that same id.
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDoctorInfo = Utils.findRequiredViewAsType(source, R.id.tv_doctor_info, "field 'tvDoctorInfo'", TextView.class);
    target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
    target.tvDoctorDepartment = Utils.findRequiredViewAsType(source, R.id.tv_doctor_department, "field 'tvDoctorDepartment'", TextView.class);
    target.tvHospitalLevel = Utils.findRequiredViewAsType(source, R.id.tv_hospital_level, "field 'tvHospitalLevel'", TextView.class);
    target.tvHospitalType = Utils.findRequiredViewAsType(source, R.id.tv_hospital_type, "field 'tvHospitalType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hospital_name, "field 'tvHospitalName' and method 'onViewClicked'");
    target.tvHospitalName = Utils.castView(view, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    tvHospitalNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDoctorScore = Utils.findRequiredViewAsType(source, R.id.tv_doctor_score, "field 'tvDoctorScore'", TextView.class);
    target.tvDoctorOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_doctor_order_Count, "field 'tvDoctorOrderCount'", TextView.class);
    target.tvDoctorReplySpeed = Utils.findRequiredViewAsType(source, R.id.tv_doctor_reply_speed, "field 'tvDoctorReplySpeed'", TextView.class);
    target.tvDoctorIntro = Utils.findRequiredViewAsType(source, R.id.tv_doctor_intro, "field 'tvDoctorIntro'", ExpandableTextView.class);
    target.tvTextPrice = Utils.findRequiredViewAsType(source, R.id.tv_text_price, "field 'tvTextPrice'", TextView.class);
    target.tvAudioPrice = Utils.findRequiredViewAsType(source, R.id.tv_audio_price, "field 'tvAudioPrice'", TextView.class);
    target.tvVideoPrice = Utils.findRequiredViewAsType(source, R.id.tv_video_price, "field 'tvVideoPrice'", TextView.class);
    target.tvDoctorNotice = Utils.findRequiredViewAsType(source, R.id.tv_doctor_notice, "field 'tvDoctorNotice'", TextView.class);
    target.rlDoctorNotice = Utils.findRequiredViewAsType(source, R.id.rl_doctor_notice, "field 'rlDoctorNotice'", RelativeLayout.class);
    target.rvEvaluation = Utils.findRequiredViewAsType(source, R.id.rv_evaluation, "field 'rvEvaluation'", RecyclerView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_text, "field 'rlText' and method 'onViewClicked'");
    target.rlText = Utils.castView(view, R.id.rl_text, "field 'rlText'", RelativeLayout.class);
    rlTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_audio, "field 'rlAudio' and method 'onViewClicked'");
    target.rlAudio = Utils.castView(view, R.id.rl_audio, "field 'rlAudio'", RelativeLayout.class);
    rlAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_video, "field 'rlVideo' and method 'onViewClicked'");
    target.rlVideo = Utils.castView(view, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    rlVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like tvTitle, this id comes from another library's resource class (io.rong.callkit), and the
    // layout must use it.
    target.viewPager = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.slidingPaneLayout = Utils.findRequiredViewAsType(source, R.id.slidingPaneLayout, "field 'slidingPaneLayout'", SlidingTabLayout.class);
    target.tvJoinDoctorGroup = Utils.findRequiredViewAsType(source, R.id.tv_join_doctorGroup, "field 'tvJoinDoctorGroup'", TextView.class);
    target.tvLiveNotice = Utils.findRequiredViewAsType(source, R.id.tv_live_notice, "field 'tvLiveNotice'", TextView.class);
    target.tvLiveNoticeSubscribeStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_notice_subscribe_status, "field 'tvLiveNoticeSubscribeStatus'", TextView.class);
    target.alLiveNotice = Utils.findRequiredViewAsType(source, R.id.al_live_notice, "field 'alLiveNotice'", AnsenLinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvFavorite = Utils.findRequiredViewAsType(source, R.id.tv_favorite, "field 'tvFavorite'", TextView.class);
    // The back buttons have no activity field, so the view is only found, remembered for unbind
    // and given a listener, with no cast.
    view = Utils.findRequiredView(source, R.id.iv_back1, "method 'onViewClicked'");
    ivBack1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
    ivBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last listener set; together with the five above and the two back buttons, eight views
    // route taps to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_all_evaluation, "method 'onViewClicked'");
    llAllEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local first so the fields can still be cleared after this.target is nulled.
    PsychologistDoctorDetailActivity target = this.target;
    // A second unbind fails loudly instead of dereferencing the null stored views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its references to the view hierarchy.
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
    target.viewPager = null;
    target.slidingPaneLayout = null;
    target.tvJoinDoctorGroup = null;
    target.tvLiveNotice = null;
    target.tvLiveNoticeSubscribeStatus = null;
    target.alLiveNotice = null;
    target.appBarLayout = null;
    target.tvFavorite = null;

    // Removing each listener drops the anonymous class that captured the activity, so the views no
    // longer keep it reachable.
    sdDoctorHeadPicView.setOnClickListener(null);
    sdDoctorHeadPicView = null;
    tvHospitalNameView.setOnClickListener(null);
    tvHospitalNameView = null;
    rlTextView.setOnClickListener(null);
    rlTextView = null;
    rlAudioView.setOnClickListener(null);
    rlAudioView = null;
    rlVideoView.setOnClickListener(null);
    rlVideoView = null;
    ivBack1View.setOnClickListener(null);
    ivBack1View = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    llAllEvaluationView.setOnClickListener(null);
    llAllEvaluationView = null;
  }
}
