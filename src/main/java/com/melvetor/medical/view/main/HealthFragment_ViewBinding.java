/*
 * Binds the widgets of a health overview screen into fields of a HealthFragment and routes clicks
 * from ten of them to that fragment's onViewClicked method. The constructor searches the given
 * root view once, assigning each field and installing a debouncing click listener on each
 * clickable view. It keeps its own references to those ten clickable views so that unbind can
 * later detach their listeners. The calls must come in order: construct once, then call unbind at
 * most once. A second unbind throws.
 */
package com.melvetor.medical.view.main;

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
import com.youth.banner.Banner;

/**
 * Once unbind has run, an instance cannot be rebound. A new binding must be constructed against a
 * fresh root view.
 */
public class HealthFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Its null value is how unbind detects a repeated
   * call.
   */
  private HealthFragment target;

  /**
   * Each view field below holds one view that received a click listener, so unbind can remove that
   * listener. For the five row containers bound near the end of the constructor, these fields are
   * the only references kept, because those views are not assigned to the fragment.
   */
  private View view7f0900fe;

  private View view7f0900ff;

  private View view7f0900fd;

  private View view7f0900fc;

  private View view7f090101;

  private View view7f09048a;

  private View view7f09048c;

  private View view7f090488;

  private View view7f090486;

  private View view7f0905ef;

  /**
   * Every lookup searches beneath source. A view that is missing, or that has the wrong type,
   * makes the library helper throw an IllegalStateException naming the description string.
   * Assignments made before the failing lookup stay in place on target, and so do any listeners
   * already attached.
   */
  public HealthFragment_ViewBinding(final HealthFragment target, View source) {
    this.target = target;

    View view;
    // These five text views show the latest value for blood pressure, blood sugar, blood oxygen,
    // ECG and temperature. They are plain fields with no click handling.
    target.tvValueBloodPressure = Utils.findRequiredViewAsType(source, R.id.tv_value_bloodPressure, "field 'tvValueBloodPressure'", TextView.class);
    target.tvValueBloodSugar = Utils.findRequiredViewAsType(source, R.id.tv_value_bloodSugar, "field 'tvValueBloodSugar'", TextView.class);
    target.tvValueBloodOxygen = Utils.findRequiredViewAsType(source, R.id.tv_value_bloodOxygen, "field 'tvValueBloodOxygen'", TextView.class);
    target.tvValueBloodECG = Utils.findRequiredViewAsType(source, R.id.tv_value_bloodECG, "field 'tvValueBloodECG'", TextView.class);
    target.tvValueTemperature = Utils.findRequiredViewAsType(source, R.id.tv_value_temperature, "field 'tvValueTemperature'", TextView.class);
    // The description names both the field and the method. The error message therefore tells which
    // binding failed whether the view is missing or the cast fails.
    view = Utils.findRequiredView(source, R.id.al_record_bloodPressure, "field 'alRecordBloodPressure' and method 'onViewClicked'");
    // The view is found once and then cast. The same instance serves both as the fragment's field
    // and as the click source registered below.
    target.alRecordBloodPressure = Utils.castView(view, R.id.al_record_bloodPressure, "field 'alRecordBloodPressure'", AnsenLinearLayout.class);
    view7f0900fe = view;
    // This debouncing listener, from the binding library, drops clicks that arrive while an
    // earlier click is still being dispatched. Repeated taps therefore do not reach the handler
    // several times. The clicked view is passed through unchanged, so the handler can tell which
    // record view was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_record_bloodSugar, "field 'alRecordBloodSugar' and method 'onViewClicked'");
    target.alRecordBloodSugar = Utils.castView(view, R.id.al_record_bloodSugar, "field 'alRecordBloodSugar'", AnsenLinearLayout.class);
    view7f0900ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_record_bloodOxygen, "field 'alRecordBloodOxygen' and method 'onViewClicked'");
    target.alRecordBloodOxygen = Utils.castView(view, R.id.al_record_bloodOxygen, "field 'alRecordBloodOxygen'", AnsenLinearLayout.class);
    view7f0900fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_record_bloodECG, "field 'alRecordBloodECG' and method 'onViewClicked'");
    target.alRecordBloodECG = Utils.castView(view, R.id.al_record_bloodECG, "field 'alRecordBloodECG'", AnsenLinearLayout.class);
    view7f0900fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_record_temperature, "field 'alRecordTemperature' and method 'onViewClicked'");
    target.alRecordTemperature = Utils.castView(view, R.id.al_record_temperature, "field 'alRecordTemperature'", AnsenLinearLayout.class);
    view7f090101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each reading has a triple: a no-data layout, a has-data layout and a date text view. They
    // are bound as plain fields. Which layout of each pair is visible is left entirely to the
    // fragment.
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
    // The status bar view is fetched without a type argument, so it stays a plain View and no cast
    // check is made.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.rvUser = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rvUser'", RecyclerView.class);
    target.rvTodayPlan = Utils.findRequiredViewAsType(source, R.id.rv_today_plan, "field 'rvTodayPlan'", RecyclerView.class);
    target.rvHealthTest = Utils.findRequiredViewAsType(source, R.id.rv_health_test, "field 'rvHealthTest'", RecyclerView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvHealthRecord = Utils.findRequiredViewAsType(source, R.id.tv_health_record, "field 'tvHealthRecord'", TextView.class);
    target.tvHealthTestMore = Utils.findRequiredViewAsType(source, R.id.tv_health_test_more, "field 'tvHealthTestMore'", TextView.class);
    // The add-plan and health-test-result layouts are bound only as fields. No listener is
    // attached to them here, so any click handling for them must be set up elsewhere.
    target.alAddPlan = Utils.findRequiredViewAsType(source, R.id.al_add_plan, "field 'alAddPlan'", AnsenLinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.alHealthTestResult = Utils.findRequiredViewAsType(source, R.id.al_health_test_result, "field 'alHealthTestResult'", AnsenLinearLayout.class);
    // The five row containers are looked up only to receive the shared click handler. The fragment
    // gets no field for them, so the clicked view passed to onViewClicked is the only way the
    // handler sees them.
    view = Utils.findRequiredView(source, R.id.ll_bloodPressure, "method 'onViewClicked'");
    view7f09048a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bloodSugar, "method 'onViewClicked'");
    view7f09048c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bloodOxygen, "method 'onViewClicked'");
    view7f090488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bloodECG, "method 'onViewClicked'");
    view7f090486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_temperature, "method 'onViewClicked'");
    view7f0905ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment is copied into a local before the field is cleared, so the nulling below can
    // still reach it.
    HealthFragment target = this.target;
    // A repeated call lands here, because the first call already cleared the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work. A second call then fails at the guard, even if
    // this call stops partway.
    this.target = null;

    // Nulling the fragment's fields releases its references to the views. The fragment can then
    // outlive the view hierarchy without holding it in memory.
    target.tvValueBloodPressure = null;
    target.tvValueBloodSugar = null;
    target.tvValueBloodOxygen = null;
    target.tvValueBloodECG = null;
    target.tvValueTemperature = null;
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
    target.statusBarView = null;
    target.rvUser = null;
    target.rvTodayPlan = null;
    target.rvHealthTest = null;
    target.tvUserName = null;
    target.tvHealthRecord = null;
    target.tvHealthTestMore = null;
    target.alAddPlan = null;
    target.banner = null;
    target.alHealthTestResult = null;

    // Each anonymous listener captures the final target parameter. A view that outlives the
    // fragment would therefore keep the fragment reachable through its listener. Setting the
    // listener to null breaks that chain before the local reference is dropped.
    view7f0900fe.setOnClickListener(null);
    view7f0900fe = null;
    view7f0900ff.setOnClickListener(null);
    view7f0900ff = null;
    view7f0900fd.setOnClickListener(null);
    view7f0900fd = null;
    view7f0900fc.setOnClickListener(null);
    view7f0900fc = null;
    view7f090101.setOnClickListener(null);
    view7f090101 = null;
    // These five views are the row containers. Their listeners are removed the same way as those
    // on the record views.
    view7f09048a.setOnClickListener(null);
    view7f09048a = null;
    view7f09048c.setOnClickListener(null);
    view7f09048c = null;
    view7f090488.setOnClickListener(null);
    view7f090488 = null;
    view7f090486.setOnClickListener(null);
    view7f090486 = null;
    // This clears the last stored view. After this, the binding holds no references to the
    // fragment or to any view.
    view7f0905ef.setOnClickListener(null);
    view7f0905ef = null;
  }
}
