/*
 * Connects ECGDeviceMeasureActivity's layout to its fields and click handler. The constructor
 * looks up each required view by id and stores it in the activity's matching field. It sends
 * debounced clicks on the title and back views to onViewClicked. unbind undoes all of this. The
 * one-argument constructor searches the window's decor view, so it only works after the activity's
 * content view has been set.
 */
package com.melvetor.medical.ui.health.ecg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.view.health.ecg.DrawThreadPC80B;
import com.ansen.shape.AnsenLinearLayout;

/**
 * Keeps the target and the two clickable views so that unbind can clear the fields and detach the
 * listeners later.
 */
public class ECGDeviceMeasureActivity_ViewBinding implements Unbinder {
  private ECGDeviceMeasureActivity target;

  private View titleView;

  private View backView;

  public ECGDeviceMeasureActivity_ViewBinding(ECGDeviceMeasureActivity target) {
    // Searches the whole window; every view lookup below runs against this decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ECGDeviceMeasureActivity_ViewBinding(final ECGDeviceMeasureActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, the required-view lookup fails and reports the quoted description, so
    // a layout without any of these ids stops the binding.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The title is both a field and a click source, so it is looked up once as a plain view, cast
    // to TextView, and kept in titleView.
    view = Utils.findRequiredView(source, butterknife.R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, butterknife.R.id.title, "field 'title'", TextView.class);
    titleView = view;
    // Debouncing drops a second tap that arrives while a click is still being handled, so
    // onViewClicked is not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    target.rvBindDevice = Utils.findRequiredViewAsType(source, R.id.rv_bindDevice, "field 'rvBindDevice'", RecyclerView.class);
    target.llDeviceList = Utils.findRequiredViewAsType(source, R.id.ll_device_list, "field 'llDeviceList'", LinearLayout.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.alSave = Utils.findRequiredViewAsType(source, R.id.al_save, "field 'alSave'", AnsenLinearLayout.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.tvEcgResult = Utils.findRequiredViewAsType(source, R.id.tv_ecg_result, "field 'tvEcgResult'", TextView.class);
    target.drawThreadPC80B = Utils.findRequiredViewAsType(source, R.id.main_pc80B_view_draw, "field 'drawThreadPC80B'", DrawThreadPC80B.class);
    // Back is only a click source and has no field, so it is kept just in titleView's sibling
    // backView for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ECGDeviceMeasureActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvState = null;
    target.llTip = null;
    target.rvBindDevice = null;
    target.llDeviceList = null;
    target.ivState = null;
    target.llState = null;
    target.alSave = null;
    target.llResult = null;
    target.tvEcgResult = null;
    target.drawThreadPC80B = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    titleView.setOnClickListener(null);
    titleView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
