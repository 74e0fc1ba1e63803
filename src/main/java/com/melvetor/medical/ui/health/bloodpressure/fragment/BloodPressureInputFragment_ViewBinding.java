/*
 * Connects the input fragment's date and time text views and three wheel views to views under the
 * given root. Clicks on the date row, the time row and the submit button all go to the single
 * onViewClicked, each through a debouncing listener. unbind nulls the fields and removes all three
 * listeners, and throws if called a second time.
 */
package com.melvetor.medical.ui.health.bloodpressure.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.contrarywind.view.WheelView;

public class BloodPressureInputFragment_ViewBinding implements Unbinder {
  private BloodPressureInputFragment target;

  /**
   * One field per clickable view, in the order date row, time row, submit; each is kept so unbind
   * can remove its listener.
   */
  private View view7f090543;

  private View view7f090546;

  private View view7f09011a;

  /**
   * There is no one-argument form here, so a root view must always be passed.
   */
  public BloodPressureInputFragment_ViewBinding(final BloodPressureInputFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is absent or the view is of
    // another type.
    target.tvMeasureDate = Utils.findRequiredViewAsType(source, R.id.tv_measureDate, "field 'tvMeasureDate'", TextView.class);
    target.tvMeasureTime = Utils.findRequiredViewAsType(source, R.id.tv_measureTime, "field 'tvMeasureTime'", TextView.class);
    target.wvBloodPressureShrink = Utils.findRequiredViewAsType(source, R.id.wv_bloodPressure_shrink, "field 'wvBloodPressureShrink'", WheelView.class);
    target.wvBloodPressureDiastole = Utils.findRequiredViewAsType(source, R.id.wv_bloodPressure_diastole, "field 'wvBloodPressureDiastole'", WheelView.class);
    target.wvBloodPressureHeartRate = Utils.findRequiredViewAsType(source, R.id.wv_bloodPressure_heartRate, "field 'wvBloodPressureHeartRate'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.ll_measureDate, "method 'onViewClicked'");
    view7f090543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_measureTime, "method 'onViewClicked'");
    view7f090546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_submit, "method 'onViewClicked'");
    view7f09011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BloodPressureInputFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMeasureDate = null;
    target.tvMeasureTime = null;
    target.wvBloodPressureShrink = null;
    target.wvBloodPressureDiastole = null;
    target.wvBloodPressureHeartRate = null;

    // Listeners are removed in the same order they were attached in the constructor.
    view7f090543.setOnClickListener(null);
    view7f090543 = null;
    view7f090546.setOnClickListener(null);
    view7f090546 = null;
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
  }
}
