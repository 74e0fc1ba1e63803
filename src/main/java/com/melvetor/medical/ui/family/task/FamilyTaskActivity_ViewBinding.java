/*
 * Binds FamilyTaskActivity's views by id and routes the back button to onViewClicked; unbind
 * reverses both by clearing the fields and the listener.
 */
package com.melvetor.medical.ui.family.task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class FamilyTaskActivity_ViewBinding implements Unbinder {
  private FamilyTaskActivity target;

  private View backView;

  @UiThread
  public FamilyTaskActivity_ViewBinding(FamilyTaskActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyTaskActivity_ViewBinding(final FamilyTaskActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent, rather than
    // leaving the field null.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvDailyTask = Utils.findRequiredViewAsType(source, R.id.rv_daily_task, "field 'rvDailyTask'", RecyclerView.class);
    target.rvRandomTask = Utils.findRequiredViewAsType(source, R.id.rv_random_task, "field 'rvRandomTask'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops rapid repeated taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyTaskActivity target = this.target;
    // A second unbind is rejected; target is cleared first so any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.rvDailyTask = null;
    target.rvRandomTask = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
