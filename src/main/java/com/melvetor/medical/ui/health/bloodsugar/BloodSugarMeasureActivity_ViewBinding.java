/*
 * Connects BloodSugarMeasureActivity's status bar, pager, radio group and title view to its
 * fields. Clicks on back and on the two radio buttons go through debounced listeners to
 * onViewClicked, which picks the action by view id. The three clickable views are remembered so
 * that unbind can clear their listeners. unbind nulls the fields and listeners once; a second call
 * throws IllegalStateException.
 */
package com.melvetor.medical.ui.health.bloodsugar;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.NoScrollViewPager;

public class BloodSugarMeasureActivity_ViewBinding implements Unbinder {
  private BloodSugarMeasureActivity target;

  private View backView;

  private View inputView;

  private View measureView;

  /**
   * Takes the decor view as root, so it must run after the content view is set.
   */
  public BloodSugarMeasureActivity_ViewBinding(BloodSugarMeasureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BloodSugarMeasureActivity_ViewBinding(final BloodSugarMeasureActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // findRequiredViewAsType also checks the view's class and fails with the field name when the
    // view has another type.
    target.viewpager = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'radioGroup'", RadioGroup.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio buttons get click listeners instead of a checked-change listener, so onViewClicked
    // also sees taps on the button that is already checked.
    view = Utils.findRequiredView(source, R.id.rb_input, "method 'onViewClicked'");
    inputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_measure, "method 'onViewClicked'");
    measureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BloodSugarMeasureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat call fail at the null check.
    this.target = null;

    target.statusBarView = null;
    target.viewpager = null;
    target.radioGroup = null;
    target.tvTitle = null;

    backView.setOnClickListener(null);
    backView = null;
    inputView.setOnClickListener(null);
    inputView = null;
    measureView.setOnClickListener(null);
    measureView = null;
  }
}
