/*
 * Links FamilyMemberDetailActivity's annotated fields to views, and its back button to
 * onViewClicked, then undoes both on unbind. The constructor looks up each view by id under a root
 * view. If a required view is missing or of the wrong type, the lookup fails with a message that
 * names the field. unbind clears the fields and the click listener, and can run only once per
 * binding.
 */
package com.melvetor.medical.ui.familylocation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;

public class FamilyMemberDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a second unbind is detected.
   */
  private FamilyMemberDetailActivity target;

  /**
   * Holds the back view so unbind can remove its listener.
   */
  private View view2131296577;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  @UiThread
  public FamilyMemberDetailActivity_ViewBinding(FamilyMemberDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns each view straight into the activity's fields; a missing required view stops binding
   * with an exception.
   */
  @UiThread
  public FamilyMemberDetailActivity_ViewBinding(final FamilyMemberDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvBattery = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'tvBattery'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.llDistance = Utils.findRequiredViewAsType(source, R.id.ll_distance, "field 'llDistance'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rvLocationRemind = Utils.findRequiredViewAsType(source, R.id.rv_location_remind, "field 'rvLocationRemind'", RecyclerView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.al_call = Utils.findRequiredViewAsType(source, R.id.al_call, "field 'al_call'", AnsenLinearLayout.class);
    target.al_navigation = Utils.findRequiredViewAsType(source, R.id.al_navigation, "field 'al_navigation'", AnsenLinearLayout.class);
    target.ll_operation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'll_operation'", LinearLayout.class);
    target.tv_reminder_title = Utils.findRequiredViewAsType(source, R.id.tv_reminder_title, "field 'tv_reminder_title'", TextView.class);
    target.tv_reminder_desc = Utils.findRequiredViewAsType(source, R.id.tv_reminder_desc, "field 'tv_reminder_desc'", TextView.class);
    target.tv_reminder_add_btn = Utils.findRequiredViewAsType(source, R.id.tv_reminder_add_btn, "field 'tv_reminder_add_btn'", TextView.class);
    target.ll_add_reminder = Utils.findRequiredViewAsType(source, R.id.ll_add_reminder, "field 'll_add_reminder'", LinearLayout.class);
    target.alBattery = Utils.findRequiredViewAsType(source, R.id.al_battery, "field 'alBattery'", AnsenLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296577 = view;
    // The debouncing listener filters out rapid repeated taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the views so the activity's fields no longer hold them after teardown.
   */
  @Override
  @CallSuper
  public void unbind() {
    FamilyMemberDetailActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvNickname = null;
    target.tvBattery = null;
    target.tvAddress = null;
    target.tvTemperature = null;
    target.tvDistance = null;
    target.llDistance = null;
    target.tvTime = null;
    target.rvLocationRemind = null;
    target.coordinatorLayout = null;
    target.al_call = null;
    target.al_navigation = null;
    target.ll_operation = null;
    target.tv_reminder_title = null;
    target.tv_reminder_desc = null;
    target.tv_reminder_add_btn = null;
    target.ll_add_reminder = null;
    target.alBattery = null;

    // Removing the listener drops its reference to the activity held through the back view.
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
  }
}
