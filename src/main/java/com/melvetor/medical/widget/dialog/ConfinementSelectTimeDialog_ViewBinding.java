/*
 * Assigns the dialog's six bound view fields from its layout and clears them again. The
 * one-argument constructor searches the dialog window's decor view, while the two-argument one
 * searches any root view it is given. Each lookup requires the view to exist and to have the
 * declared type; otherwise it fails with an error that names the field. unbind sets all six fields
 * back to null and may be called only once per instance.
 */
package com.melvetor.medical.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;

public class ConfinementSelectTimeDialog_ViewBinding implements Unbinder {
  private ConfinementSelectTimeDialog target;

  @UiThread
  public ConfinementSelectTimeDialog_ViewBinding(ConfinementSelectTimeDialog target) {
    // Uses the decor view as the search root, so the dialog's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfinementSelectTimeDialog_ViewBinding(ConfinementSelectTimeDialog target, View source) {
    this.target = target;

    target.bt_confirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'bt_confirm'", CommonCornerButton.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
    target.rvDay = Utils.findRequiredViewAsType(source, R.id.rv_day, "field 'rvDay'", RecyclerView.class);
    target.llHasData = Utils.findRequiredViewAsType(source, R.id.ll_has_data, "field 'llHasData'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfinementSelectTimeDialog target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_confirm = null;
    target.tvYear = null;
    target.rvMonth = null;
    target.rvDay = null;
    target.llHasData = null;
    target.tvNoData = null;
  }
}
