/*
 * Connects SelectFenceObjectActivity's annotated fields to views in its layout and sends clicks on
 * the back, add and confirm views to its onViewClicked method. unbind then clears those fields and
 * removes the three click listeners, and it throws if called a second time.
 */
package com.melvetor.medical.view.watch.fence.family;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

/**
 * Keeps the target and the three clicked views so that unbind can undo the wiring.
 */
public class SelectFenceObjectActivity_ViewBinding implements Unbinder {
  private SelectFenceObjectActivity target;

  private View view2131297500;

  private View view2131298318;

  private View view2131296577;

  public SelectFenceObjectActivity_ViewBinding(SelectFenceObjectActivity target) {
    // Without an explicit root view, the window's decor view is searched for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public SelectFenceObjectActivity_ViewBinding(final SelectFenceObjectActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the description string names the field or
    // method in that error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    view2131298318 = view;
    // DebouncingOnClickListener ignores clicks that come in rapid succession, so a double tap
    // cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ensure, "method 'onViewClicked'");
    view2131297500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectFenceObjectActivity target = this.target;
    // Nulling the target makes a second unbind call reach this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.right = null;
    target.recyclerView = null;

    // Removing the listeners stops later clicks from reaching the unbound activity.
    view2131298318.setOnClickListener(null);
    view2131298318 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131297500.setOnClickListener(null);
    view2131297500 = null;
  }
}
