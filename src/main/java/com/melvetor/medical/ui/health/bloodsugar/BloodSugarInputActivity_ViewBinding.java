/*
 * Binds BloodSugarInputActivity's status bar, title and right-hand text to its fields. Clicks on
 * the right text and the back button go through debounced listeners to onViewClicked. The two
 * clickable views are kept in fields so unbind can detach their listeners; unbind nulls everything
 * and throws if called a second time.
 */
package com.melvetor.medical.ui.health.bloodsugar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class BloodSugarInputActivity_ViewBinding implements Unbinder {
  private BloodSugarInputActivity target;

  private View rightView;

  private View backView;

  /**
   * Searches the activity's whole decor view, which requires the layout to be set already.
   */
  public BloodSugarInputActivity_ViewBinding(BloodSugarInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BloodSugarInputActivity_ViewBinding(final BloodSugarInputActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, and its message names the field
    // being bound.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, io.rong.imkit.R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, io.rong.imkit.R.id.right, "field 'right'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back is bound only for its click; the activity has no field for it.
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
    BloodSugarInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.right = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
