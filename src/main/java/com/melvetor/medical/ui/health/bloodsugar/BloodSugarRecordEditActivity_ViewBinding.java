/*
 * Binds the edit screen's views to the activity's fields and sends taps on back, the date and time
 * rows, submit and delete to the activity's onViewClicked, which picks the action by view id. The
 * one-argument constructor searches the activity window's decor view, while the two-argument form
 * accepts any root view. Each lookup is required, so a layout missing any of these ids makes
 * construction throw, and the activity never sees a null field from here. unbind nulls the fields
 * and removes the five listeners, and it may run only once.
 */
package com.melvetor.medical.ui.health.bloodsugar;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

import yanzhikai.ruler.BooheeRuler;

public class BloodSugarRecordEditActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a second unbind throws because it finds this null.
     */
    private BloodSugarRecordEditActivity target;

    /**
     * One field per clickable view, kept only so unbind can remove that view's listener.
     */
    private View view7f090141;
    private View view7f090543;
    private View view7f090546;
    private View view7f09011a;
    private View view7f0900af;

    public BloodSugarRecordEditActivity_ViewBinding(BloodSugarRecordEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BloodSugarRecordEditActivity_ViewBinding(final BloodSugarRecordEditActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.booheeRuler = Utils.findRequiredViewAsType(source, R.id.booheeRuler, "field 'booheeRuler'", BooheeRuler.class);
        target.tvMeasureValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvMeasureValue'", TextView.class);
        target.tvMeasureDate = Utils.findRequiredViewAsType(source, R.id.tv_measureDate, "field 'tvMeasureDate'", TextView.class);
        target.tvMeasureTime = Utils.findRequiredViewAsType(source, R.id.tv_measureTime, "field 'tvMeasureTime'", TextView.class);
        target.tvValueRange = Utils.findRequiredViewAsType(source, R.id.tv_valueRange, "field 'tvValueRange'", TextView.class);
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvMeasureState = Utils.findRequiredViewAsType(source, R.id.tv_measureState, "field 'tvMeasureState'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090141 = view;
        // All five listeners call the same onViewClicked; DebouncingOnClickListener drops taps
        // that arrive before its posted reset runs.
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
        BloodSugarRecordEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind fail at the check above.
        this.target = null;

        // After this, activity code that reads these fields gets null.
        target.recyclerView = null;
        target.booheeRuler = null;
        target.tvMeasureValue = null;
        target.tvMeasureDate = null;
        target.tvMeasureTime = null;
        target.tvValueRange = null;
        target.statusBarView = null;
        target.title = null;
        target.tvMeasureState = null;

        // Removing the listeners drops the references the anonymous classes hold to the activity
        // through target.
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
