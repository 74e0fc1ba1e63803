/*
 * Connects HealthTestListActivity's title, report button, root layout and assessment list to the
 * matching views under a source view. Clicks on the report and back views go to onViewClicked
 * through debouncing listeners. unbind nulls those fields, detaches both listeners, and may run
 * only once.
 */
package com.melvetor.medical.ui.health.test;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HealthTestListActivity_ViewBinding implements Unbinder {
  private HealthTestListActivity target;

  private View viewRight;

  private View viewBack;

  /**
   * The decor view is the search root, so the content view must be set first.
   */
  public HealthTestListActivity_ViewBinding(HealthTestListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HealthTestListActivity_ViewBinding(final HealthTestListActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // One lookup serves both the right field and its click listener; castView throws
    // IllegalStateException if the view is not a TextView.
    view = Utils.findRequiredView(source, io.rong.imkit.R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, io.rong.imkit.R.id.right, "field 'right'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRootView = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.ll_rootView, "field 'llRootView'", LinearLayout.class);
    target.rvHealthTest = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.rv_health_test, "field 'rvHealthTest'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.melvetor.medical.view.R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // Repeat taps that arrive before the debouncing listener re-enables are dropped, so back does
    // not run finish twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HealthTestListActivity target = this.target;
    // target doubles as the bound flag; once it is null, another unbind throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.right = null;
    target.llRootView = null;
    target.rvHealthTest = null;

    viewRight.setOnClickListener(null);
    viewRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
