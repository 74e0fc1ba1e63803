/*
 * Connects ElderlyFamilyFragment's status bar field and its click handler to views under a given
 * root view. The constructor finds each view as a required view. Each of the four function views
 * gets a debounced listener that forwards to onViewClicked. unbind clears the field, detaches
 * every listener, and may run only once.
 */
package com.melvetor.medical.ui.main.family;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ElderlyFamilyFragment_ViewBinding implements Unbinder {
  private ElderlyFamilyFragment target;

  /**
   * The four function views are kept only so unbind can detach their listeners; the fragment has
   * no fields for them.
   */
  private View view2131297510;

  private View view2131297511;

  private View view2131297512;

  private View view2131297514;

  public ElderlyFamilyFragment_ViewBinding(final ElderlyFamilyFragment target, View source) {
    this.target = target;

    View view;
    // A missing id causes a failure whose message names the quoted field or method.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.ll_family_function_1, "method 'onViewClicked'");
    view2131297510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_family_function_2, "method 'onViewClicked'");
    view2131297511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_family_function_3, "method 'onViewClicked'");
    view2131297512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_family_function_5, "method 'onViewClicked'");
    view2131297514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElderlyFamilyFragment target = this.target;
    // A second unbind throws here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;

    // Detaching the listeners stops these views from holding listeners that reference the fragment
    // after unbinding.
    view2131297510.setOnClickListener(null);
    view2131297510 = null;
    view2131297511.setOnClickListener(null);
    view2131297511 = null;
    view2131297512.setOnClickListener(null);
    view2131297512 = null;
    view2131297514.setOnClickListener(null);
    view2131297514 = null;
  }
}
