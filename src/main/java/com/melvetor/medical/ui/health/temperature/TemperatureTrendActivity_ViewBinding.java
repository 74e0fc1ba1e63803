/*
 * Connects TemperatureTrendActivity's annotated view fields and click handler to views found under
 * a root view, and undoes that in unbind. The one-argument constructor uses the activity window's
 * decor view as that root. Each lookup is required and names the field or method it serves, so a
 * missing or mistyped view fails at bind time. Clicks on title and back both go to onViewClicked.
 * Those two views are kept so unbind can remove their listeners.
 */
package com.melvetor.medical.ui.health.temperature;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.OneWeekDateView;
import com.github.mikephil.charting.charts.LineChart;

public class TemperatureTrendActivity_ViewBinding implements Unbinder {
    private TemperatureTrendActivity target;

    private View titleButton;

    private View backButton;

    public TemperatureTrendActivity_ViewBinding(TemperatureTrendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TemperatureTrendActivity_ViewBinding(final TemperatureTrendActivity target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        View view;
        // The title view is both a field and a click source, so one lookup feeds the cast field
        // and titleButton.
        view = Utils.findRequiredView(source, R.id.title,"field 'title' and method 'onViewClicked'");
        target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
        titleButton = view;
        // The debouncing listener passes the clicked view through, so onViewClicked can switch on
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.oneWeekDateView = Utils.findRequiredViewAsType(source, R.id.oneWeekDateView, "field 'oneWeekDateView'", OneWeekDateView.class);
        target.lineChartTemperature = Utils.findRequiredViewAsType(source, R.id.lineChart_temperature, "field 'lineChartTemperature'", LineChart.class);
        view = Utils.findRequiredView(source, R.id.back,"method 'onViewClicked'");
        backButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TemperatureTrendActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.oneWeekDateView = null;
        target.lineChartTemperature = null;

        // Clearing the listeners drops their hold on the activity once the bindings are gone.
        titleButton.setOnClickListener(null);
        titleButton = null;
        backButton.setOnClickListener(null);
        backButton = null;
    }
}
