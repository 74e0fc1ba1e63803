/*
 * Connects the record editor's views to its fields. Clicks on back, the date row, the time row,
 * submit and delete all go to onViewClicked. The constructor finds every required view under the
 * source and keeps each clickable view in a field of its own. unbind clears the target's fields
 * and those listeners, and throws if called a second time.
 */
package com.melvetor.medical.ui.health.bloodpressure;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.contrarywind.view.WheelView;

public class BloodPressureRecordEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind nulls it to mark the bindings as cleared.
   */
  private BloodPressureRecordEditActivity target;

  /**
   * These five view fields exist only so unbind can detach each click listener. They follow the
   * order of the bindings in the constructor.
   */
  private View view7f090141;

  private View view7f090543;

  private View view7f090546;

  private View view7f09011a;

  private View view7f0900af;

  /**
   * Searches from the window's decor view, so the activity's layout must already be inflated.
   */
  public BloodPressureRecordEditActivity_ViewBinding(BloodPressureRecordEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BloodPressureRecordEditActivity_ViewBinding(final BloodPressureRecordEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvMeasureDate = Utils.findRequiredViewAsType(source, R.id.tv_measureDate, "field 'tvMeasureDate'", TextView.class);
    target.tvMeasureTime = Utils.findRequiredViewAsType(source, R.id.tv_measureTime, "field 'tvMeasureTime'", TextView.class);
    // The three wheels are looked up as WheelView. If the layout holds a view of another type
    // under one of these ids, the lookup throws.
    target.wvBloodPressureShrink = Utils.findRequiredViewAsType(source, R.id.wv_bloodPressure_shrink, "field 'wvBloodPressureShrink'", WheelView.class);
    target.wvBloodPressureDiastole = Utils.findRequiredViewAsType(source, R.id.wv_bloodPressure_diastole, "field 'wvBloodPressureDiastole'", WheelView.class);
    target.wvBloodPressureHeartRate = Utils.findRequiredViewAsType(source, R.id.wv_bloodPressure_heartRate, "field 'wvBloodPressureHeartRate'", WheelView.class);
    target.tvMeasureResult = Utils.findRequiredViewAsType(source, R.id.tv_measureResult, "field 'tvMeasureResult'", TextView.class);
    // Each clickable view gets its own debouncing listener. All of them call the same
    // onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.al_delete, "method 'onViewClicked'");
    view7f0900af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied out and the field cleared first, so a repeated call reaches the throw.
    BloodPressureRecordEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvMeasureDate = null;
    target.tvMeasureTime = null;
    target.wvBloodPressureShrink = null;
    target.wvBloodPressureDiastole = null;
    target.wvBloodPressureHeartRate = null;
    target.tvMeasureResult = null;

    // Listeners are removed in the order they were set. Each field is nulled only after its
    // listener is cleared.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090543.setOnClickListener(null);
    view7f090543 = null;
    view7f090546.setOnClickListener(null);
    view7f090546 = null;
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
    view7f0900af.setOnClickListener(null);
    view7f0900af = null;
  }
}
