/*
 * Binds the detail activity's views to its fields by id and sends back-button clicks to
 * onViewClicked through a debouncing listener. Every lookup is required, so a missing id fails
 * when binding runs, with the description string used in the error. unbind nulls the fields and
 * detaches the click listener.
 */
package com.melvetor.medical.ui.health.plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class HealthPlanDetailActivity_ViewBinding implements Unbinder {
  private HealthPlanDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener that was set on it.
   */
  private View backView;

  @UiThread
  public HealthPlanDetailActivity_ViewBinding(HealthPlanDetailActivity target) {
    // With no root view given, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthPlanDetailActivity_ViewBinding(final HealthPlanDetailActivity target, View source) {
    this.target = target;

    View view;
    // This view is both assigned to a field and given a click handler, so it is found once and
    // reused for both.
    view = Utils.findRequiredView(source, R.id.back111, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back111, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops repeat clicks that arrive too close together, so a fast double
    // tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.standardGSYVideoPlayer = Utils.findRequiredViewAsType(source, R.id.standardGSYVideoPlayer, "field 'standardGSYVideoPlayer'", StandardGSYVideoPlayer.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.ivCoverImg = Utils.findRequiredViewAsType(source, R.id.iv_cover_img, "field 'ivCoverImg'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.slidingPaneLayout = Utils.findRequiredViewAsType(source, R.id.slidingPaneLayout, "field 'slidingPaneLayout'", SlidingTabLayout.class);
    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'tvPlanName'", TextView.class);
    target.tvPlanCycle = Utils.findRequiredViewAsType(source, R.id.tv_plan_cycle, "field 'tvPlanCycle'", TextView.class);
    target.tvPlanJoinStatus = Utils.findRequiredViewAsType(source, R.id.tv_plan_join_status, "field 'tvPlanJoinStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthPlanDetailActivity target = this.target;
    // Clearing twice throws, since target is nulled on the first call; later code can rely on
    // being reached only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.standardGSYVideoPlayer = null;
    target.rlVideo = null;
    target.ivCoverImg = null;
    target.viewPager = null;
    target.slidingPaneLayout = null;
    target.tvPlanName = null;
    target.tvPlanCycle = null;
    target.tvPlanJoinStatus = null;

    // Detaching the listener stops the anonymous class from holding the activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
