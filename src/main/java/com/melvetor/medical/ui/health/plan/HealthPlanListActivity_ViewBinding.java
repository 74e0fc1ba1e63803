/*
 * Binds the list activity's status bar spacer, title and RecyclerView by id. It also sends
 * back-button clicks to onViewClicked through a debouncing listener. unbind clears the three
 * fields and detaches that listener; a second unbind throws.
 */
package com.melvetor.medical.ui.health.plan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class HealthPlanListActivity_ViewBinding implements Unbinder {
  private HealthPlanListActivity target;

  private View backView;

  @UiThread
  public HealthPlanListActivity_ViewBinding(HealthPlanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthPlanListActivity_ViewBinding(final HealthPlanListActivity target, View source) {
    this.target = target;

    View view;
    // The spacer needs no cast, so it uses the untyped lookup.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvHealthPlan = Utils.findRequiredViewAsType(source, R.id.rv_health_plan, "field 'rvHealthPlan'", RecyclerView.class);
    // The back view is looked up only for its click handler and is never stored on the activity;
    // backView keeps it so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The handler takes no view argument, so the clicked view is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthPlanListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.rvHealthPlan = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
