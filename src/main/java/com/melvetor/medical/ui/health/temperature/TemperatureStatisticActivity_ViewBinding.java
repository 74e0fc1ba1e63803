/*
 * Binds the temperature dashboard's views into the activity's fields and sends clicks on six views
 * to its onViewClicked. The trend and warning views are both fields and click targets. The record
 * entry view is only a field, and its record text gets the click. unbind clears every field and
 * listener and may run only once.
 */
package com.melvetor.medical.ui.health.temperature;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.github.mikephil.charting.charts.LineChart;

public class TemperatureStatisticActivity_ViewBinding implements Unbinder {
  private TemperatureStatisticActivity target;

  private View view2131299193;

  private View view2131298877;

  private View view2131299938;

  private View view2131296544;

  private View view2131296545;

  private View view2131296577;

  public TemperatureStatisticActivity_ViewBinding(TemperatureStatisticActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TemperatureStatisticActivity_ViewBinding(final TemperatureStatisticActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing under source, so a layout without any of
    // these views fails at bind time.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_noData, "field 'tvNoData'", TextView.class);
    target.tvTemperatureValue = Utils.findRequiredViewAsType(source, R.id.tv_temperatureValue, "field 'tvTemperatureValue'", TextView.class);
    target.llEmptyData = Utils.findRequiredViewAsType(source, R.id.ll_emptyData, "field 'llEmptyData'", LinearLayout.class);
    target.llHasData = Utils.findRequiredViewAsType(source, R.id.ll_hasData, "field 'llHasData'", LinearLayout.class);
    target.lineChartTemperature = Utils.findRequiredViewAsType(source, R.id.lineChart_temperature, "field 'lineChartTemperature'", LineChart.class);
    target.rv_family = Utils.findRequiredViewAsType(source, R.id.rv_family, "field 'rv_family'", RecyclerView.class);
    target.alAddTemperatureRecord = Utils.findRequiredViewAsType(source, R.id.al_addTemperatureRecord, "field 'alAddTemperatureRecord'", AnsenLinearLayout.class);
    target.alTemperatureRecord = Utils.findRequiredViewAsType(source, R.id.al_temperatureRecord, "field 'alTemperatureRecord'", AnsenLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.al_temperatureTrend, "field 'alTemperatureTrend' and method 'onViewClicked'");
    // castView checks that the found view is an AnsenLinearLayout; the same view object then gets
    // the click listener.
    target.alTemperatureTrend = Utils.castView(view, R.id.al_temperatureTrend, "field 'alTemperatureTrend'", AnsenLinearLayout.class);
    // Kept so unbind can detach this listener later.
    view2131299193 = view;
    // Every listener here calls the same onViewClicked, which picks its action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_temperatureWarning, "field 'alTemperatureWarning' and method 'onViewClicked'");
    target.alTemperatureWarning = Utils.castView(view, R.id.al_temperatureWarning, "field 'alTemperatureWarning'", AnsenLinearLayout.class);
    view2131299938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back, add-record and record-list views have only click bindings and no activity field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131298877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_empty_addRecord, "method 'onViewClicked'");
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addRecord, "method 'onViewClicked'");
    view2131296545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_temperatureRecord, "method 'onViewClicked'");
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TemperatureStatisticActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes late callbacks see null views; the activity's delayed runnable
    // checks for this.
    target.statusBarView = null;
    target.title = null;
    target.tvNoData = null;
    target.tvTemperatureValue = null;
    target.llEmptyData = null;
    target.llHasData = null;
    target.lineChartTemperature = null;
    target.rv_family = null;
    target.alAddTemperatureRecord = null;
    target.alTemperatureRecord = null;
    target.alTemperatureTrend = null;
    target.alTemperatureWarning = null;

    // Removing all six listeners drops the anonymous classes' references to the activity.
    view2131299193.setOnClickListener(null);
    view2131299193 = null;
    view2131299938.setOnClickListener(null);
    view2131299938 = null;
    view2131298877.setOnClickListener(null);
    view2131298877 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
  }
}
