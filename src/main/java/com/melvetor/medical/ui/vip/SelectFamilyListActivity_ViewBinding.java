/*
 * Connects SelectFamilyListActivity's view fields and back-button handler to views found in its
 * layout, and undoes that in unbind. The one-argument constructor searches the window's decor
 * view, while the two-argument one takes any root. Each lookup throws, naming the field or method,
 * if its view is missing.
 */
package com.melvetor.medical.ui.vip;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class SelectFamilyListActivity_ViewBinding implements Unbinder {
  private SelectFamilyListActivity target;

  /**
   * Back view, kept so unbind can detach its click listener.
   */
  private View view7f090141;

  public SelectFamilyListActivity_ViewBinding(SelectFamilyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectFamilyListActivity_ViewBinding(final SelectFamilyListActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    // ButterKnife's debouncing listener drops clicks that come in quick succession, then calls
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectFamilyListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.recyclerView = null;

    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
