/*
 * Wires a HealthWarningActivity to its layout. It fills five view fields and forwards clicks on
 * the title and back views to onViewClicked. Those two clicked views are kept so that unbind can
 * detach their listeners after clearing the fields; unbind must run only once.
 */
package com.melvetor.medical.ui.health.bloodsugar;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class HealthWarningActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null signals that the bindings were already cleared.
   */
  private HealthWarningActivity target;

  private View view7f0900ea;

  private View view7f090623;

  @UiThread
  public HealthWarningActivity_ViewBinding(HealthWarningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthWarningActivity_ViewBinding(final HealthWarningActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.cbSwitch = Utils.findRequiredViewAsType(source, R.id.cb_switch, "field 'cbSwitch'", CheckBox.class);
    // title is both a field and a click target, so it is found once and the same view is used for
    // the cast and for the listener.
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    // Kept for unbind, which must remove the listener that captures target.
    view7f090623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    // Back has no field in the activity, so it is stored only here for listener removal.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0900ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthWarningActivity target = this.target;
    // Reads and clears target first, so a repeated call fails here instead of on the nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.cbSwitch = null;
    target.title = null;
    target.recyclerView = null;
    target.tv_tip = null;

    // Removes both listeners before dropping the views, so neither view keeps the activity
    // reachable through its listener.
    view7f090623.setOnClickListener(null);
    view7f090623 = null;
    view7f0900ea.setOnClickListener(null);
    view7f0900ea = null;
  }
}
