/*
 * Connects HealthGuideActivity's bound fields and click handler to the views of its layout. The
 * constructor looks up each id under the source view, stores it in the matching field and attaches
 * debounced click listeners for back and bt_ensure that forward to onViewClicked; unbind reverses
 * all of this. The fields must be bound before initView uses them, and unbind may run only once.
 */
package com.melvetor.medical.ui.consultation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;

public class HealthGuideActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; set to null by unbind, which marks the binding
   * as cleared.
   */
  private HealthGuideActivity target;

  /**
   * Kept so unbind can remove the listeners set on the back and bt_ensure views.
   */
  private View view2131296577;

  private View view2131296618;

  public HealthGuideActivity_ViewBinding(HealthGuideActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public HealthGuideActivity_ViewBinding(final HealthGuideActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not found, and the typed variant also throws if the view is
    // not of the given class; the quoted text names the field in that error message.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvPatientInfo = Utils.findRequiredViewAsType(source, R.id.tv_patient_info, "field 'tvPatientInfo'", TextView.class);
    target.tvBloodPressureFrequency = Utils.findRequiredViewAsType(source, R.id.tv_bloodPressure_frequency, "field 'tvBloodPressureFrequency'", TextView.class);
    target.tvBloodSugarFrequency = Utils.findRequiredViewAsType(source, R.id.tv_bloodSugar_frequency, "field 'tvBloodSugarFrequency'", TextView.class);
    target.tvSportAdvise = Utils.findRequiredViewAsType(source, R.id.tv_sport_advise, "field 'tvSportAdvise'", TextView.class);
    target.tvLifeAdvise = Utils.findRequiredViewAsType(source, R.id.tv_life_advise, "field 'tvLifeAdvise'", TextView.class);
    target.tvPsychologyAdvise = Utils.findRequiredViewAsType(source, R.id.tv_psychology_advise, "field 'tvPsychologyAdvise'", TextView.class);
    target.tvBloodPressureTarget = Utils.findRequiredViewAsType(source, R.id.tv_bloodPressure_target, "field 'tvBloodPressureTarget'", TextView.class);
    target.llBloodPressure = Utils.findRequiredViewAsType(source, R.id.ll_bloodPressure, "field 'llBloodPressure'", LinearLayout.class);
    target.tvBloodSugarTarget = Utils.findRequiredViewAsType(source, R.id.tv_bloodSugar_target, "field 'tvBloodSugarTarget'", TextView.class);
    target.llBloodSugar = Utils.findRequiredViewAsType(source, R.id.ll_bloodSugar, "field 'llBloodSugar'", LinearLayout.class);
    target.tvJoinBloodPressure = Utils.findRequiredViewAsType(source, R.id.tv_join_bloodPressure, "field 'tvJoinBloodPressure'", TextView.class);
    target.alJoinBloodPressure = Utils.findRequiredViewAsType(source, R.id.al_join_bloodPressure, "field 'alJoinBloodPressure'", AnsenLinearLayout.class);
    target.tvJoinBloodSugar = Utils.findRequiredViewAsType(source, R.id.tv_join_bloodSugar, "field 'tvJoinBloodSugar'", TextView.class);
    target.alJoinBloodSugar = Utils.findRequiredViewAsType(source, R.id.al_join_bloodSugar, "field 'alJoinBloodSugar'", AnsenLinearLayout.class);
    // Both click targets share one handler; the debouncing listener ignores clicks that arrive
    // before the main thread re-enables it after the previous one, so a quick double tap runs
    // onViewClicked once.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ensure, "method 'onViewClicked'");
    view2131296618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HealthGuideActivity target = this.target;
    // A second call finds target null and throws, so unbind is valid only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views; using these fields afterwards throws a
    // NullPointerException.
    target.statusBarView = null;
    target.title = null;
    target.tvPatientInfo = null;
    target.tvBloodPressureFrequency = null;
    target.tvBloodSugarFrequency = null;
    target.tvSportAdvise = null;
    target.tvLifeAdvise = null;
    target.tvPsychologyAdvise = null;
    target.tvBloodPressureTarget = null;
    target.llBloodPressure = null;
    target.tvBloodSugarTarget = null;
    target.llBloodSugar = null;
    target.tvJoinBloodPressure = null;
    target.alJoinBloodPressure = null;
    target.tvJoinBloodSugar = null;
    target.alJoinBloodSugar = null;

    // Removing the listeners breaks the views' references back to target held by the anonymous
    // listeners.
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
  }
}
