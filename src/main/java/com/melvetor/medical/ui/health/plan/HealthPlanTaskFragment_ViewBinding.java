/*
 * Binds the fragment's task RecyclerView from the given root view and clears it again in unbind.
 * The required lookup fails when the view is missing, and a second unbind throws.
 */
package com.melvetor.medical.ui.health.plan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class HealthPlanTaskFragment_ViewBinding implements Unbinder {
  private HealthPlanTaskFragment target;

  @UiThread
  public HealthPlanTaskFragment_ViewBinding(HealthPlanTaskFragment target, View source) {
    this.target = target;

    target.rvHealthPlanTask = Utils.findRequiredViewAsType(source, R.id.rv_health_plan_task, "field 'rvHealthPlanTask'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthPlanTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail.
    this.target = null;

    target.rvHealthPlanTask = null;
  }
}
