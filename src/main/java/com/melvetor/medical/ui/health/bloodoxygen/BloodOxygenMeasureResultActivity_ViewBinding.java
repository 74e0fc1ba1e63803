/*
 * Connects the measurement-result screen's views to its activity. The constructor looks up each
 * required view under a root, stores it in the activity's fields, and routes clicks on the back
 * and al_know views to the activity's onViewClicked. unbind later reverses every assignment, so
 * the activity must not touch these fields once it has run.
 */
package com.melvetor.medical.ui.health.bloodoxygen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class BloodOxygenMeasureResultActivity_ViewBinding implements Unbinder {

    /**
     * Held only until unbind; a null value marks the bindings as already cleared, so a second
     * unbind throws.
     */
    private BloodOxygenMeasureResultActivity target;

    /**
     * Click views are kept only so unbind can detach their listeners.
     */
    private View backView;
    private View alKnowView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set when this runs.
     */
    public BloodOxygenMeasureResultActivity_ViewBinding(BloodOxygenMeasureResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BloodOxygenMeasureResultActivity_ViewBinding(final BloodOxygenMeasureResultActivity target, View view) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the id is missing from
        // the layout. The typed variant also fails when the view has the wrong class.
        target.statusBarView = Utils.findRequiredView(view, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(view, butterknife.R.id.title, "field 'title'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(view, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(view, io.rong.callkit.R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvBloodOxygenValue = Utils.findRequiredViewAsType(view, R.id.tv_bloodOxygenValue, "field 'tvBloodOxygenValue'", TextView.class);
        target.tvHeartRateValue = Utils.findRequiredViewAsType(view, R.id.tv_heartRateValue, "field 'tvHeartRateValue'", TextView.class);
        target.ivBloodOxygenState = Utils.findRequiredViewAsType(view, R.id.iv_bloodOxygenState, "field 'ivBloodOxygenState'", ImageView.class);
        target.ivHeartRateState = Utils.findRequiredViewAsType(view, R.id.iv_heartRateState, "field 'ivHeartRateState'", ImageView.class);
        target.tvBloodOxygenState = Utils.findRequiredViewAsType(view, R.id.tv_bloodOxygenState, "field 'tvBloodOxygenState'", TextView.class);
        target.tvHeartRateState = Utils.findRequiredViewAsType(view, R.id.tv_heartRateState, "field 'tvHeartRateState'", TextView.class);
        backView = Utils.findRequiredView(view, R.id.back, "method 'onViewClicked'");
        // The debouncing listener drops a click that arrives before the main thread has re-enabled
        // it after the previous one, so a fast double tap on back reaches onViewClicked once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both click views share one handler; the activity tells them apart by view id.
        alKnowView = Utils.findRequiredView(view, R.id.al_know, "method 'onViewClicked'");
        alKnowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets this.target be cleared before the activity's fields are nulled.
        BloodOxygenMeasureResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.tvTime = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.tvBloodOxygenValue = null;
        target.tvHeartRateValue = null;
        target.ivBloodOxygenState = null;
        target.ivHeartRateState = null;
        target.tvBloodOxygenState = null;
        target.tvHeartRateState = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity.
        backView.setOnClickListener(null);
        backView = null;
        alKnowView.setOnClickListener(null);
        alKnowView = null;
    }
}
