/*
 * Connects BloodOxygenInputFragment's fields and click handler to a given root view. The two text
 * views and two wheels are looked up by id and stored in the fragment, and the date row, time row
 * and submit button each forward clicks to onViewClicked through a debouncing listener. The three
 * click targets are kept in fields so unbind can detach their listeners; unbind also clears the
 * fragment's view fields and may be called once.
 */
package com.melvetor.medical.ui.health.bloodoxygen.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.contrarywind.view.WheelView;

public class BloodOxygenInputFragment_ViewBinding implements Unbinder {
  private BloodOxygenInputFragment target;

  /**
   * Date row, kept so unbind can remove its listener.
   */
  private View view7f090543;

  /**
   * Time row, kept so unbind can remove its listener.
   */
  private View view7f090546;

  /**
   * Submit button, kept so unbind can remove its listener.
   */
  private View view7f09011a;

  /**
   * There is no one-argument form here; the caller supplies the root view to search, and each
   * lookup fails if its id is absent.
   */
  public BloodOxygenInputFragment_ViewBinding(final BloodOxygenInputFragment target, View source) {
    this.target = target;

    View view;
    target.tvMeasureDate = Utils.findRequiredViewAsType(source, R.id.tv_measureDate, "field 'tvMeasureDate'", TextView.class);
    target.tvMeasureTime = Utils.findRequiredViewAsType(source, R.id.tv_measureTime, "field 'tvMeasureTime'", TextView.class);
    target.wvBloodOxygen = Utils.findRequiredViewAsType(source, R.id.wv_blood_oxygen, "field 'wvBloodOxygen'", WheelView.class);
    target.wvBloodHeartRate = Utils.findRequiredViewAsType(source, R.id.wv_blood_heartRate, "field 'wvBloodHeartRate'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.ll_measureDate, "method 'onViewClicked'");
    view7f090543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_measureTime, "method 'onViewClicked'");
    view7f090546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_submit, "method 'onViewClicked'");
    view7f09011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BloodOxygenInputFragment target = this.target;
    // Nulling target on the first call makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMeasureDate = null;
    target.tvMeasureTime = null;
    target.wvBloodOxygen = null;
    target.wvBloodHeartRate = null;

    view7f090543.setOnClickListener(null);
    view7f090543 = null;
    view7f090546.setOnClickListener(null);
    view7f090546 = null;
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
  }
}
