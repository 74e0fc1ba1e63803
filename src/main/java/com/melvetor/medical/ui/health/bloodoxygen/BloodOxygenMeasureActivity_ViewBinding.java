/*
 * Links BloodOxygenMeasureActivity to its layout by setting its statusBarView, viewpager and
 * radioGroup fields and sending clicks on the back, rb_input and rb_measure views to the one
 * onViewClicked. unbind nulls those fields and removes the three listeners. The one-argument
 * constructor reads the window's decor view, so the content view must already be set.
 */
package com.melvetor.medical.ui.health.bloodoxygen;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.NoScrollViewPager;

public class BloodOxygenMeasureActivity_ViewBinding implements Unbinder {
    private BloodOxygenMeasureActivity target;

    /**
     * These three views are kept only so unbind can later remove their click listeners.
     */
    private View backView;
    private View inputView;
    private View measureView;

    public BloodOxygenMeasureActivity_ViewBinding(BloodOxygenMeasureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BloodOxygenMeasureActivity_ViewBinding(final BloodOxygenMeasureActivity target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // findRequiredViewAsType throws if the view is missing or is not a NoScrollViewPager,
        // naming the field in the message.
        target.viewpager = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'radioGroup'", RadioGroup.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The radio buttons get plain click listeners, so onViewClicked runs on each tap, even a
        // tap on a button that is already checked.
        view = Utils.findRequiredView(source, R.id.rb_input, "method 'onViewClicked'");
        inputView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Taps on the measure button go through onViewClicked, where isShowBindDialog decides
        // whether the measure page opens.
        view = Utils.findRequiredView(source, R.id.rb_measure, "method 'onViewClicked'");
        measureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BloodOxygenMeasureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first means a second unbind throws, not a NullPointerException
        // partway through.
        this.target = null;

        target.statusBarView = null;
        target.viewpager = null;
        target.radioGroup = null;

        // Removing each listener drops its anonymous class's hold on the activity before the view
        // reference is cleared.
        backView.setOnClickListener(null);
        backView = null;
        inputView.setOnClickListener(null);
        inputView = null;
        measureView.setOnClickListener(null);
        measureView = null;

    }
}
