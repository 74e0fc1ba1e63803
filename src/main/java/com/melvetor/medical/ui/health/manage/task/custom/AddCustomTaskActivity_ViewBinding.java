/*
 * Connects the views of the custom task add screen to the fields of AddCustomTaskActivity and
 * sends clicks on back, the cycle row, the time row and save to its onViewClicked. It keeps each
 * clickable view so that unbind can remove the listener and clear every reference it set.
 */
package com.melvetor.medical.ui.health.manage.task.custom;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class AddCustomTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private AddCustomTaskActivity target;

  /**
   * Holds the back view so unbind can detach its listener.
   */
  private View view2131296577;

  /**
   * Holds the cycle row view.
   */
  private View view2131297772;

  /**
   * Holds the time row view.
   */
  private View view2131297773;

  /**
   * Holds the save button view.
   */
  private View view2131296627;

  public AddCustomTaskActivity_ViewBinding(AddCustomTaskActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public AddCustomTaskActivity_ViewBinding(final AddCustomTaskActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the layout lacks the id,
    // so a missing view shows up at bind time and not later.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etTaskName = Utils.findRequiredViewAsType(source, R.id.et_task_name, "field 'etTaskName'", EditText.class);
    target.tvTaskCycle = Utils.findRequiredViewAsType(source, R.id.tv_task_cycle, "field 'tvTaskCycle'", TextView.class);
    target.tvTaskTime = Utils.findRequiredViewAsType(source, R.id.tv_task_time, "field 'tvTaskTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296577 = view;
    // ButterKnife's debouncing listener drops a second click that arrives right after the first,
    // which keeps a double tap from, for example, sending two save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_cycle, "method 'onViewClicked'");
    view2131297772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_time, "method 'onViewClicked'");
    view2131297773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onViewClicked'");
    view2131296627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCustomTaskActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.etTaskName = null;
    target.tvTaskCycle = null;
    target.tvTaskTime = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131297772.setOnClickListener(null);
    view2131297772 = null;
    view2131297773.setOnClickListener(null);
    view2131297773 = null;
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
  }
}
