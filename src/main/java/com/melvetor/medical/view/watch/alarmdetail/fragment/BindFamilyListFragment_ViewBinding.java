/*
 * Connects BindFamilyListFragment's four TextViews and its CardView to views in the inflated
 * layout, and releases them again. The constructor looks up each view by id and type in source.
 * unbind nulls the target reference and then the five fields, so the fragment no longer holds
 * those views.
 */
package com.melvetor.medical.view.watch.alarmdetail.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class BindFamilyListFragment_ViewBinding implements Unbinder {
  private BindFamilyListFragment target;

  public BindFamilyListFragment_ViewBinding(BindFamilyListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has the wrong type. For
    // example, rootView must be a CardView. The quoted name identifies the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRelation = Utils.findRequiredViewAsType(source, R.id.tv_relation, "field 'tvRelation'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", CardView.class);
  }

  @Override
  public void unbind() {
    BindFamilyListFragment target = this.target;
    // Because target is cleared on the first call, calling unbind a second time throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvRelation = null;
    target.tvSex = null;
    target.tvAge = null;
    target.rootView = null;
  }
}
