/*
 * Looks up the views of the health data screen in an inflated layout, stores them in fields of a
 * HealthDataFragment, and routes every bound click to that fragment's onViewClicked. The
 * constructor does all lookups and listener wiring in one pass. unbind reverses it by nulling the
 * fragment's view fields and detaching each listener it attached. Clickable views are also kept in
 * this object's own fields, because unbind needs them to remove listeners, even for views the
 * fragment has no field for. The constructor must run once the layout exists, and unbind may run
 * only once per instance.
 */
package com.melvetor.medical.ui.health.record.fragment;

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

public class HealthDataFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views. The constructor sets it and unbind clears it, so null
   * here marks an instance whose bindings are already released.
   */
  private HealthDataFragment target;

  /**
   * Each of these fourteen fields holds a view that was given a click listener, so that unbind can
   * call setOnClickListener(null) on it.
   */
  private View alRecordStepView;
  private View alRecordBloodPressureView;
  private View alRecordBloodSugarView;
  private View alRecordBloodOxygenView;
  private View alRecordBloodECGView;
  private View alRecordTemperatureView;
  private View llStepView;
  private View llBloodPressureView;
  private View llBloodSugarView;
  private View llBloodOxygenView;
  private View llBloodECGView;
  private View llTemperatureView;
  private View alAddReminderView;
  private View llAllOrderView;

  /**
   * Every lookup is required. If an id is absent from source, or a view has the wrong type, the
   * ButterKnife helpers throw and the quoted description names the field or method involved. A
   * layout change that drops or retypes one of these views therefore fails here at bind time, not
   * later with a null.
   */
  public HealthDataFragment_ViewBinding(final HealthDataFragment target, View source) {
    this.target = target;

    target.tvValueStep = Utils.findRequiredViewAsType(source, R.id.tv_value_step, "field 'tvValueStep'", TextView.class);
    target.tvValueBloodPressure = Utils.findRequiredViewAsType(source, R.id.tv_value_bloodPressure, "field 'tvValueBloodPressure'", TextView.class);
    target.tvValueBloodSugar = Utils.findRequiredViewAsType(source, R.id.tv_value_bloodSugar, "field 'tvValueBloodSugar'", TextView.class);
    target.tvValueBloodOxygen = Utils.findRequiredViewAsType(source, R.id.tv_value_bloodOxygen, "field 'tvValueBloodOxygen'", TextView.class);
    target.tvValueBloodECG = Utils.findRequiredViewAsType(source, R.id.tv_value_bloodECG, "field 'tvValueBloodECG'", TextView.class);
    target.tvValueTemperature = Utils.findRequiredViewAsType(source, R.id.tv_value_temperature, "field 'tvValueTemperature'", TextView.class);
    // One local is reused for every clickable lookup. Each result is copied to its own field
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.al_record_step, "field 'alRecordStep' and method 'onViewClicked'");
    // castView checks the found view against AnsenLinearLayout before assigning, so these record
    // cards must keep that type in the layout.
    target.alRecordStep = Utils.castView(view, R.id.al_record_step, "field 'alRecordStep'", AnsenLinearLayout.class);
    alRecordStepView = view;
    // DebouncingOnClickListener shares one enabled flag across all such listeners. A click clears
    // the flag and a runnable posted to the view sets it again, and clicks that arrive before that
    // runnable runs are dropped. A fast double tap on any of these views therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class forwards to the same onViewClicked and passes the clicked
        // view, so the fragment has to tell the cards and rows apart by that view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_record_bloodPressure, "field 'alRecordBloodPressure' and method 'onViewClicked'");
    target.alRecordBloodPressure = Utils.castView(view, R.id.al_record_bloodPressure, "field 'alRecordBloodPressure'", AnsenLinearLayout.class);
    alRecordBloodPressureView = view;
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
    view = Utils.findRequiredView(source, R.id.al_record_bloodECG, "field 'alRecordBloodECG' and method 'onViewClicked'");
    target.alRecordBloodECG = Utils.castView(view, R.id.al_record_bloodECG, "field 'alRecordBloodECG'", AnsenLinearLayout.class);
    alRecordBloodECGView = view;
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
    // Blood pressure, sugar, oxygen, ECG and temperature each get a no-data container, a has-data
    // container and a date label, so the fragment can switch each metric between its empty and
    // filled layouts. Step has only its value text and card.
    target.ll_bloodPressure_no_data = Utils.findRequiredViewAsType(source, R.id.ll_bloodPressure_no_data, "field 'll_bloodPressure_no_data'", LinearLayout.class);
    target.rl_bloodPressure_has_data = Utils.findRequiredViewAsType(source, R.id.rl_bloodPressure_has_data, "field 'rl_bloodPressure_has_data'", RelativeLayout.class);
    target.tv_date_bloodPressure = Utils.findRequiredViewAsType(source, R.id.tv_date_bloodPressure, "field 'tv_date_bloodPressure'", TextView.class);
    target.ll_bloodSugar_no_data = Utils.findRequiredViewAsType(source, R.id.ll_bloodSugar_no_data, "field 'll_bloodSugar_no_data'", LinearLayout.class);
    target.rl_bloodSugar_has_data = Utils.findRequiredViewAsType(source, R.id.rl_bloodSugar_has_data, "field 'rl_bloodSugar_has_data'", RelativeLayout.class);
    target.tv_date_bloodSugar = Utils.findRequiredViewAsType(source, R.id.tv_date_bloodSugar, "field 'tv_date_bloodSugar'", TextView.class);
    target.ll_bloodOxygen_no_data = Utils.findRequiredViewAsType(source, R.id.ll_bloodOxygen_no_data, "field 'll_bloodOxygen_no_data'", LinearLayout.class);
    target.rl_bloodOxygen_has_data = Utils.findRequiredViewAsType(source, R.id.rl_bloodOxygen_has_data, "field 'rl_bloodOxygen_has_data'", RelativeLayout.class);
    target.tv_date_bloodOxygen = Utils.findRequiredViewAsType(source, R.id.tv_date_bloodOxygen, "field 'tv_date_bloodOxygen'", TextView.class);
    target.ll_bloodECG_no_data = Utils.findRequiredViewAsType(source, R.id.ll_bloodECG_no_data, "field 'll_bloodECG_no_data'", LinearLayout.class);
    target.rl_bloodECG_has_data = Utils.findRequiredViewAsType(source, R.id.rl_bloodECG_has_data, "field 'rl_bloodECG_has_data'", RelativeLayout.class);
    target.tv_date_bloodECG = Utils.findRequiredViewAsType(source, R.id.tv_date_bloodECG, "field 'tv_date_bloodECG'", TextView.class);
    target.ll_temperature_no_data = Utils.findRequiredViewAsType(source, R.id.ll_temperature_no_data, "field 'll_temperature_no_data'", LinearLayout.class);
    target.rl_temperature_has_data = Utils.findRequiredViewAsType(source, R.id.rl_temperature_has_data, "field 'rl_temperature_has_data'", RelativeLayout.class);
    target.tv_date_temperature = Utils.findRequiredViewAsType(source, R.id.tv_date_temperature, "field 'tv_date_temperature'", TextView.class);
    // The reminder list and the rl_no_reminder container are bound only as fields; neither gets a
    // listener.
    target.rv_reminder = Utils.findRequiredViewAsType(source, R.id.rv_reminder, "field 'rv_reminder'", RecyclerView.class);
    target.rl_no_reminder = Utils.findRequiredViewAsType(source, R.id.rl_no_reminder, "field 'rl_no_reminder'", RelativeLayout.class);
    // From here on, views are bound only for clicks. The fragment has no field for them, so this
    // class's own fields are the only references unbind can use to detach their listeners.
    view = Utils.findRequiredView(source, R.id.ll_step, "method 'onViewClicked'");
    llStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.ll_bloodECG, "method 'onViewClicked'");
    llBloodECGView = view;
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
    // The add-reminder and all-order views use the same shared onViewClicked as the metric rows
    // above.
    view = Utils.findRequiredView(source, R.id.al_add_reminder, "method 'onViewClicked'");
    alAddReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_order, "method 'onViewClicked'");
    llAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before any other work. A second
    // call then finds null and throws instead of nulling fields twice.
    HealthDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled so it keeps no reference to the old view tree.
    // Fragment code that runs after unbind must not read them.
    target.tvValueStep = null;
    target.tvValueBloodPressure = null;
    target.tvValueBloodSugar = null;
    target.tvValueBloodOxygen = null;
    target.tvValueBloodECG = null;
    target.tvValueTemperature = null;
    target.alRecordStep = null;
    target.alRecordBloodPressure = null;
    target.alRecordBloodSugar = null;
    target.alRecordBloodOxygen = null;
    target.alRecordBloodECG = null;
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
    target.ll_bloodECG_no_data = null;
    target.rl_bloodECG_has_data = null;
    target.tv_date_bloodECG = null;
    target.ll_temperature_no_data = null;
    target.rl_temperature_has_data = null;
    target.tv_date_temperature = null;
    target.rv_reminder = null;
    target.rl_no_reminder = null;

    // Each listener is detached before its reference is dropped. The anonymous listeners hold the
    // final target parameter and would otherwise keep the fragment reachable from these views.
    alRecordStepView.setOnClickListener(null);
    alRecordStepView = null;
    alRecordBloodPressureView.setOnClickListener(null);
    alRecordBloodPressureView = null;
    alRecordBloodSugarView.setOnClickListener(null);
    alRecordBloodSugarView = null;
    alRecordBloodOxygenView.setOnClickListener(null);
    alRecordBloodOxygenView = null;
    alRecordBloodECGView.setOnClickListener(null);
    alRecordBloodECGView = null;
    alRecordTemperatureView.setOnClickListener(null);
    alRecordTemperatureView = null;
    llStepView.setOnClickListener(null);
    llStepView = null;
    llBloodPressureView.setOnClickListener(null);
    llBloodPressureView = null;
    llBloodSugarView.setOnClickListener(null);
    llBloodSugarView = null;
    llBloodOxygenView.setOnClickListener(null);
    llBloodOxygenView = null;
    llBloodECGView.setOnClickListener(null);
    llBloodECGView = null;
    llTemperatureView.setOnClickListener(null);
    llTemperatureView = null;
    alAddReminderView.setOnClickListener(null);
    alAddReminderView = null;
    llAllOrderView.setOnClickListener(null);
    llAllOrderView = null;
  }
}
