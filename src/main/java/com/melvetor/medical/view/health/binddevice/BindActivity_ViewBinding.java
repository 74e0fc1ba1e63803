/*
 * Binds the required views of a BindActivity from a root view into the activity's package-visible
 * fields, and clears them again on unbind. ButterKnife's Utils lookups throw if a view is missing
 * or has the wrong type, and the field description passed in becomes part of that error message.
 */
package com.melvetor.medical.view.health.binddevice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonButton;

public class BindActivity_ViewBinding implements Unbinder {
  private BindActivity target;

  /**
   * Uses the window's decor view as the root, so the activity must already have set its content
   * view when this runs.
   */
  public BindActivity_ViewBinding(BindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindActivity_ViewBinding(BindActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.ll_unscan = Utils.findRequiredViewAsType(source, R.id.ll_unscan, "field 'll_unscan'", LinearLayout.class);
    target.tv_blue_status = Utils.findRequiredViewAsType(source, R.id.tv_blue_status, "field 'tv_blue_status'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.ll_sm_bd = Utils.findRequiredViewAsType(source, R.id.ll_sm_bd, "field 'll_sm_bd'", LinearLayout.class);
    // The field name differs from the layout id here: recyclerView is looked up under
    // act_scanner_recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.act_scanner_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // statusBarView is kept as a plain View, so no type check is done on it.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.tv_scan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tv_scan'", CommonButton.class);
  }

  @Override
  public void unbind() {
    BindActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.right = null;
    target.iv_logo = null;
    target.ll_unscan = null;
    target.tv_blue_status = null;
    target.tv_status = null;
    target.ll_sm_bd = null;
    target.recyclerView = null;
    target.statusBarView = null;
    target.tv_scan = null;
  }
}
