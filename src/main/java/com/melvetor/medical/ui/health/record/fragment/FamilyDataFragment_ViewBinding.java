/*
 * Connects a FamilyDataFragment to its inflated layout. The constructor finds each required view
 * by id, stores it in the fragment's fields and routes taps on the health data view to
 * onViewClicked, and unbind later clears all of it.
 */
package com.melvetor.medical.ui.health.record.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class FamilyDataFragment_ViewBinding implements Unbinder {
  private FamilyDataFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was attached to.
   */
  private View healthDataView;

  public FamilyDataFragment_ViewBinding(final FamilyDataFragment target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRelation = Utils.findRequiredViewAsType(source, R.id.tv_relation, "field 'tvRelation'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_healthData, "method 'onViewClicked'");
    healthDataView = view;
    // The debouncing listener drops taps that arrive too close together before it calls into the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FamilyDataFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here, and each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvRelation = null;
    target.tvSex = null;
    target.tvAge = null;

    healthDataView.setOnClickListener(null);
    healthDataView = null;
  }
}
