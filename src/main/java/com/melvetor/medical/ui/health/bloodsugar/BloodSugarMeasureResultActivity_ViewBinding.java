/*
 * Binds the views of a blood sugar measure result screen to the activity's fields, routes taps on
 * the back and al_know views to its onViewClicked, and undoes all of it on unbind. The
 * one-argument constructor searches the activity window's decor view, while the two-argument form
 * accepts any root view. Each lookup is required, so a layout missing one of these ids makes
 * construction throw. unbind may run only once, because a second call finds target already null
 * and throws IllegalStateException.
 */
package com.melvetor.medical.ui.health.bloodsugar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.king.view.circleprogressview.CircleProgressView;

public class BloodSugarMeasureResultActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and null afterwards; unbind relies on this to
     * detect a repeated call.
     */
    private BloodSugarMeasureResultActivity target;

    /**
     * Kept only so unbind can remove the click listener set on the back view.
     */
    private View view7f090141;
    /**
     * Kept only so unbind can remove the click listener set on the al_know view.
     */
    private View view7f0900d9;

    public BloodSugarMeasureResultActivity_ViewBinding(BloodSugarMeasureResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BloodSugarMeasureResultActivity_ViewBinding(final BloodSugarMeasureResultActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.circleProgressView = Utils.findRequiredViewAsType(source, R.id.circleProgressView, "field 'circleProgressView'", CircleProgressView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090141 = view;
        // Both taps go to the same onViewClicked, which tells the views apart by id;
        // DebouncingOnClickListener drops taps that arrive before its posted reset runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.al_know, "method 'onViewClicked'");
        view7f0900d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BloodSugarMeasureResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a second unbind fails at the check above instead of
        // nulling the fields again.
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.circleProgressView = null;
        target.tvState = null;
        target.tvValue = null;
        target.tvTime = null;
        target.tvTitle = null;
        target.tvContent = null;


        // Removing the listeners drops the references the anonymous classes hold to the activity
        // through target.
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
        view7f0900d9.setOnClickListener(null);
        view7f0900d9 = null;
    }
}
