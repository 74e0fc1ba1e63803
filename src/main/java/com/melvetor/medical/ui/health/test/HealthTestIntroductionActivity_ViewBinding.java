/*
 * Connects HealthTestIntroductionActivity's fields to views found under a source view and sends
 * clicks on the back, report and next views to its onViewClicked. Every lookup is required, so
 * binding must happen after the layout exists. unbind later reverses every assignment, detaches
 * the three listeners, and may run only once.
 */
package com.melvetor.medical.ui.health.test;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the activity plus the three clickable views, so unbind can clear their listeners after the
 * activity's fields are nulled.
 */
public class HealthTestIntroductionActivity_ViewBinding implements Unbinder {
  private HealthTestIntroductionActivity target;

  private View viewRight;

  private View viewBack;

  private View viewNext;

  public HealthTestIntroductionActivity_ViewBinding(HealthTestIntroductionActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public HealthTestIntroductionActivity_ViewBinding(final HealthTestIntroductionActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the quoted field or method when the id
    // is absent or the view is of another type, instead of leaving a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, io.rong.imkit.R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, io.rong.imkit.R.id.right, "field 'right'", TextView.class);
    viewRight = view;
    // The debouncing listener ignores a click that comes before it re-enables itself, so a double
    // tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRootView = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.ll_rootView, "field 'llRootView'", LinearLayout.class);
    target.tvHealthTestName = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.tv_health_test_name, "field 'tvHealthTestName'", TextView.class);
    target.tvHealthTime = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.tv_health_time, "field 'tvHealthTime'", TextView.class);
    target.tvHealthTestIntro = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.tv_health_test_intro, "field 'tvHealthTestIntro'", TextView.class);
    target.tvHealthTestBasis = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.tv_health_test_basis, "field 'tvHealthTestBasis'", TextView.class);
    view = Utils.findRequiredView(source, com.melvetor.medical.view.R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melvetor.medical.view.R.id.btn_next, "method 'onViewClicked'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HealthTestIntroductionActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.right = null;
    target.llRootView = null;
    target.tvHealthTestName = null;
    target.tvHealthTime = null;
    target.tvHealthTestIntro = null;
    target.tvHealthTestBasis = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
