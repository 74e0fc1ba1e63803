/*
 * Binds MallRegionPopupWindow's province, city and district lists, and routes outer-area clicks
 * through a debouncing listener to the no-argument onViewClicked. unbind clears all three fields
 * and the listener, and throws if it is called twice.
 */
package com.melvetor.medical.widget.popup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class MallRegionPopupWindow_ViewBinding implements Unbinder {
  private MallRegionPopupWindow target;

  private View llView;

  public MallRegionPopupWindow_ViewBinding(final MallRegionPopupWindow target, View source) {
    this.target = target;

    View view;
    target.rvProvince = Utils.findRequiredViewAsType(source, R.id.rv_province, "field 'rvProvince'", RecyclerView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    target.rvDistrict = Utils.findRequiredViewAsType(source, R.id.rv_district, "field 'rvDistrict'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll, "method 'onViewClicked'");
    llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's handler takes no View, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MallRegionPopupWindow target = this.target;
    // target is set to null right after this check, so a repeated unbind fails instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProvince = null;
    target.rvCity = null;
    target.rvDistrict = null;

    llView.setOnClickListener(null);
    llView = null;
  }
}
