/*
 * Binds HealthPlanTaskDetailActivity to its layout. The constructor finds each required view,
 * stores it in the activity's fields, and routes taps on the cover image and the back arrow to
 * onViewClicked through debounced listeners. Those two views are also kept here so that unbind can
 * remove their listeners. unbind clears all of this and may be called only once.
 */
package com.melvetor.medical.ui.health.plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class HealthPlanTaskDetailActivity_ViewBinding implements Unbinder {
  private HealthPlanTaskDetailActivity target;

  private View view7f09035a;

  private View view7f090346;

  @UiThread
  public HealthPlanTaskDetailActivity_ViewBinding(HealthPlanTaskDetailActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthPlanTaskDetailActivity_ViewBinding(final HealthPlanTaskDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The Butterknife required-view lookup fails with an exception when the id is missing or the
    // view has a different type.
    target.standardGSYVideoPlayer = Utils.findRequiredViewAsType(source, R.id.standardGSYVideoPlayer, "field 'standardGSYVideoPlayer'", StandardGSYVideoPlayer.class);
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_cover_img, "field 'ivCoverImg' and method 'onViewClicked'");
    target.ivCoverImg = Utils.castView(view, R.id.iv_cover_img, "field 'ivCoverImg'", ImageView.class);
    // Kept so that unbind can detach this listener later.
    view7f09035a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvTaskInfo = Utils.findRequiredViewAsType(source, R.id.tv_task_info, "field 'tvTaskInfo'", TextView.class);
    target.btnComplete = Utils.findRequiredViewAsType(source, R.id.btn_complete, "field 'btnComplete'", CommonCornerButton.class);
    // Only the listener is bound for this view, because the activity has no field for the back
    // arrow.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090346 = view;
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
    HealthPlanTaskDetailActivity target = this.target;
    // Clearing target first makes a second call fail instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.standardGSYVideoPlayer = null;
    target.relTitle = null;
    target.rlVideo = null;
    target.ivCoverImg = null;
    target.tvTaskName = null;
    target.tvTaskInfo = null;
    target.btnComplete = null;

    // Removing the listeners stops the views from holding the activity after unbinding.
    view7f09035a.setOnClickListener(null);
    view7f09035a = null;
    view7f090346.setOnClickListener(null);
    view7f090346 = null;
  }
}
