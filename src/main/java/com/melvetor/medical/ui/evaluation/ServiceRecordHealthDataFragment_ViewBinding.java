/*
 * Binds ServiceRecordHealthDataFragment to its layout. The constructor finds each view by id,
 * casts it to the field's type and assigns it to the fragment, then attaches debouncing click
 * listeners to eight views that forward to onViewClicked. The four al_record views are both
 * fragment fields and click targets. The four ll_ views are only click targets and are kept in
 * private fields here. unbind nulls every fragment field and removes every listener. It can
 * succeed only once; the second call throws IllegalStateException.
 */
package com.melvetor.medical.ui.evaluation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;

public class ServiceRecordHealthDataFragment_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which also marks the binding as already cleared.
     */
    private ServiceRecordHealthDataFragment target;

    /**
     * These fields keep the clickable views so unbind can remove their listeners, even though the
     * fragment fields are nulled first and the ll_ views have no fragment field.
     */
    private View alRecordBloodPressureView;
    private View alRecordBloodSugarView;
    private View alRecordBloodOxygenView;
    private View alRecordTemperatureView;
    private View llBloodPressureView;
    private View llBloodSugarView;
    private View llBloodOxygenView;
    private View llTemperatureView;

    /**
     * The source is the fragment's root view. Butter Knife's findRequired calls throw if an id is
     * missing from it or the view has the wrong type. The descriptive string names the field or
     * method in that error.
     */
    public ServiceRecordHealthDataFragment_ViewBinding(ServiceRecordHealthDataFragment target, View source) {
        this.target = target;

        // This variable is reused for each clickable view, so it is assigned, stored and given a
        // listener before the next lookup.
        View view;
        target.tvValueStep = Utils.findRequiredViewAsType(source, R.id.tv_value_step, "field 'tvValueStep'", TextView.class);
        target.tvValueBloodPressure = Utils.findRequiredViewAsType(source, R.id.tv_value_bloodPressure, "field 'tvValueBloodPressure'", TextView.class);
        target.tvValueBloodSugar = Utils.findRequiredViewAsType(source, R.id.tv_value_bloodSugar, "field 'tvValueBloodSugar'", TextView.class);
        target.tvValueBloodOxygen = Utils.findRequiredViewAsType(source, R.id.tv_value_bloodOxygen, "field 'tvValueBloodOxygen'", TextView.class);
        target.tvValueTemperature = Utils.findRequiredViewAsType(source, R.id.tv_value_temperature, "field 'tvValueTemperature'", TextView.class);
        target.alRecordStep = Utils.findRequiredViewAsType(source, R.id.al_record_step, "field 'alRecordStep'", AnsenLinearLayout.class);
        // The lookup and the cast are done separately so the same View can be both assigned to the
        // field and given a click listener.
        view = Utils.findRequiredView(source, R.id.al_record_bloodPressure, "field 'alRecordBloodPressure' and method 'onViewClicked'");
        target.alRecordBloodPressure = Utils.castView(view, R.id.al_record_bloodPressure, "field 'alRecordBloodPressure'", AnsenLinearLayout.class);
        alRecordBloodPressureView = view;
        // DebouncingOnClickListener drops rapid repeat clicks. doClick receives the clicked view,
        // and onViewClicked switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.al_record_bloodSugar, "field 'alRecordBloodSugar' and method 'onViewClicked'");
        target.alRecordBloodSugar = Utils.castView(view, R.id.al_record_bloodSugar, "field 'alRecordBloodSugar'", AnsenLinearLayout.class);
        alRecordBloodSugarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.al_record_bloodOxygen, "field 'alRecordBloodOxygen' and method 'onViewClicked'");
        target.alRecordBloodOxygen = Utils.castView(view, R.id.al_record_bloodOxygen, "field 'alRecordBloodOxygen'", AnsenLinearLayout.class);
        alRecordBloodOxygenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.al_record_temperature, "field 'alRecordTemperature' and method 'onViewClicked'");
        target.alRecordTemperature = Utils.castView(view, R.id.al_record_temperature, "field 'alRecordTemperature'", AnsenLinearLayout.class);
        alRecordTemperatureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // From here on the fields are plain view references with no listener attached.
        target.ll_bloodPressure_no_data = Utils.findRequiredViewAsType(source, R.id.ll_bloodPressure_no_data, "field 'll_bloodPressure_no_data'", LinearLayout.class);

        target.rl_bloodPressure_has_data = Utils.findRequiredViewAsType(source, R.id.rl_bloodPressure_has_data, "field 'rl_bloodPressure_has_data'", RelativeLayout.class);

        target.tv_date_bloodPressure = Utils.findRequiredViewAsType(source, R.id.tv_date_bloodPressure, "field 'tv_date_bloodPressure'", TextView.class);

        target.ll_bloodSugar_no_data = Utils.findRequiredViewAsType(source, R.id.ll_bloodSugar_no_data, "field 'll_bloodSugar_no_data'", LinearLayout.class);

        target.rl_bloodSugar_has_data = Utils.findRequiredViewAsType(source, R.id.rl_bloodSugar_has_data, "field 'rl_bloodSugar_has_data'", RelativeLayout.class);

        target.tv_date_bloodSugar = Utils.findRequiredViewAsType(source, R.id.tv_date_bloodSugar, "field 'tv_date_bloodSugar'", TextView.class);

        target.ll_bloodOxygen_no_data = Utils.findRequiredViewAsType(source, R.id.ll_bloodOxygen_no_data, "field 'll_bloodOxygen_no_data'", LinearLayout.class);

        target.rl_bloodOxygen_has_data = Utils.findRequiredViewAsType(source, R.id.rl_bloodOxygen_has_data, "field 'rl_bloodOxygen_has_data'", RelativeLayout.class);

        target.tv_date_bloodOxygen = Utils.findRequiredViewAsType(source, R.id.tv_date_bloodOxygen, "field 'tv_date_bloodOxygen'", TextView.class);

        target.ll_temperature_no_data = Utils.findRequiredViewAsType(source, R.id.ll_temperature_no_data, "field 'll_temperature_no_data'", LinearLayout.class);

        target.rl_temperature_has_data = Utils.findRequiredViewAsType(source, R.id.rl_temperature_has_data, "field 'rl_temperature_has_data'", RelativeLayout.class);

        target.tv_date_temperature = Utils.findRequiredViewAsType(source, R.id.tv_date_temperature, "field 'tv_date_temperature'", TextView.class);

        // rv_reminder and rl_no_reminder are only assigned here.
        target.rv_reminder = Utils.findRequiredViewAsType(source, R.id.rv_reminder, "field 'rv_reminder'", RecyclerView.class);

        target.rl_no_reminder = Utils.findRequiredViewAsType(source, R.id.rl_no_reminder, "field 'rl_no_reminder'", RelativeLayout.class);

        // The ll_ views get a listener but no fragment field. The private field is their only
        // reference, and unbind needs it to detach the listener.
        view = Utils.findRequiredView(source, R.id.ll_bloodPressure, "method 'onViewClicked'");
        llBloodPressureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_bloodSugar, "method 'onViewClicked'");
        llBloodSugarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_bloodOxygen, "method 'onViewClicked'");
        llBloodOxygenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_temperature, "method 'onViewClicked'");
        llTemperatureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is used because the field is nulled below, before the fragment's fields are
        // cleared.
        ServiceRecordHealthDataFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first means a second unbind call hits the check above and throws instead
        // of running again.
        this.target = null;

        // Nulling these lets the fragment drop its references to views that belong to the
        // destroyed layout.
        target.tvValueStep = null;
        target.tvValueBloodPressure = null;
        target.tvValueBloodSugar = null;
        target.tvValueBloodOxygen = null;
        target.tvValueTemperature = null;
        target.alRecordStep = null;
        target.alRecordBloodPressure = null;
        target.alRecordBloodSugar = null;
        target.alRecordBloodOxygen = null;
        target.alRecordTemperature = null;

        target.ll_bloodPressure_no_data = null;

        target.rl_bloodPressure_has_data = null;

        target.tv_date_bloodPressure = null;

        target.ll_bloodSugar_no_data = null;

        target.rl_bloodSugar_has_data = null;

        target.tv_date_bloodSugar = null;

        target.ll_bloodOxygen_no_data = null;

        target.rl_bloodOxygen_has_data = null;

        target.tv_date_bloodOxygen = null;

        target.ll_temperature_no_data = null;

        target.rl_temperature_has_data = null;

        target.tv_date_temperature = null;

        target.rv_reminder = null;

        target.rl_no_reminder = null;

        // Each listener is removed before its reference is dropped; reversing the two steps would
        // call setOnClickListener on null. Removing the listener also drops the view's reference
        // to the inner class, which holds this binding.
        alRecordBloodPressureView.setOnClickListener(null);

        alRecordBloodPressureView = null;
        alRecordBloodSugarView.setOnClickListener(null);

        alRecordBloodSugarView = null;
        alRecordBloodOxygenView.setOnClickListener(null);

        alRecordBloodOxygenView = null;
        alRecordTemperatureView.setOnClickListener(null);

        alRecordTemperatureView = null;
        llBloodPressureView.setOnClickListener(null);

        llBloodPressureView = null;
        llBloodSugarView.setOnClickListener(null);

        llBloodSugarView = null;
        llBloodOxygenView.setOnClickListener(null);

        llBloodOxygenView = null;
        llTemperatureView.setOnClickListener(null);

        llTemperatureView = null;
    }
}
