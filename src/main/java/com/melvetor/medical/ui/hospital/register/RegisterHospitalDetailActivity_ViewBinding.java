/*
 * Connects the views of RegisterHospitalDetailActivity's layout to the activity's fields and sends
 * clicks on ten views to its single onViewClicked method. The constructor looks up every view by
 * id under the given root. It casts the views that the activity keeps as typed fields, and it
 * holds each clickable view in its own field so the listener can be removed later. unbind clears
 * the activity's fields and those listeners. It works only once, because clearing target first
 * makes any later call throw.
 */
package com.melvetor.medical.ui.hospital.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class RegisterHospitalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also records whether the bindings are still live; a non-null
   * value means unbind has not run yet.
   */
  private RegisterHospitalDetailActivity target;

  /**
   * Clickable views are held here rather than read back from the activity, because several of them
   * (back, share, guide, tel, all doctors, detail) have no field on the activity at all and unbind
   * still needs them.
   */
  private View ivLike1View;

  private View ivLike2View;

  private View ivBack1View;

  private View ivShare1View;

  private View tvHospitalGuideView;

  private View tvHospitalTelView;

  private View llAllDoctorsView;

  private View ivBack2View;

  private View ivShare2View;

  private View llHospitalDetailView;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole window; the content
   * view must already be set, or the required lookups find nothing.
   */
  public RegisterHospitalDetailActivity_ViewBinding(RegisterHospitalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes a description naming the field and/or method it serves, which identifies
   * the binding in the failure raised when a required id is absent from source.
   */
  public RegisterHospitalDetailActivity_ViewBinding(final RegisterHospitalDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // One lookup serves both the ivLike1 field and the click handler; the found view is cast for
    // the field and reused for the listener instead of being searched for twice.
    view = Utils.findRequiredView(source, R.id.iv_like1, "field 'ivLike1' and method 'onViewClicked'");
    target.ivLike1 = Utils.castView(view, R.id.iv_like1, "field 'ivLike1'", ImageView.class);
    ivLike1View = view;
    // The debouncing listener collapses rapid repeated taps, so a quick double tap does not run
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same method with the tapped view, so the
        // activity must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.sdHospitalImg = Utils.findRequiredViewAsType(source, R.id.sd_hospital_img, "field 'sdHospitalImg'", SimpleDraweeView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvHospitalLevel = Utils.findRequiredViewAsType(source, R.id.tv_hospital_level, "field 'tvHospitalLevel'", TextView.class);
    target.tvHospitalType = Utils.findRequiredViewAsType(source, R.id.tv_hospital_type, "field 'tvHospitalType'", TextView.class);
    target.tvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
    target.tvHospitalMainDepartment = Utils.findRequiredViewAsType(source, R.id.tv_hospital_main_department, "field 'tvHospitalMainDepartment'", TextView.class);
    target.tvHospitalAddress = Utils.findRequiredViewAsType(source, R.id.tv_hospital_address, "field 'tvHospitalAddress'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ivLike2 is bound the same way as ivLike1: field, stored view and shared click handler.
    view = Utils.findRequiredView(source, R.id.iv_like2, "field 'ivLike2' and method 'onViewClicked'");
    target.ivLike2 = Utils.castView(view, R.id.iv_like2, "field 'ivLike2'", ImageView.class);
    ivLike2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle1 = Utils.findRequiredViewAsType(source, R.id.rl_title1, "field 'rlTitle1'", RelativeLayout.class);
    target.rlTitle2 = Utils.findRequiredViewAsType(source, R.id.rl_title2, "field 'rlTitle2'", RelativeLayout.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.rvHospitalModule = Utils.findRequiredViewAsType(source, R.id.rv_hospital_module, "field 'rvHospitalModule'", RecyclerView.class);
    // iv_back1 is bound only for its click, so this class's ivBack1View is the only reference kept
    // to it.
    view = Utils.findRequiredView(source, R.id.iv_back1, "method 'onViewClicked'");
    ivBack1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share1, "method 'onViewClicked'");
    ivShare1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hospital_guide, "method 'onViewClicked'");
    tvHospitalGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hospital_tel, "method 'onViewClicked'");
    tvHospitalTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_doctors, "method 'onViewClicked'");
    llAllDoctorsView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_share2, "method 'onViewClicked'");
    ivShare2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hospital_detail, "method 'onViewClicked'");
    llHospitalDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before anything else, so a second unbind hits the
    // IllegalStateException instead of clearing twice.
    RegisterHospitalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any later use of these fields in the activity sees null, so nothing
    // may touch them once unbind has run.
    target.nestedScrollView = null;
    target.llTitle = null;
    target.ivLike1 = null;
    target.sdHospitalImg = null;
    target.tvHospitalName = null;
    target.tvHospitalLevel = null;
    target.tvHospitalType = null;
    target.tvRegisterTime = null;
    target.tvHospitalMainDepartment = null;
    target.tvHospitalAddress = null;
    target.tvTitle = null;
    target.ivLike2 = null;
    target.rlTitle1 = null;
    target.rlTitle2 = null;
    target.tagFlowLayout = null;
    target.rvHospitalModule = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity through its captured target.
    ivLike1View.setOnClickListener(null);
    ivLike1View = null;
    ivLike2View.setOnClickListener(null);
    ivLike2View = null;
    ivBack1View.setOnClickListener(null);
    ivBack1View = null;
    ivShare1View.setOnClickListener(null);
    ivShare1View = null;
    tvHospitalGuideView.setOnClickListener(null);
    tvHospitalGuideView = null;
    tvHospitalTelView.setOnClickListener(null);
    tvHospitalTelView = null;
    llAllDoctorsView.setOnClickListener(null);
    llAllDoctorsView = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    ivShare2View.setOnClickListener(null);
    ivShare2View = null;
    llHospitalDetailView.setOnClickListener(null);
    llHospitalDetailView = null;
  }
}
