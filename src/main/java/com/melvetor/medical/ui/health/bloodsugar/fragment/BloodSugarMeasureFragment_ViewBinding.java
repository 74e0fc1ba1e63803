/*
 * Connects BloodSugarMeasureFragment's view fields to its inflated layout and releases them on
 * unbind. No click handlers are attached here, so unbind only has fields to clear.
 */
package com.melvetor.medical.ui.health.bloodsugar.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ansen.shape.AnsenLinearLayout;
import com.king.view.circleprogressview.CircleProgressView;
import com.luck.picture.lib.R;

public class BloodSugarMeasureFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings were already cleared.
   */
  private BloodSugarMeasureFragment target;

  /**
   * Assigns twelve view fields from source. Each lookup is required and typed, so a missing id or
   * a view of another class fails at bind time rather than later.
   */
  public BloodSugarMeasureFragment_ViewBinding(BloodSugarMeasureFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvState = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.tv_state, "field 'tvState'", TextView.class);
    target.llState = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.rvBindDevice = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.rv_bindDevice, "field 'rvBindDevice'", RecyclerView.class);
    target.ivState = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.iv_state, "field 'ivState'", ImageView.class);
    target.llTip = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    target.llDeviceList = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.ll_device_list, "field 'llDeviceList'", LinearLayout.class);
    target.llResult = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.tvResultState = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.tv_resultState, "field 'tvResultState'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.tv_value, "field 'tvValue'", TextView.class);
    target.circleProgressView = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.circleProgressView, "field 'circleProgressView'", CircleProgressView.class);
    target.alSave = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.al_save, "field 'alSave'", AnsenLinearLayout.class);
  }

  @Override
  public void unbind() {
    BloodSugarMeasureFragment target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the fragment keeps no views after unbind; its code must not use
    // them from then on.
    target.recyclerView = null;
    target.tvState = null;
    target.llState = null;
    target.rvBindDevice = null;
    target.ivState = null;
    target.llTip = null;
    target.llDeviceList = null;
    target.llResult = null;
    target.tvResultState = null;
    target.tvValue = null;
    target.circleProgressView = null;
    target.alSave = null;
  }
}
