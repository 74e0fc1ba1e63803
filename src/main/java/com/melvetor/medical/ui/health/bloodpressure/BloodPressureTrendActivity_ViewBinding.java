/*
 * Connects the trend activity's fields to views found under a root view and sends back-button
 * clicks to onViewClicked through a debouncing listener. unbind reverses this: it nulls the fields
 * and removes the click listener, and a second call throws because target is already cleared.
 */
package com.melvetor.medical.ui.health.bloodpressure;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.OneWeekDateView;
import com.github.mikephil.charting.charts.LineChart;

public class BloodPressureTrendActivity_ViewBinding implements Unbinder {
  private BloodPressureTrendActivity target;

  /**
   * Kept so unbind can detach the back button's listener.
   */
  private View view7f090141;

  public BloodPressureTrendActivity_ViewBinding(BloodPressureTrendActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BloodPressureTrendActivity_ViewBinding(final BloodPressureTrendActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when a required view is missing.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.oneWeekDateView = Utils.findRequiredViewAsType(source, R.id.oneWeekDateView, "field 'oneWeekDateView'", OneWeekDateView.class);
    target.lineChartBloodPressure = Utils.findRequiredViewAsType(source, R.id.lineChart_bloodPressure, "field 'lineChartBloodPressure'", LineChart.class);
    target.lineChartHeartRate = Utils.findRequiredViewAsType(source, R.id.lineChart_heartRate, "field 'lineChartHeartRate'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BloodPressureTrendActivity target = this.target;
    // target doubles as the bound flag; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.oneWeekDateView = null;
    target.lineChartBloodPressure = null;
    target.lineChartHeartRate = null;

    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
