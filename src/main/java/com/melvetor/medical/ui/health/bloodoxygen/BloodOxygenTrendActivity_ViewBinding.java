/*
 * Connects BloodOxygenTrendActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view by id, stores it in the activity, and routes clicks on the title
 * and back views to onViewClicked through debouncing listeners. The one-argument constructor
 * searches from the activity window's decor view. unbind releases everything and may run only once
 * per binding.
 */
package com.melvetor.medical.ui.health.bloodoxygen;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.OneWeekDateView;
import com.github.mikephil.charting.charts.LineChart;

public class BloodOxygenTrendActivity_ViewBinding implements Unbinder {
  private BloodOxygenTrendActivity target;

  /**
   * Holds the title view so unbind can detach its click listener.
   */
  private View view7f090a00;

  /**
   * Holds the back view so unbind can detach its click listener.
   */
  private View view7f090141;

  public BloodOxygenTrendActivity_ViewBinding(BloodOxygenTrendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BloodOxygenTrendActivity_ViewBinding(final BloodOxygenTrendActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The title is both a field and a click target, so the same found view is cast for the field
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    view7f090a00 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oneWeekDateView = Utils.findRequiredViewAsType(source, R.id.oneWeekDateView, "field 'oneWeekDateView'", OneWeekDateView.class);
    target.lineChartBloodOxygen = Utils.findRequiredViewAsType(source, R.id.lineChart_bloodOxygen, "field 'lineChartBloodOxygen'", LineChart.class);
    target.lineChartHeartRate = Utils.findRequiredViewAsType(source, R.id.lineChart_heartRate, "field 'lineChartHeartRate'", LineChart.class);
    // Back is bound only for clicks; no activity field holds it.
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
    BloodOxygenTrendActivity target = this.target;
    // Nulling target first makes any second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.oneWeekDateView = null;
    target.lineChartBloodOxygen = null;
    target.lineChartHeartRate = null;

    view7f090a00.setOnClickListener(null);
    view7f090a00 = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
