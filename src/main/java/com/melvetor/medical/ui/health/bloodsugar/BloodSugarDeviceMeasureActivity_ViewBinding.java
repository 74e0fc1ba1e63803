/*
 * Connects BloodSugarDeviceMeasureActivity's status bar view, title and right-hand text to its
 * fields, looking each up in a root view. It attaches debounced click listeners to the right text
 * and the back button, and both forward to onViewClicked, which tells them apart by id. unbind
 * undoes this by nulling the fields and listeners, and it may succeed only once.
 */
package com.melvetor.medical.ui.health.bloodsugar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class BloodSugarDeviceMeasureActivity_ViewBinding implements Unbinder {
  private BloodSugarDeviceMeasureActivity target;

  private View rightView;

  private View backView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  public BloodSugarDeviceMeasureActivity_ViewBinding(BloodSugarDeviceMeasureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BloodSugarDeviceMeasureActivity_ViewBinding(final BloodSugarDeviceMeasureActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    // The right view is both a field and a click target, so it is looked up once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, io.rong.imkit.R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, io.rong.imkit.R.id.right, "field 'right'", TextView.class);
    rightView = view;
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
    BloodSugarDeviceMeasureActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.right = null;

    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
