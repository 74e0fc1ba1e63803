/*
 * Connects the views of the complete screen to the fields of CompleteCustomTaskActivity and sends
 * clicks on back and on the add icon to its onViewClicked. The two clickable views are kept so
 * unbind can detach their listeners.
 */
package com.melvetor.medical.ui.health.manage.task.custom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class CompleteCustomTaskActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means already unbound.
   */
  private CompleteCustomTaskActivity target;

  /**
   * Holds the back view for unbind.
   */
  private View view2131296577;

  /**
   * Holds the add icon view, which triggers completion.
   */
  private View view2131297085;

  public CompleteCustomTaskActivity_ViewBinding(CompleteCustomTaskActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CompleteCustomTaskActivity_ViewBinding(final CompleteCustomTaskActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is absent from the layout.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvTaskTime = Utils.findRequiredViewAsType(source, R.id.tv_task_time, "field 'tvTaskTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296577 = view;
    // Debounced, so a fast double tap on back reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_task, "method 'onViewClicked'");
    view2131297085 = view;
    // Debounced as well, which keeps a double tap from sending the complete request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompleteCustomTaskActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvTaskName = null;
    target.tvTaskTime = null;

    // Listeners are detached before the stored views are dropped.
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
  }
}
