/*
 * Binds BloodPressureStatisticActivity's annotated fields to views found in a root view, and
 * routes taps on seven views to its onViewClicked through debouncing listeners. The constructor
 * fills the fields and keeps a reference to each clickable view; unbind later nulls the fields,
 * detaches those listeners and forbids a second unbind.
 */
package com.melvetor.medical.ui.health.bloodpressure;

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

public class BloodPressureStatisticActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
     */
    private BloodPressureStatisticActivity target;

    /**
     * Each of these seven fields holds one view that got a click listener, kept only so unbind can
     * remove that listener.
     */
    private View view7f09080e;
    private View view7f09007d;
    private View view7f090141;
    private View view7f090b79;
    private View view7f090a3d;
    private View view7f0900fb;
    private View view7f090125;

    public BloodPressureStatisticActivity_ViewBinding(BloodPressureStatisticActivity target) {
        // With no explicit root, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is a required one, so a layout missing any of these ids fails during binding
     * instead of leaving a null field.
     */
    public BloodPressureStatisticActivity_ViewBinding(final BloodPressureStatisticActivity target, View source) {
        this.target = target;

        View view;
        // statusBarView has no concrete type, so it is assigned as a plain View without a cast.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The same view is both a field and a click target: it is found once, cast to TextView for
        // the field, and also given the listener.
        view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
        target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
        view7f09080e = view;
        // Every listener forwards the tapped view to onViewClicked, which switches on its id; the
        // debouncing base class handles the gap between rapid taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_noData, "field 'tvNoData'", TextView.class);
        target.llEmptyData = Utils.findRequiredViewAsType(source, R.id.ll_emptyData, "field 'llEmptyData'", LinearLayout.class);
        target.llHasData = Utils.findRequiredViewAsType(source, R.id.ll_hasData, "field 'llHasData'", LinearLayout.class);
        target.lineChartBloodPressure = Utils.findRequiredViewAsType(source, R.id.lineChart_bloodPressure, "field 'lineChartBloodPressure'", LineChart.class);
        target.lineChartHeartRate = Utils.findRequiredViewAsType(source, R.id.lineChart_heartRate, "field 'lineChartHeartRate'", LineChart.class);
        target.tvShrinkValueValue = Utils.findRequiredViewAsType(source, R.id.tv_shrinkValueValue, "field 'tvShrinkValueValue'", TextView.class);
        target.tvDiastoleValue = Utils.findRequiredViewAsType(source, R.id.tv_diastoleValue, "field 'tvDiastoleValue'", TextView.class);
        target.tvHeartRateValue = Utils.findRequiredViewAsType(source, R.id.tv_heartRateValue, "field 'tvHeartRateValue'", TextView.class);
        target.rv_family = Utils.findRequiredViewAsType(source, R.id.rv_family, "field 'rv_family'", RecyclerView.class);
        target.alAddBloodPressureRecord = Utils.findRequiredViewAsType(source, R.id.al_addBloodPressureRecord, "field 'alAddBloodPressureRecord'", AnsenLinearLayout.class);
        // Like "right", the warning layout is both a bound field and a click target.
        view = Utils.findRequiredView(source, R.id.al_Warning, "field 'alWarning' and method 'onViewClicked'");
        target.alWarning = Utils.castView(view, R.id.al_Warning, "field 'alWarning'", AnsenLinearLayout.class);
        view7f09007d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining five views are click targets only, with no matching field in the activity.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_empty_addRecord, "method 'onViewClicked'");
        view7f090b79 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addRecord, "method 'onViewClicked'");
        view7f090a3d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.al_record, "method 'onViewClicked'");
        view7f0900fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.al_trend, "method 'onViewClicked'");
        view7f090125 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BloodPressureStatisticActivity target = this.target;
        // A second unbind finds target already null and throws rather than repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields is what the activity's delayed runnable checks for before it switches
        // layouts.
        target.statusBarView = null;
        target.title = null;
        target.right = null;
        target.tvNoData = null;
        target.llEmptyData = null;
        target.llHasData = null;
        target.lineChartBloodPressure = null;
        target.lineChartHeartRate = null;
        target.tvShrinkValueValue = null;
        target.tvDiastoleValue = null;
        target.tvHeartRateValue = null;
        target.rv_family = null;
        target.alAddBloodPressureRecord = null;
        target.alWarning = null;

        // Detaching each listener drops its reference to target before the kept view reference is
        // cleared.
        view7f09080e.setOnClickListener(null);
        view7f09080e = null;
        view7f09007d.setOnClickListener(null);
        view7f09007d = null;
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
        view7f090b79.setOnClickListener(null);
        view7f090b79 = null;
        view7f090a3d.setOnClickListener(null);
        view7f090a3d = null;
        view7f0900fb.setOnClickListener(null);
        view7f0900fb = null;
        view7f090125.setOnClickListener(null);
        view7f090125 = null;
    }
}
