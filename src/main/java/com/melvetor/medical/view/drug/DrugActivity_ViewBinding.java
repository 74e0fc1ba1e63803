/*
 * Connects DrugActivity's title, list and refresh-layout fields, along with its back-button
 * handler, to views found under a source view, and undoes this in unbind. The one-argument
 * constructor searches the activity window's decor view. findRequiredViewAsType throws if a view
 * is missing or has the wrong type.
 */
package com.melvetor.medical.view.drug;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class DrugActivity_ViewBinding implements Unbinder {
  private DrugActivity target;

  private View view7f090073;

  @UiThread
  public DrugActivity_ViewBinding(DrugActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrugActivity_ViewBinding(final DrugActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // The back view is kept in a field so unbind can remove its listener later.
    view7f090073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DrugActivity target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    view7f090073.setOnClickListener(null);
    view7f090073 = null;
  }
}
