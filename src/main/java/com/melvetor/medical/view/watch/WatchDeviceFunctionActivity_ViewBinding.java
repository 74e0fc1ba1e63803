/*
 * Connects WatchDeviceFunctionActivity's view fields and click handler to the views found under a
 * root view, and undoes this on unbind. The constructor looks up every field view with required
 * lookups, which throw if an id is missing. It then gives eight click targets a debouncing
 * listener that passes the clicked view to onViewClicked, which branches on its id. unbind clears
 * the target reference, sets the activity's view fields to null and removes each listener, and may
 * run only once per binding.
 */
package com.melvetor.medical.view.watch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class WatchDeviceFunctionActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which also marks the binding as already cleared.
     */
    private WatchDeviceFunctionActivity target;

    /**
     * Views whose listeners unbind must remove. Each field is assigned from one click-target
     * lookup below; this one comes from R.id.back.
     */
    private View view2131296577;
    private View view2131297554;
    private View view2131297805;
    private View view2131297585;
    private View view2131297613;
    private View view2131297462;
    private View view2131299982;
    private View view2131297525;

    public WatchDeviceFunctionActivity_ViewBinding(WatchDeviceFunctionActivity target) {
        // Binds against the activity's window decor view, so every id is searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public WatchDeviceFunctionActivity_ViewBinding(final WatchDeviceFunctionActivity target,
                                                   View source) {
        this.target = target;

        View view;
        // Field views are located first. The description string names the field in the exception
        // if a view is absent, and the typed lookup also casts to TextView or LinearLayout.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvHeartRateValue = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_value, "field 'tvHeartRateValue'", TextView.class);
        target.tvHeartRateTime = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_time, "field 'tvHeartRateTime'", TextView.class);
        target.tvHeartRateUnit = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_unit, "field 'tvHeartRateUnit'", TextView.class);
        target.tvLocationAddress = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'tvLocationAddress'", TextView.class);
        target.tvLocationPower = Utils.findRequiredViewAsType(source, R.id.tv_location_power, "field 'tvLocationPower'", TextView.class);
        target.tvLocationTime = Utils.findRequiredViewAsType(source, R.id.tv_location_time, "field 'tvLocationTime'", TextView.class);
        target.tvWarningAddress = Utils.findRequiredViewAsType(source, R.id.tv_warning_address, "field 'tvWarningAddress'", TextView.class);
        target.tvWarningState = Utils.findRequiredViewAsType(source, R.id.tv_warning_state, "field 'tvWarningState'", TextView.class);
        target.tvWarningTime = Utils.findRequiredViewAsType(source, R.id.tv_warning_time, "field 'tvWarningTime'", TextView.class);
        target.tvHeartRateEmpty = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_empty, "field 'tvHeartRateEmpty'", TextView.class);
        target.tvLocationEmpty = Utils.findRequiredViewAsType(source, R.id.tv_location_empty, "field 'tvLocationEmpty'", TextView.class);
        target.tvWarningEmpty = Utils.findRequiredViewAsType(source, R.id.tv_warning_empty, "field 'tvWarningEmpty'", TextView.class);
        target.llHeartRateValue = Utils.findRequiredViewAsType(source, R.id.ll_heart_rate_value, "field 'llHeartRateValue'", LinearLayout.class);
        target.llLocationValue = Utils.findRequiredViewAsType(source, R.id.ll_location_value, "field 'llLocationValue'", LinearLayout.class);
        target.llWarningValue = Utils.findRequiredViewAsType(source, R.id.ll_warning_value, "field 'llWarningValue'", LinearLayout.class);
        // Each click target is stored before its listener is set so that unbind can detach it
        // later. DebouncingOnClickListener suppresses clicks that come in quick succession.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131296577 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener passes the clicked view itself, because onViewClicked needs its
                // id for the switch.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_heartRate, "method 'onViewClicked'");
        view2131297554 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_location, "method 'onViewClicked'");
        view2131297585 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_warning, "method 'onViewClicked'");
        view2131297805 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_message, "method 'onViewClicked'");
        view2131297613 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_contact, "method 'onViewClicked'");
        view2131297462 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_find, "method 'onViewClicked'");
        view2131297525 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_unbindDevice, "method 'onViewClicked'");
        view2131299982 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        WatchDeviceFunctionActivity target = this.target;
        // A second call finds target null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are cleared, so any later unbind call takes
        // the exception branch above.
        this.target = null;

        // After these fields are set to null, the activity must not touch its views.
        target.statusBarView = null;
        target.title = null;
        target.tvHeartRateValue = null;
        target.tvHeartRateTime = null;
        target.tvHeartRateUnit = null;
        target.tvLocationAddress = null;
        target.tvLocationPower = null;
        target.tvLocationTime = null;
        target.tvWarningAddress = null;
        target.tvWarningState = null;
        target.tvWarningTime = null;
        target.tvHeartRateEmpty = null;
        target.tvLocationEmpty = null;
        target.tvWarningEmpty = null;
        target.llHeartRateValue = null;
        target.llLocationValue = null;
        target.llWarningValue = null;

        // Removing the listeners stops the views from holding anonymous listeners that reference
        // the activity; each view field is then set to null as well.
        view2131296577.setOnClickListener(null);
        view2131296577 = null;
        view2131297554.setOnClickListener(null);
        view2131297554 = null;
        view2131297585.setOnClickListener(null);
        view2131297585 = null;
        view2131297805.setOnClickListener(null);
        view2131297805 = null;
        view2131297613.setOnClickListener(null);
        view2131297613 = null;
        view2131297462.setOnClickListener(null);
        view2131297462 = null;
        view2131297525.setOnClickListener(null);
        view2131297525 = null;
        view2131299982.setOnClickListener(null);
        view2131299982 = null;
    }
}
