/*
 * Binds the activity's title, add button, status bar view, list and refresh layout to its fields,
 * and sends clicks on the add and back views to `onViewClicked`. `unbind` reverses this once.
 */
package com.melvetor.medical.view.newspast;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class NewsPastActivity_ViewBinding implements Unbinder {
  private NewsPastActivity target;

  private View btnAddClickView;

  private View backClickView;

  /**
   * Uses the window's decor view as the root for all view lookups.
   */
  @UiThread
  public NewsPastActivity_ViewBinding(NewsPastActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsPastActivity_ViewBinding(final NewsPastActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` calls throw if the id is missing or has the wrong type, and the message
    // names the field or method.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onViewClicked'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    btnAddClickView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before `onViewClicked` applies
    // its own check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // The back view is kept only so its listener can be removed; no field holds it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears the fields and listeners so the views no longer reference the activity. A second call
   * throws because `target` is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewsPastActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.btn_add = null;
    target.statusBarView = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    btnAddClickView.setOnClickListener(null);
    btnAddClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
