/*
 * Connects BloodSugarInputFragment to its inflated layout. The constructor assigns each view field
 * from source by id and routes the date, time and submit clicks to onViewClicked. unbind reverses
 * all of it. The three clickable views are kept in fields so unbind can detach their listeners.
 */
package com.melvetor.medical.ui.health.bloodsugar.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

import yanzhikai.ruler.BooheeRuler;

public class BloodSugarInputFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private BloodSugarInputFragment target;

  private View llMeasureDateView;

  private View llMeasureTimeView;

  private View alSubmitView;

  /**
   * Every lookup is required, so a layout missing any of these ids fails here rather than later
   * through a null field.
   */
  public BloodSugarInputFragment_ViewBinding(final BloodSugarInputFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.booheeRuler = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.booheeRuler, "field 'booheeRuler'", BooheeRuler.class);
    target.tvMeasureValue = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.tv_value, "field 'tvMeasureValue'", TextView.class);
    target.tvMeasureDate = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.tv_measureDate, "field 'tvMeasureDate'", TextView.class);
    target.tvMeasureTime = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.tv_measureTime, "field 'tvMeasureTime'", TextView.class);
    target.tvValueRange = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.tv_valueRange, "field 'tvValueRange'", TextView.class);
    view = Utils.findRequiredView(source, com.melvetor.medical.view.R.id.ll_measureDate, "method 'onViewClicked'");
    llMeasureDateView = view;
    // Clicks pass through a debouncing listener to onViewClicked, which gets the clicked view and
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melvetor.medical.view.R.id.ll_measureTime, "method 'onViewClicked'");
    llMeasureTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melvetor.medical.view.R.id.al_submit, "method 'onViewClicked'");
    alSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BloodSugarInputFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields; fragment code that touches them after unbind gets null.
    target.recyclerView = null;
    target.booheeRuler = null;
    target.tvMeasureValue = null;
    target.tvMeasureDate = null;
    target.tvMeasureTime = null;
    target.tvValueRange = null;

    // Detaching the listeners removes the views' references to the fragment.
    llMeasureDateView.setOnClickListener(null);
    llMeasureDateView = null;
    llMeasureTimeView.setOnClickListener(null);
    llMeasureTimeView = null;
    alSubmitView.setOnClickListener(null);
    alSubmitView = null;
  }
}
