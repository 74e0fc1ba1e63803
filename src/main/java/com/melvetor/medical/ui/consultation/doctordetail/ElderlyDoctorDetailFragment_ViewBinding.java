/*
 * Binds the views of a doctor-detail layout to the fields of ElderlyDoctorDetailFragment and sends
 * taps on seven of those views to the fragment's single onViewClicked(View) handler. The
 * constructor searches the given root for each id, casts each view to its declared type, and
 * attaches debounced click listeners. unbind() undoes this by nulling the fragment's 28 view
 * fields and detaching each listener. Create one binding for each inflated root, and call unbind()
 * once when that view tree is dropped.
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

public class ElderlyDoctorDetailFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment whose fields get filled. unbind() sets it to null, which is how a second
   * unbind() call is detected.
   */
  private ElderlyDoctorDetailFragment target;

  /**
   * Kept only so unbind() can remove this view's click listener. The other View fields below have
   * the same purpose.
   */
  private View sdDoctorHeadPicView;

  private View ivBack1View;

  private View ivBack2View;

  private View llAllEvaluationView;

  private View rlTextView;

  private View rlAudioView;

  private View rlVideoView;

  /**
   * source is the root that every lookup searches. Each lookup throws if its id is missing or the
   * view has a different type, so the layout must contain every id below. If a lookup throws
   * part-way, the fields assigned before it stay set.
   */
  public ElderlyDoctorDetailFragment_ViewBinding(final ElderlyDoctorDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.rlTitle1 = Utils.findRequiredViewAsType(source, R.id.rl_title1, "field 'rlTitle1'", RelativeLayout.class);
    target.rlTitle2 = Utils.findRequiredViewAsType(source, R.id.rl_title2, "field 'rlTitle2'", RelativeLayout.class);
    // The view is found once and used twice: it is cast into the fragment field and given a
    // listener. The same instance is also kept in sdDoctorHeadPicView so unbind() can detach it.
    view = Utils.findRequiredView(source, R.id.sd_doctor_headPic, "field 'sdDoctorHeadPic' and method 'onViewClicked'");
    target.sdDoctorHeadPic = Utils.castView(view, R.id.sd_doctor_headPic, "field 'sdDoctorHeadPic'", SimpleDraweeView.class);
    sdDoctorHeadPicView = view;
    // The anonymous listener captures the constructor's final target, not this.target, so it keeps
    // the fragment reachable until unbind() removes it. Debouncing drops a click that arrives
    // before the re-enable posted by the previous click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    // This id constant is read from the io.rong.imkit R class rather than the app's own R.
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDoctorInfo = Utils.findRequiredViewAsType(source, R.id.tv_doctor_info, "field 'tvDoctorInfo'", TextView.class);
    target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
    target.tvDoctorDepartment = Utils.findRequiredViewAsType(source, R.id.tv_doctor_department, "field 'tvDoctorDepartment'", TextView.class);
    target.tvHospitalLevel = Utils.findRequiredViewAsType(source, R.id.tv_hospital_level, "field 'tvHospitalLevel'", TextView.class);
    target.tvDoctorIntro = Utils.findRequiredViewAsType(source, R.id.tv_doctor_intro, "field 'tvDoctorIntro'", ExpandableTextView.class);
    target.tvTextPrice = Utils.findRequiredViewAsType(source, R.id.tv_text_price, "field 'tvTextPrice'", TextView.class);
    target.tvAudioPrice = Utils.findRequiredViewAsType(source, R.id.tv_audio_price, "field 'tvAudioPrice'", TextView.class);
    target.tvVideoPrice = Utils.findRequiredViewAsType(source, R.id.tv_video_price, "field 'tvVideoPrice'", TextView.class);
    target.tvDoctorNotice = Utils.findRequiredViewAsType(source, R.id.tv_doctor_notice, "field 'tvDoctorNotice'", TextView.class);
    target.rlDoctorNotice = Utils.findRequiredViewAsType(source, R.id.rl_doctor_notice, "field 'rlDoctorNotice'", RelativeLayout.class);
    target.rvEvaluation = Utils.findRequiredViewAsType(source, R.id.rv_evaluation, "field 'rvEvaluation'", RecyclerView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // The text, audio and video rows all call the same handler, so onViewClicked must tell them
    // apart by the id of v.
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
    // This id constant comes from the io.rong.callkit R class, not the app's R.
    target.viewPager = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.slidingPaneLayout = Utils.findRequiredViewAsType(source, R.id.slidingPaneLayout, "field 'slidingPaneLayout'", SlidingTabLayout.class);
    target.tvJoinDoctorGroup = Utils.findRequiredViewAsType(source, R.id.tv_join_doctorGroup, "field 'tvJoinDoctorGroup'", TextView.class);
    target.tvLiveNotice = Utils.findRequiredViewAsType(source, R.id.tv_live_notice, "field 'tvLiveNotice'", TextView.class);
    target.tvLiveNoticeSubscribeStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_notice_subscribe_status, "field 'tvLiveNoticeSubscribeStatus'", TextView.class);
    target.alLiveNotice = Utils.findRequiredViewAsType(source, R.id.al_live_notice, "field 'alLiveNotice'", AnsenLinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvFavorite = Utils.findRequiredViewAsType(source, R.id.tv_favorite, "field 'tvFavorite'", TextView.class);
    // The two back buttons and the all-evaluation link are bound for clicks only. The fragment has
    // no field for them, so the View fields here are the only references used to detach them
    // later.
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
    // The method copies target into a local and nulls this.target before any other work. A second
    // call therefore reaches the throw below instead of touching the views again.
    ElderlyDoctorDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the view tree be collected while the fragment object lives on.
    // Fragment code must not use them after unbind().
    target.rlTitle1 = null;
    target.rlTitle2 = null;
    target.sdDoctorHeadPic = null;
    target.tvDoctorName = null;
    target.tvTitle = null;
    target.tvDoctorInfo = null;
    target.tvDoctorTitle = null;
    target.tvDoctorDepartment = null;
    target.tvHospitalLevel = null;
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

    // Each listener holds the fragment, so it is removed before the field is nulled. These calls
    // assume the constructor completed; a field left null by a failed constructor would throw
    // here.
    sdDoctorHeadPicView.setOnClickListener(null);
    sdDoctorHeadPicView = null;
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
