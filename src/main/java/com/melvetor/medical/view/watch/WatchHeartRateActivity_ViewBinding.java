/*
 * Connects WatchHeartRateActivity's annotated view fields and back-button handler to its layout.
 * The constructor looks up each id and fails at once if one is missing, and unbind clears them
 * all. The back view gets a debounced listener that calls the no-argument onViewClicked, and it is
 * kept so unbind can detach that listener.
 */
package com.melvetor.medical.view.watch;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.github.mikephil.charting.charts.LineChart;

public class WatchHeartRateActivity_ViewBinding implements Unbinder {
  private WatchHeartRateActivity target;

  private View view7f090141;

  public WatchHeartRateActivity_ViewBinding(WatchHeartRateActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WatchHeartRateActivity_ViewBinding(final WatchHeartRateActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.tvHeartRateValue = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_value, "field 'tvHeartRateValue'", TextView.class);
    target.tvHeartRateTime = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_time, "field 'tvHeartRateTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WatchHeartRateActivity target = this.target;
    // Throws on a second call, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.lineChart = null;
    target.tvHeartRateValue = null;
    target.tvHeartRateTime = null;
    target.recyclerView = null;

    // Detaching the listener stops it from calling back into the released activity.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
