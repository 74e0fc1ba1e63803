/*
 * Connects BloodSugarWarningActivity to its layout. The constructor looks up each required view in
 * the source view, stores it in the activity's fields, and attaches debounced click listeners to
 * the title and back views; both listeners forward to onViewClicked. unbind undoes this by nulling
 * the fields and detaching the listeners, and it may run only once.
 */
package com.melvetor.medical.ui.health.bloodsugar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class BloodSugarWarningActivity_ViewBinding implements Unbinder {
  private BloodSugarWarningActivity target;

  private View titleView;
  private View backView;

  @UiThread
  public BloodSugarWarningActivity_ViewBinding(BloodSugarWarningActivity target) {
    // With no source given, the lookup searches the activity's decor view, so this must run after
    // the content view is set; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodSugarWarningActivity_ViewBinding(final BloodSugarWarningActivity target,
      View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.cbSwitch = Utils.findRequiredViewAsType(source, R.id.cb_switch, "field 'cbSwitch'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    titleView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable task has run on the
    // main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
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
  @CallSuper
  public void unbind() {
    BloodSugarWarningActivity target = this.target;
    // The target is cleared on the first call, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.cbSwitch = null;
    target.title = null;
    target.recyclerView = null;

    // Detaching the listeners stops these views from keeping the unbound activity reachable
    // through the anonymous classes.
    titleView.setOnClickListener(null);
    titleView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
