/*
 * Wires a HealthDataFragment to its layout. The constructor looks up each required view under the
 * given source view and stores the views in the fragment's fields: the value text views, the six
 * record buttons, each measurement's "no data" and "has data" containers, the date labels and the
 * family member list. It also hooks twelve clickable views to the fragment's single onViewClicked
 * method. Those twelve views are kept in this object's own fields so that unbind, run once after
 * the constructor, can strip their listeners and null every fragment field again. A second unbind
 * call throws.
 */
package com.melvetor.medical.view.main.tab3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.FamilyMemberRecyclerView;
import com.ansen.shape.AnsenLinearLayout;

public class HealthDataFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is non-null from construction until unbind, and a null value here
   * is how unbind detects that it already ran.
   */
  private HealthDataFragment target;

  /**
   * Each *ClickView field holds a view that received a listener in the constructor. They are kept
   * here because the fragment does not store every one of them (the ll_* containers have no
   * fragment field), and unbind needs all twelve to detach their listeners.
   */
  private View alRecordStepClickView;

  private View alRecordBloodPressureClickView;

  private View alRecordBloodSugarClickView;

  private View alRecordBloodOxygenClickView;

  private View alRecordBloodECGClickView;

  private View alRecordTemperatureClickView;

  private View llStepClickView;

  private View llBloodPressureClickView;

  private View llBloodSugarClickView;

  private View llBloodOxygenClickView;

  private View llBloodECGClickView;

  private View llTemperatureClickView;

  /**
   * A missing id or a view of the wrong type makes the Utils lookups throw IllegalStateException
   * carrying the description string, such as "field 'tvValueStep'", so the layout behind source
   * must contain every id used below. A throw partway through leaves the fields assigned before it
   * already set.
   */
  public HealthDataFragment_ViewBinding(final HealthDataFragment target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable view: the view is found, cast into a
    // fragment field where it has one, remembered in a *ClickView field, then given its listener.
    View view;
    target.tvValueStep = Utils.findRequiredViewAsType(source, R.id.tv_value_step, "field 'tvValueStep'", TextView.class);
    target.tvValueBloodPressure = Utils.findRequiredViewAsType(source, R.id.tv_value_bloodPressure, "field 'tvValueBloodPressure'", TextView.class);
    target.tvValueBloodSugar = Utils.findRequiredViewAsType(source, R.id.tv_value_bloodSugar, "field 'tvValueBloodSugar'", TextView.class);
    target.tvValueBloodOxygen = Utils.findRequiredViewAsType(source, R.id.tv_value_bloodOxygen, "field 'tvValueBloodOxygen'", TextView.class);
    target.tvValueBloodECG = Utils.findRequiredViewAsType(source, R.id.tv_value_bloodECG, "field 'tvValueBloodECG'", TextView.class);
    target.tvValueTemperature = Utils.findRequiredViewAsType(source, R.id.tv_value_temperature, "field 'tvValueTemperature'", TextView.class);
    // Each record button is found once as a plain view and then cast to AnsenLinearLayout with
    // castView, so the same instance both fills the fragment field and receives the click
    // listener. The description names both the field and the method, so a failed lookup reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.al_record_step, "field 'alRecordStep' and method 'onViewClicked'");
    target.alRecordStep = Utils.castView(view, R.id.al_record_step, "field 'alRecordStep'", AnsenLinearLayout.class);
    alRecordStepClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks and forwards the rest to doClick. The
    // clicked view p0 is passed through unchanged, and it is the only thing onViewClicked receives
    // to tell the twelve click sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_record_bloodPressure, "field 'alRecordBloodPressure' and method 'onViewClicked'");
    target.alRecordBloodPressure = Utils.castView(view, R.id.al_record_bloodPressure, "field 'alRecordBloodPressure'", AnsenLinearLayout.class);
    alRecordBloodPressureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_record_bloodSugar, "field 'alRecordBloodSugar' and method 'onViewClicked'");
    target.alRecordBloodSugar = Utils.castView(view, R.id.al_record_bloodSugar, "field 'alRecordBloodSugar'", AnsenLinearLayout.class);
    alRecordBloodSugarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_record_bloodOxygen, "field 'alRecordBloodOxygen' and method 'onViewClicked'");
    target.alRecordBloodOxygen = Utils.castView(view, R.id.al_record_bloodOxygen, "field 'alRecordBloodOxygen'", AnsenLinearLayout.class);
    alRecordBloodOxygenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_record_bloodECG, "field 'alRecordBloodECG' and method 'onViewClicked'");
    target.alRecordBloodECG = Utils.castView(view, R.id.al_record_bloodECG, "field 'alRecordBloodECG'", AnsenLinearLayout.class);
    alRecordBloodECGClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_record_temperature, "field 'alRecordTemperature' and method 'onViewClicked'");
    target.alRecordTemperature = Utils.castView(view, R.id.al_record_temperature, "field 'alRecordTemperature'", AnsenLinearLayout.class);
    alRecordTemperatureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each measurement other than steps has a no-data container, a has-data container and a date
    // label. They are assigned to the fragment here but get no listeners.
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
    // findRequiredViewAsType checks that the found view is a FamilyMemberRecyclerView before
    // casting, and throws IllegalStateException if it is not.
    target.familyMemberRecyclerView = Utils.findRequiredViewAsType(source, R.id.familyMemberRecyclerView, "field 'familyMemberRecyclerView'", FamilyMemberRecyclerView.class);
    // The six ll_* containers get only a click listener and no fragment field. That is why their
    // descriptions mention just the method and why their views live only in the *ClickView fields.
    view = Utils.findRequiredView(source, R.id.ll_step, "method 'onViewClicked'");
    llStepClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bloodPressure, "method 'onViewClicked'");
    llBloodPressureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bloodSugar, "method 'onViewClicked'");
    llBloodSugarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bloodOxygen, "method 'onViewClicked'");
    llBloodOxygenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bloodECG, "method 'onViewClicked'");
    llBloodECGClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_temperature, "method 'onViewClicked'");
    llTemperatureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied into a local and cleared before anything else, so the fragment fields
    // below are nulled through the local and any later unbind sees null and throws.
    HealthDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the view tree. Code that reads
    // these fields after unbind gets null.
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
    target.familyMemberRecyclerView = null;

    // Each anonymous listener captures the final target, so removing it breaks the path from the
    // view back to the fragment; the *ClickView field is nulled afterwards. Every *ClickView field
    // is dereferenced without a null check, so this relies on the constructor having completed.
    alRecordStepClickView.setOnClickListener(null);
    alRecordStepClickView = null;
    alRecordBloodPressureClickView.setOnClickListener(null);
    alRecordBloodPressureClickView = null;
    alRecordBloodSugarClickView.setOnClickListener(null);
    alRecordBloodSugarClickView = null;
    alRecordBloodOxygenClickView.setOnClickListener(null);
    alRecordBloodOxygenClickView = null;
    alRecordBloodECGClickView.setOnClickListener(null);
    alRecordBloodECGClickView = null;
    alRecordTemperatureClickView.setOnClickListener(null);
    alRecordTemperatureClickView = null;
    llStepClickView.setOnClickListener(null);
    llStepClickView = null;
    llBloodPressureClickView.setOnClickListener(null);
    llBloodPressureClickView = null;
    llBloodSugarClickView.setOnClickListener(null);
    llBloodSugarClickView = null;
    llBloodOxygenClickView.setOnClickListener(null);
    llBloodOxygenClickView = null;
    llBloodECGClickView.setOnClickListener(null);
    llBloodECGClickView = null;
    llTemperatureClickView.setOnClickListener(null);
    llTemperatureClickView = null;
  }
}
