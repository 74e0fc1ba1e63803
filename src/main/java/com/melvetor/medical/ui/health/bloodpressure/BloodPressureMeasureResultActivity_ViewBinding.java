/*
 * Binds the blood-pressure result screen's views to the activity's fields and sends clicks on the
 * back and al_know views to the activity's onViewClicked. The constructor looks up each required
 * view and stores it on the target. It keeps the two clickable views in its own fields. unbind
 * later nulls the target's fields and detaches both click listeners, so it is meant to run once,
 * after construction.
 */
package com.melvetor.medical.ui.health.bloodpressure;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class BloodPressureMeasureResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private BloodPressureMeasureResultActivity target;

  /**
   * Kept only so unbind can remove the listener from the back view.
   */
  private View view7f090141;

  /**
   * Kept only so unbind can remove the listener from the al_know view.
   */
  private View view7f0900d9;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public BloodPressureMeasureResultActivity_ViewBinding(
      BloodPressureMeasureResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BloodPressureMeasureResultActivity_ViewBinding(
      final BloodPressureMeasureResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field in its message, if the view is absent. Some ids come
    // from other packages' R classes, and those views must still exist in this layout.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvSpecialAdvice = Utils.findRequiredViewAsType(source, R.id.tv_specialAdvice, "field 'tvSpecialAdvice'", TextView.class);
    target.tvShrinkValueValue = Utils.findRequiredViewAsType(source, R.id.tv_shrinkValueValue, "field 'tvShrinkValueValue'", TextView.class);
    target.tvDiastoleValue = Utils.findRequiredViewAsType(source, R.id.tv_diastoleValue, "field 'tvDiastoleValue'", TextView.class);
    target.tvHeartRateValue = Utils.findRequiredViewAsType(source, R.id.tv_heartRateValue, "field 'tvHeartRateValue'", TextView.class);
    target.tvBloodPressureState = Utils.findRequiredViewAsType(source, R.id.tv_bloodPressureState, "field 'tvBloodPressureState'", TextView.class);
    target.ivBloodPressureState = Utils.findRequiredViewAsType(source, R.id.iv_bloodPressureState, "field 'ivBloodPressureState'", ImageView.class);
    target.tvHeartRateState = Utils.findRequiredViewAsType(source, R.id.tv_heartRateState, "field 'tvHeartRateState'", TextView.class);
    target.ivHeartRateState = Utils.findRequiredViewAsType(source, R.id.iv_heartRateState, "field 'ivHeartRateState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    // Clicks go through a debouncing listener, so several taps arriving together do not call
    // onViewClicked several times.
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
    // The target is copied to a local so the field can be cleared before the views. A second call
    // then finds null and throws.
    BloodPressureMeasureResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvSpecialAdvice = null;
    target.tvShrinkValueValue = null;
    target.tvDiastoleValue = null;
    target.tvHeartRateValue = null;
    target.tvBloodPressureState = null;
    target.ivBloodPressureState = null;
    target.tvHeartRateState = null;
    target.ivHeartRateState = null;

    // Removing the listeners drops the anonymous classes that hold the activity through the
    // captured target.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
  }
}
