/*
 * Binds QueueDetailActivity's statusBarView and title fields to views under a root view, and looks
 * up back and right only to attach click listeners that call onViewClicked. The one-argument
 * constructor uses the window's decor view, so the layout must be set first. unbind nulls the two
 * fields, removes both listeners and throws if called a second time.
 */
package com.melvetor.medical.view.queue;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class QueueDetailActivity_ViewBinding implements Unbinder {
  private QueueDetailActivity target;

  private View view7f090073;

  private View view7f09065c;

  @UiThread
  public QueueDetailActivity_ViewBinding(QueueDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueueDetailActivity_ViewBinding(final QueueDetailActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Back is not kept in a field on the target, so the view is held here only for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same lookup for right; a missing right id fails construction even though its click does
    // nothing.
    view = Utils.findRequiredView(source, R.id.right, "method 'onViewClicked'");
    view7f09065c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QueueDetailActivity target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;

    // Removing listeners breaks the link from views back to the activity.
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
    view7f09065c.setOnClickListener(null);
    view7f09065c = null;
  }
}
