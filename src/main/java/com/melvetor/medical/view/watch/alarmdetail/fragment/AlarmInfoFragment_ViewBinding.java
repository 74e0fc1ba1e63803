/*
 * Connects AlarmInfoFragment's four TextView fields to views in its inflated layout and later
 * releases them. The constructor finds each view by id in source and stores it on the target.
 * unbind clears the stored target and sets every field back to null.
 */
package com.melvetor.medical.view.watch.alarmdetail.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class AlarmInfoFragment_ViewBinding implements Unbinder {
  private AlarmInfoFragment target;

  public AlarmInfoFragment_ViewBinding(AlarmInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not a
    // TextView. The quoted field name is used in that error.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAlarmType = Utils.findRequiredViewAsType(source, R.id.tv_alarmType, "field 'tvAlarmType'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    AlarmInfoFragment target = this.target;
    // The first unbind sets target to null, so a second call reaches this check and throws. Each
    // binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvAlarmType = null;
    target.tvDate = null;
    target.tvAddress = null;
  }
}
