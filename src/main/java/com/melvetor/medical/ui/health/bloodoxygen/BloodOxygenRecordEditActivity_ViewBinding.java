/*
 * Connects the record-edit screen's views to its activity. Required views are looked up under a
 * root and written into the activity's fields, including the two wheels that initData later fills.
 * Clicks on back, the date and time rows, submit and delete all go to onViewClicked. unbind clears
 * each field and listener once; calling it a second time throws.
 */
package com.melvetor.medical.ui.health.bloodoxygen;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.contrarywind.view.WheelView;

public class BloodOxygenRecordEditActivity_ViewBinding implements Unbinder {

    /**
     * Cleared first in unbind and checked there, so it also serves as the already-unbound flag.
     */
    private BloodOxygenRecordEditActivity target;

    /**
     * Each clickable view is kept only so unbind can remove its listener.
     */
    private View backView;
    private View llMeasureDateView;
    private View llMeasureTimeView;
    private View alSubmitView;
    private View alDeleteView;

    /**
     * Uses the decor view as the root, so it must run after the activity's content view is set;
     * otherwise the required lookups throw.
     */
    public BloodOxygenRecordEditActivity_ViewBinding(BloodOxygenRecordEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BloodOxygenRecordEditActivity_ViewBinding(final BloodOxygenRecordEditActivity target, View view) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(view, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(view, butterknife.R.id.title, "field 'title'", TextView.class);
        target.tvMeasureDate = Utils.findRequiredViewAsType(view, R.id.tv_measureDate, "field 'tvMeasureDate'", TextView.class);
        target.tvMeasureTime = Utils.findRequiredViewAsType(view, R.id.tv_measureTime, "field 'tvMeasureTime'", TextView.class);
        // The wheels are cast to WheelView here, so an element of another class under these ids
        // fails the typed lookup.
        target.wvBloodOxygen = Utils.findRequiredViewAsType(view, R.id.wv_blood_oxygen, "field 'wvBloodOxygen'", WheelView.class);
        target.wvBloodHeartRate = Utils.findRequiredViewAsType(view, R.id.wv_blood_heartRate, "field 'wvBloodHeartRate'", WheelView.class);
        target.tvMeasureResult = Utils.findRequiredViewAsType(view, R.id.tv_measureResult, "field 'tvMeasureResult'", TextView.class);
        backView = Utils.findRequiredView(view, R.id.back, "method 'onViewClicked'");
        // Every listener debounces, dropping a click that arrives before the main thread has
        // re-enabled clicks after the previous one.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        llMeasureDateView = Utils.findRequiredView(view, R.id.ll_measureDate, "method 'onViewClicked'");
        llMeasureDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        llMeasureTimeView = Utils.findRequiredView(view, R.id.ll_measureTime, "method 'onViewClicked'");
        llMeasureTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Submit and delete share the same handler; only the view id decides which request is
        // sent.
        alSubmitView = Utils.findRequiredView(view, R.id.al_submit, "method 'onViewClicked'");
        alSubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        alDeleteView = Utils.findRequiredView(view, R.id.al_delete, "method 'onViewClicked'");
        alDeleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local before nulling the field, so the activity's view fields can
        // still be cleared below.
        BloodOxygenRecordEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.tvMeasureDate = null;
        target.tvMeasureTime = null;
        target.wvBloodOxygen = null;
        target.wvBloodHeartRate = null;
        target.tvMeasureResult = null;

        // Detaching listeners first stops the views from calling back into the activity after
        // unbind.
        backView.setOnClickListener(null);
        backView = null;
        llMeasureDateView.setOnClickListener(null);
        llMeasureDateView = null;
        llMeasureTimeView.setOnClickListener(null);
        llMeasureTimeView = null;
        alSubmitView.setOnClickListener(null);
        alSubmitView = null;
        alDeleteView.setOnClickListener(null);
        alDeleteView = null;
    }
}
