/*
 * Butter Knife binding for EmptyActivity. It assigns statusBarView and title from the layout and
 * wires the back view to onViewClicked. unbind clears these fields and detaches the click
 * listener.
 */
package com.melvetor.medical.ui.empty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class EmptyActivity_ViewBinding implements Unbinder {
  private EmptyActivity target;

  private View view7f090141;

  public EmptyActivity_ViewBinding(EmptyActivity target) {
    // Binds against the window's decor view, so it must run after the activity's content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public EmptyActivity_ViewBinding(final EmptyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the quoted text names the field
    // in that error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap calls finish only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EmptyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;

    // The listener is removed before the reference is dropped, so the back view no longer calls
    // into the activity after unbinding.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
