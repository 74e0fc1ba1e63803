/*
 * Connects BloodPressureInputActivity to its layout. The constructor finds the status bar view,
 * the title and the right button, fills the matching activity fields, and sends clicks on the
 * right and back views to onViewClicked. unbind clears those fields and listeners, and it may be
 * called only once.
 */
package com.melvetor.medical.ui.health.bloodpressure;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class BloodPressureInputActivity_ViewBinding implements Unbinder {
  private BloodPressureInputActivity target;

  private View rightView;

  private View backView;

  public BloodPressureInputActivity_ViewBinding(BloodPressureInputActivity target) {
    // Views are looked up in the window's decor view, so the activity's content must be in place
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BloodPressureInputActivity_ViewBinding(final BloodPressureInputActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The right view is both a field and a click source. Its description names both, so a missing
    // id reports both uses.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    // It is kept in rightView so unbind can detach its listener.
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // Back uses the same debouncing listener, so quick repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BloodPressureInputActivity target = this.target;
    // A second call throws, because target was set to null on the first.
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
