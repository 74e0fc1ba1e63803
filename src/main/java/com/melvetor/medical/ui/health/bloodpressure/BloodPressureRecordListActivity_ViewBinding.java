/*
 * Connects BloodPressureRecordListActivity to its layout. It fills the status bar, title and list
 * fields and routes clicks on the back and write views to onViewClicked. unbind clears those
 * fields and listeners so the activity is no longer referenced.
 */
package com.melvetor.medical.ui.health.bloodpressure;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class BloodPressureRecordListActivity_ViewBinding implements Unbinder {
  private BloodPressureRecordListActivity target;

  private View view7f090141;

  private View view7f09040a;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public BloodPressureRecordListActivity_ViewBinding(BloodPressureRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing view or a view of the wrong type fails at once, with the field or method name in the
   * message.
   */
  public BloodPressureRecordListActivity_ViewBinding(final BloodPressureRecordListActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    // The debouncing listener drops clicks that follow too quickly, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_write, "method 'onViewClicked'");
    view7f09040a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BloodPressureRecordListActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.recyclerView = null;

    // Listeners are removed before the view references are dropped, so the views no longer point
    // back at the activity.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f09040a.setOnClickListener(null);
    view7f09040a = null;
  }
}
