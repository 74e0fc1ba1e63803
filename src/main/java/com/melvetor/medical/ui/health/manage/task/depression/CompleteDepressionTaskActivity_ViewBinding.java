/*
 * Connects CompleteDepressionTaskActivity to its layout. It looks up the status bar view, title
 * and radio group by id, stores them in the activity's fields, and forwards back clicks, with the
 * clicked view, to onViewClicked. unbind clears everything and may run only once.
 */
package com.melvetor.medical.ui.health.manage.task.depression;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class CompleteDepressionTaskActivity_ViewBinding implements Unbinder {
  private CompleteDepressionTaskActivity target;

  private View view2131296577;

  /**
   * Searches for ids under the window's decor view, which covers the whole activity content.
   */
  public CompleteDepressionTaskActivity_ViewBinding(CompleteDepressionTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompleteDepressionTaskActivity_ViewBinding(final CompleteDepressionTaskActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the layout lacks that id.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296577 = view;
    // Rapid repeat clicks are filtered by the debouncing listener before reaching the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because the activity's handler checks its id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompleteDepressionTaskActivity target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.rg = null;

    // Removing the listener stops the back view from holding the activity.
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
  }
}
