/*
 * Binds the temperature record list screen's status bar, title and list views into the activity's
 * fields, and sends clicks on its back and write buttons to the activity's onViewClicked. unbind
 * reverses all of it and may run only once.
 */
package com.melvetor.medical.ui.health.temperature;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class TemperatureRecordListActivity_ViewBinding implements Unbinder {
  private TemperatureRecordListActivity target;

  private View view2131298877;

  private View view2131298861;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public TemperatureRecordListActivity_ViewBinding(TemperatureRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TemperatureRecordListActivity_ViewBinding(final TemperatureRecordListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, so a layout without one of
    // these views fails here at bind time.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131298877 = view;
    // Both buttons call the same onViewClicked, so that method has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_write, "method 'onViewClicked'");
    view2131298861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TemperatureRecordListActivity target = this.target;
    // Setting target to null first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.recyclerView = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131298877.setOnClickListener(null);
    view2131298877 = null;
    view2131298861.setOnClickListener(null);
    view2131298861 = null;
  }
}
