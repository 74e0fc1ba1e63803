/*
 * Binds the views of the private-doctor details screen into fields of PrivateDoctorDetailsActivity
 * and wires up its clicks, as a ButterKnife Unbinder. The constructor looks up each view by id
 * under a source view, casts it to the field's declared type and assigns it. Clicks on four views
 * are routed to the activity's single onViewClicked method through debouncing listeners. Those
 * four views are also held here so that unbind can detach their listeners. unbind clears the
 * activity's view fields and the listeners, and a second call throws.
 */
package com.melvetor.medical.view.privatedoctor.details;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.utils.CircleImageView;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonButton;
import com.melvetor.medical.widget.ExpandableTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PrivateDoctorDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here marks the binding as already
   * released.
   */
  private PrivateDoctorDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity field for the same view is
   * nulled separately.
   */
  private View backView;

  private View ivCollectView;

  private View llSubscribeView;

  private View llEvaluateView;

  @UiThread
  public PrivateDoctorDetailsActivity_ViewBinding(PrivateDoctorDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateDoctorDetailsActivity_ViewBinding(final PrivateDoctorDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying this description string if the id
    // is not in the layout, so every binding below is mandatory.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // All four click listeners call the same onViewClicked with the clicked view, so the activity
    // tells them apart by view id; the debouncing base class ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The view with id iv_write is the one stored as ivCollect.
    view = Utils.findRequiredView(source, R.id.iv_write, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_write, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_subscribe, "field 'llSubscribe' and method 'onViewClicked'");
    target.llSubscribe = Utils.castView(view, R.id.ll_subscribe, "field 'llSubscribe'", CommonButton.class);
    llSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.tv_four = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tv_four'", TextView.class);
    target.tv_five = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tv_five'", TextView.class);
    target.circleOnlineDoctor = Utils.findRequiredViewAsType(source, R.id.circle_online_doctor, "field 'circleOnlineDoctor'", CircleImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tv_ks = Utils.findRequiredViewAsType(source, R.id.tv_ks, "field 'tv_ks'", TextView.class);
    target.tv_hospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tv_hospital'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_search_records, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.ll_hideLayout = Utils.findRequiredViewAsType(source, R.id.ll_hideLayout, "field 'll_hideLayout'", LinearLayout.class);
    target.tvExpertiseIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_expertiseIntroduce, "field 'tvExpertiseIntroduce'", ExpandableTextView.class);
    target.tvPersonIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_personIntroduce, "field 'tvPersonIntroduce'", ExpandableTextView.class);
    target.tvEvaluateCount = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_count, "field 'tvEvaluateCount'", TextView.class);
    // statusBarView is bound as a plain View, so no cast is made.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // ll_evaluate has no field on the activity; only its click listener is bound, and
    // llEvaluateView keeps the reference for unbind.
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "method 'onViewClicked'");
    llEvaluateView = view;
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
    PrivateDoctorDetailsActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind fail here
    // instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.ivCollect = null;
    target.llSubscribe = null;
    target.recyclerView = null;
    target.tv_one = null;
    target.tv_two = null;
    target.tv_three = null;
    target.tv_four = null;
    target.tv_five = null;
    target.circleOnlineDoctor = null;
    target.tvDoctorName = null;
    target.tv_ks = null;
    target.tv_hospital = null;
    target.tvTitle = null;
    target.tagFlowLayout = null;
    target.ll_hideLayout = null;
    target.tvExpertiseIntroduce = null;
    target.tvPersonIntroduce = null;
    target.tvEvaluateCount = null;
    target.statusBarView = null;

    // Listeners are detached so the views no longer hold anonymous listeners that capture the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    llSubscribeView.setOnClickListener(null);
    llSubscribeView = null;
    llEvaluateView.setOnClickListener(null);
    llEvaluateView = null;
  }
}
