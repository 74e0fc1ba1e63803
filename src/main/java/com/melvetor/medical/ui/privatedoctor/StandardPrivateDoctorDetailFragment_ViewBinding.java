/*
 * Binds the fragment's views and click handlers from an inflated layout and releases them again.
 * The constructor looks up each view by id and writes it into the fragment's fields. Five of those
 * views also route clicks to onViewClicked, and they are kept in fields here so unbind can detach
 * their listeners. unbind may run once: it drops its own target reference, then clears the
 * fragment's view fields and the listeners.
 */
package com.melvetor.medical.ui.privatedoctor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public class StandardPrivateDoctorDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks bindings that are already
   * released.
   */
  private StandardPrivateDoctorDetailFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the four
   * fields below.
   */
  private View view2131298650;
  private View view2131299357;
  private View view2131297095;
  private View view2131297096;
  private View view2131296666;

  public StandardPrivateDoctorDetailFragment_ViewBinding(final StandardPrivateDoctorDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type, so a layout change shows up at bind time rather than as a null later.
    target.rlTitle1 = Utils.findRequiredViewAsType(source, R.id.rl_title1, "field 'rlTitle1'", RelativeLayout.class);
    target.rlTitle2 = Utils.findRequiredViewAsType(source, R.id.rl_title2, "field 'rlTitle2'", RelativeLayout.class);
    // The head image is both a bound field and a click source, so it is found once and then cast.
    // Its listener forwards the clicked view to onViewClicked.
    view = Utils.findRequiredView(source, R.id.sd_doctor_headPic, "field 'sdDoctorHeadPic' and method 'onViewClicked'");
    target.sdDoctorHeadPic = Utils.castView(view, R.id.sd_doctor_headPic, "field 'sdDoctorHeadPic'", SimpleDraweeView.class);
    view2131298650 = view;
    // DebouncingOnClickListener drops clicks on any of its listeners until a reset posted to the
    // main thread runs after the current click, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    // This id comes from the chat library's R class rather than the app's, so the layout must use
    // that id for the title text.
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDoctorInfo = Utils.findRequiredViewAsType(source, R.id.tv_doctor_info, "field 'tvDoctorInfo'", TextView.class);
    target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
    target.tvDoctorDepartment = Utils.findRequiredViewAsType(source, R.id.tv_doctor_department, "field 'tvDoctorDepartment'", TextView.class);
    target.tvHospitalLevel = Utils.findRequiredViewAsType(source, R.id.tv_hospital_level, "field 'tvHospitalLevel'", TextView.class);
    target.tvHospitalType = Utils.findRequiredViewAsType(source, R.id.tv_hospital_type, "field 'tvHospitalType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hospital_name, "field 'tvHospitalName' and method 'onViewClicked'");
    target.tvHospitalName = Utils.castView(view, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    view2131299357 = view;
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
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvJoinDoctorGroup = Utils.findRequiredViewAsType(source, R.id.tv_join_doctorGroup, "field 'tvJoinDoctorGroup'", TextView.class);
    target.tvFavorite = Utils.findRequiredViewAsType(source, R.id.tv_favorite, "field 'tvFavorite'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
      target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // The back buttons and the family button are click sources only, with no matching field on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.iv_back1, "method 'onViewClicked'");
    view2131297095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
    view2131297096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_family, "method 'onViewClicked'");
    view2131296666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.onViewClicked(p0);
        }
    });
  }

  @Override
  public void unbind() {
    StandardPrivateDoctorDetailFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding views after its view is torn down;
    // fragment code that touches them afterwards gets null.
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
    target.llTitle = null;
    target.tvJoinDoctorGroup = null;
    target.tvFavorite = null;
    target.tvPrice = null;
    target.nestedScrollView = null;

    // Detaching each listener breaks the link from the view back to the fragment held by the
    // anonymous listener.
    view2131298650.setOnClickListener(null);
    view2131298650 = null;
    view2131299357.setOnClickListener(null);
    view2131299357 = null;
    view2131297095.setOnClickListener(null);
    view2131297095 = null;
    view2131297096.setOnClickListener(null);
    view2131297096 = null;
      view2131296666.setOnClickListener(null);
    view2131296666 = null;
  }
}
