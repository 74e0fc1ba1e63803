/*
 * Binds each view field of the measure fragment to the view with its id under the given root, and
 * clears them again on unbind. Butter Knife's findRequiredViewAsType stops binding with an error
 * when a view is missing or has the wrong type; the quoted field name is used in that message.
 */
package com.melvetor.medical.ui.health.bloodpressure.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;

public class BloodPressureMeasureFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private BloodPressureMeasureFragment target;

  public BloodPressureMeasureFragment_ViewBinding(BloodPressureMeasureFragment target,
      View source) {
    this.target = target;

    // The order follows the field declarations; any failed lookup leaves the later fields unbound.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    target.rvBindDevice = Utils.findRequiredViewAsType(source, R.id.rv_bindDevice, "field 'rvBindDevice'", RecyclerView.class);
    target.llDeviceList = Utils.findRequiredViewAsType(source, R.id.ll_device_list, "field 'llDeviceList'", LinearLayout.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.alSave = Utils.findRequiredViewAsType(source, R.id.al_save, "field 'alSave'", AnsenLinearLayout.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.tvShrinkValueValue = Utils.findRequiredViewAsType(source, R.id.tv_shrinkValueValue, "field 'tvShrinkValueValue'", TextView.class);
    target.tvDiastoleValue = Utils.findRequiredViewAsType(source, R.id.tv_diastoleValue, "field 'tvDiastoleValue'", TextView.class);
    target.tvHeartRateValue = Utils.findRequiredViewAsType(source, R.id.tv_heartRateValue, "field 'tvHeartRateValue'", TextView.class);
  }

  @Override
  public void unbind() {
    BloodPressureMeasureFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected, but any fragment code run after this that
    // uses them gets null.
    target.tvState = null;
    target.llTip = null;
    target.rvBindDevice = null;
    target.llDeviceList = null;
    target.ivState = null;
    target.llState = null;
    target.alSave = null;
    target.llResult = null;
    target.tvShrinkValueValue = null;
    target.tvDiastoleValue = null;
    target.tvHeartRateValue = null;
  }
}
