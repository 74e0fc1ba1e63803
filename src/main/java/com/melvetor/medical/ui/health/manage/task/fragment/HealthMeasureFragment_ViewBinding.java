/*
 * Binds HealthMeasureFragment's grid RecyclerView from its layout and fails in the constructor if
 * that view is missing or of another type; unbind clears the field and throws if it is called a
 * second time.
 */
package com.melvetor.medical.ui.health.manage.task.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class HealthMeasureFragment_ViewBinding implements Unbinder {
  private HealthMeasureFragment target;

  public HealthMeasureFragment_ViewBinding(HealthMeasureFragment target, View source) {
    this.target = target;

    target.rvHealthMeasureTask = Utils.findRequiredViewAsType(source, R.id.rv_health_measure_task, "field 'rvHealthMeasureTask'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HealthMeasureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHealthMeasureTask = null;
  }
}
