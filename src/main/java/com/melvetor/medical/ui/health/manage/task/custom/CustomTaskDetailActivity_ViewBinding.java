/*
 * Connects the views of the custom task detail screen to the fields of CustomTaskDetailActivity
 * and sends clicks on back and on the menu icon to its onViewClicked. The menu icon serves as both
 * a bound field and a click source. Both clickable views are kept so unbind can detach their
 * listeners.
 */
package com.melvetor.medical.ui.health.manage.task.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class CustomTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as released.
   */
  private CustomTaskDetailActivity target;

  /**
   * Holds the menu icon view for unbind.
   */
  private View view2131297290;

  /**
   * Holds the back view for unbind.
   */
  private View view2131296577;

  public CustomTaskDetailActivity_ViewBinding(CustomTaskDetailActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CustomTaskDetailActivity_ViewBinding(final CustomTaskDetailActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // One lookup serves both the field and the click handler, so the message names both.
    view = Utils.findRequiredView(source, R.id.iv_write, "field 'iv_write' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and fails with the field name if it is
    // not.
    target.iv_write = Utils.castView(view, R.id.iv_write, "field 'iv_write'", ImageView.class);
    view2131297290 = view;
    // Debounced, so a fast double tap opens only one bottom sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each remaining lookup fails if the layout lacks its id.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvTaskCycle = Utils.findRequiredViewAsType(source, R.id.tv_task_cycle, "field 'tvTaskCycle'", TextView.class);
    target.tvTaskTime = Utils.findRequiredViewAsType(source, R.id.tv_task_time, "field 'tvTaskTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomTaskDetailActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.iv_write = null;
    target.title = null;
    target.tvTaskName = null;
    target.tvTaskCycle = null;
    target.tvTaskTime = null;

    // Listeners are removed before the references are cleared, so the views no longer call into
    // the released activity.
    view2131297290.setOnClickListener(null);
    view2131297290 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
  }
}
