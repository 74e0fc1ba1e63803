/*
 * Connects BloodPressureDeviceMeasureActivity to its layout. The constructor finds the status bar
 * view, the title and the right button by id, stores them in the activity's fields, and sends
 * clicks on the right and back views to onViewClicked. unbind undoes all of this, clearing the
 * fields and detaching the listeners, and may run only once per binding.
 */
package com.melvetor.medical.ui.health.bloodpressure;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class BloodPressureDeviceMeasureActivity_ViewBinding implements Unbinder {
  private BloodPressureDeviceMeasureActivity target;

  private View rightView;

  private View backView;

  public BloodPressureDeviceMeasureActivity_ViewBinding(
      BloodPressureDeviceMeasureActivity target) {
    // This form searches the window's decor view, so the activity's layout must already be set
    // when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public BloodPressureDeviceMeasureActivity_ViewBinding(
      final BloodPressureDeviceMeasureActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    // The view is kept here so unbind can detach its listener later.
    rightView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BloodPressureDeviceMeasureActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.right = null;

    // Detaching the listeners stops the views from holding on to this binding and its activity.
    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
